/*
 * Holds terminal-type data in a BaseResponse subtype: deposit, custom-term and terminal-type
 * strings, a RuleListBean with three fee-rule objects, and a list of CustomList entries.
 * RuleListBean's three nested classes each have the same four String fields, so one rule reads the
 * same way whichever of buyout, mercDeposit or serviceFee it is. The outer class and every nested
 * type declare Serializable. All accessors are plain field reads and writes, with no checks or
 * defaults.
 */
package com.elrazo.merc_manage.bean;

import com.elrazo.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * 包含终端类型、服务包和提示信息
 */
public class TerminalTypeResponse extends BaseResponse implements Serializable {
    /**
     * 服务包列表
     */
    private List<CustomList> customList;
    /**
     * 是否押金终端
     */
    private String depositFlag;
    /**
     * Kept next to depositFlag but set on its own; nothing here derives one value from the other.
     */
    private String depositFlagName;
    /**
     * 是否自定义服务包
     */
    private String isCustomTerm;
    /**
     * 费用列表
     */
    private RuleListBean ruleList;
    /**
     * 终端类型
     */
    private String TemType;

    /**
     * Leaves every field at its default (null for all of them) until the setters run. The class
     * has no other constructor.
     */
    public TerminalTypeResponse() {
    }

    public List<CustomList> getCustomList() {
        return customList;
    }

    public void setCustomList(List<CustomList> customList) {
        this.customList = customList;
    }

    public String getDepositFlag() {
        return depositFlag;
    }

    public void setDepositFlag(String depositFlag) {
        this.depositFlag = depositFlag;
    }

    public String getDepositFlagName() {
        return depositFlagName;
    }

    public void setDepositFlagName(String depositFlagName) {
        this.depositFlagName = depositFlagName;
    }

    public String getIsCustomTerm() {
        return isCustomTerm;
    }

    public void setIsCustomTerm(String isCustomTerm) {
        this.isCustomTerm = isCustomTerm;
    }

    public RuleListBean getRuleList() {
        return ruleList;
    }

    public void setRuleList(RuleListBean ruleList) {
        this.ruleList = ruleList;
    }

    public String getTemType() {
        return TemType;
    }

    /**
     * The field is spelled TemType with a capital T, while its accessors are getTemType and
     * setTemType, so bean-style lookups use the property name temType. The bare assignment needs
     * no this because the parameter name differs in case.
     */
    public void setTemType(String temType) {
        TemType = temType;
    }

    /**
     * Static nested, so it can be created without an outer instance, unlike CustomList below. Each
     * of its three rules is null when not set, so read each one through a null check.
     */
    public static class RuleListBean implements Serializable{
        /**
         * 回购押金
         */
        private BuyoutBean buyout;
        /**
         * 商户押金
         */
        private MercDepositBean mercDeposit;
        /**
         * 服务费
         */
        private ServiceFeeBean serviceFee;

        public BuyoutBean getBuyout() {
            return buyout;
        }

        public MercDepositBean getMercDeposit() {
            return mercDeposit;
        }

        public ServiceFeeBean getServiceFee() {
            return serviceFee;
        }

        /**
         * Writes buyout, though the method is named setBuyoutBean rather than setBuyout. Code that
         * pairs getters and setters by JavaBeans naming treats these as two properties: buyout,
         * which can be read, and buyoutBean, which can be written.
         */
        public void setBuyoutBean(BuyoutBean buyout) {
            this.buyout = buyout;
        }

        public void setMercDeposit(MercDepositBean mercDeposit) {
            this.mercDeposit = mercDeposit;
        }

        public void setServiceFee(ServiceFeeBean serviceFee) {
            this.serviceFee = serviceFee;
        }

        /**
         * maxAmt and minAmt are Strings with no parsing or order check, so a minimum above the
         * maximum is stored as given. MercDepositBean and ServiceFeeBean below have the same four
         * fields and follow the same rules.
         */
        public static class BuyoutBean implements Serializable{
            /**
             * 承担方
             */
            private String bearParty;
            /**
             * 费用类型
             */
            private String chargeWayName;
            /**
             * 最大金额
             */
            private String maxAmt;
            /**
             * 最小金额
             */
            private String minAmt;

            public String getBearParty() {
                return bearParty;
            }

            public String getChargeWayName() {
                return chargeWayName;
            }

            public String getMaxAmt() {
                return maxAmt;
            }

            public String getMinAmt() {
                return minAmt;
            }

            public void setBearParty(String bearParty) {
                this.bearParty = bearParty;
            }

            public void setChargeWayName(String chargeWayName) {
                this.chargeWayName = chargeWayName;
            }

            public void setMaxAmt(String maxAmt) {
                this.maxAmt = maxAmt;
            }

            public void setMinAmt(String minAmt) {
                this.minAmt = minAmt;
            }
        }

        /**
         * Has the same fields as BuyoutBean but is a distinct type with no shared supertype, so an
         * instance of one cannot be used where the other is expected.
         */
        public static class MercDepositBean implements Serializable{
            private String bearParty;
            private String chargeWayName;
            private String maxAmt;
            private String minAmt;

            public String getBearParty() {
                return bearParty;
            }

            public String getChargeWayName() {
                return chargeWayName;
            }

            public String getMaxAmt() {
                return maxAmt;
            }

            public String getMinAmt() {
                return minAmt;
            }

            public void setBearParty(String bearParty) {
                this.bearParty = bearParty;
            }

            public void setChargeWayName(String chargeWayName) {
                this.chargeWayName = chargeWayName;
            }

            public void setMaxAmt(String maxAmt) {
                this.maxAmt = maxAmt;
            }

            public void setMinAmt(String minAmt) {
                this.minAmt = minAmt;
            }
        }

        /**
         * A third class with the same four String fields, again unrelated by type to the other
         * two.
         */
        public static class ServiceFeeBean implements Serializable{
            private String bearParty;
            private String chargeWayName;
            private String maxAmt;
            private String minAmt;

            public String getBearParty() {
                return bearParty;
            }

            public String getChargeWayName() {
                return chargeWayName;
            }

            public String getMaxAmt() {
                return maxAmt;
            }

            public String getMinAmt() {
                return minAmt;
            }

            public void setBearParty(String bearParty) {
                this.bearParty = bearParty;
            }

            public void setChargeWayName(String chargeWayName) {
                this.chargeWayName = chargeWayName;
            }

            public void setMaxAmt(String maxAmt) {
                this.maxAmt = maxAmt;
            }

            public void setMinAmt(String minAmt) {
                this.minAmt = minAmt;
            }
        }

    }

    /**
     * An inner class, not a static one, so each instance holds a reference to an outer
     * TerminalTypeResponse and can only be created through one, as outer.new CustomList(). Like the
     * classes around it, it implements Serializable.
     */
    public class CustomList implements Serializable {
        /**
         * 押金金额
         */
        private String depositAmt;
        /**
         * 服务包类型
         */
        private String policyFlag;
        /**
         * 服务包名称
         */
        private String policyName;
        /**
         * 是否被选中
         */
        private boolean isCheck;

        /**
         * Because isCheck is a primitive boolean, it is false on a new entry and never null,
         * unlike the String fields beside it. The isCheck/setCheck pair gives it the bean property
         * name check.
         */
        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public String getDepositAmt() {
            return depositAmt;
        }

        public void setDepositAmt(String depositAmt) {
            this.depositAmt = depositAmt;
        }

        public String getPolicyFlag() {
            return policyFlag;
        }

        public void setPolicyFlag(String policyFlag) {
            this.policyFlag = policyFlag;
        }

        public String getPolicyName() {
            return policyName;
        }

        public void setPolicyName(String policyName) {
            this.policyName = policyName;
        }
    }
}
