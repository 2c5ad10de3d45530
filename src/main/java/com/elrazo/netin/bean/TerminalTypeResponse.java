/*
 * Response model extending BaseResponse that holds string flags and names, a rule object grouping
 * three fee rules, and an untyped custom list. Every class here implements Serializable, so the
 * whole object graph can be written with Java serialization, as long as the objects placed in
 * customList are serializable too. All accessors only read or write fields with no conversion, so
 * amounts stay strings and missing values stay null.
 */
package com.elrazo.netin.bean;

import com.elrazo.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class TerminalTypeResponse extends BaseResponse implements Serializable {

    private String depositFlag;
    private String TemType;
    private String depositFlagName;
    private String isCustomTerm;
    /**
     * Holds a single RuleListBean, not a list, which groups the buyout, mercDeposit and serviceFee
     * rules.
     */
    private RuleListBean ruleList;
    /**
     * Typed as List<Object>, so callers must cast elements themselves; for serialization to
     * succeed, each element must be Serializable.
     */
    private List<Object> customList;

    public List<Object> getCustomList() {
        return customList;
    }

    public String getDepositFlag() {
        return depositFlag;
    }

    public void setDepositFlag(String depositFlag) {
        this.depositFlag = depositFlag;
    }

    public String getTemType() {
        return TemType;
    }

    public void setTemType(String temType) {
        this.TemType = temType;
    }

    public String getDepositFlagName() {
        return depositFlagName;
    }

    public void setDepositFlagName(String depositFlagName) {
        this.depositFlagName = depositFlagName;
    }

    public RuleListBean getRuleList() {
        return ruleList;
    }

    public void setRuleList(RuleListBean ruleList) {
        this.ruleList = ruleList;
    }

    /**
     * isCustomTerm is a String, not a boolean, so callers compare its text.
     */
    public String getIsCustomTerm() {
        return isCustomTerm;
    }

    public void setIsCustomTerm(String isCustomTerm) {
        this.isCustomTerm = isCustomTerm;
    }

    public void setCustomList(List<Object> customList) {
        this.customList = customList;
    }

    /**
     * Each of the three nested beans may be null independently; the getters return them without
     * creating defaults.
     */
    public static class RuleListBean implements Serializable{

        private BuyoutBean buyout;
        private MercDepositBean mercDeposit;
        private ServiceFeeBean serviceFee;

        public BuyoutBean getBuyout() {
            return buyout;
        }

        /**
         * Writes the buyout field that getBuyout reads.
         */
        public void setBuyoutBean(BuyoutBean buyoutBean) {
            this.buyout = buyoutBean;
        }

        public MercDepositBean getMercDeposit() {
            return mercDeposit;
        }

        public void setMercDeposit(MercDepositBean mercDeposit) {
            this.mercDeposit = mercDeposit;
        }

        public ServiceFeeBean getServiceFee() {
            return serviceFee;
        }

        public void setServiceFee(ServiceFeeBean serviceFee) {
            this.serviceFee = serviceFee;
        }

        /**
         * BuyoutBean, MercDepositBean and ServiceFeeBean share the same four string fields but are
         * separate types, so a change to one shape must be repeated in the others to keep them
         * alike.
         */
        public static class BuyoutBean  implements Serializable{

            /**
             * maxAmt and minAmt are kept as strings; any numeric comparison or range check needs
             * the caller to parse them.
             */
            private String maxAmt;
            private String bearParty;
            private String minAmt;
            private String chargeWayName;

            public String getMaxAmt() {
                return maxAmt;
            }

            public void setMaxAmt(String maxAmt) {
                this.maxAmt = maxAmt;
            }

            public String getBearParty() {
                return bearParty;
            }

            public void setBearParty(String bearParty) {
                this.bearParty = bearParty;
            }

            public String getMinAmt() {
                return minAmt;
            }

            public void setMinAmt(String minAmt) {
                this.minAmt = minAmt;
            }

            public String getChargeWayName() {
                return chargeWayName;
            }

            public void setChargeWayName(String chargeWayName) {
                this.chargeWayName = chargeWayName;
            }
        }

        /**
         * Has the same fields as BuyoutBean: string minimum and maximum amounts, a bearParty value
         * and a chargeWayName, with no validation between them.
         */
        public static class MercDepositBean implements Serializable {

            private String maxAmt;
            private String bearParty;
            private String minAmt;
            private String chargeWayName;

            public String getMaxAmt() {
                return maxAmt;
            }

            public void setMaxAmt(String maxAmt) {
                this.maxAmt = maxAmt;
            }

            public String getBearParty() {
                return bearParty;
            }

            public void setBearParty(String bearParty) {
                this.bearParty = bearParty;
            }

            public String getMinAmt() {
                return minAmt;
            }

            public void setMinAmt(String minAmt) {
                this.minAmt = minAmt;
            }

            public String getChargeWayName() {
                return chargeWayName;
            }

            public void setChargeWayName(String chargeWayName) {
                this.chargeWayName = chargeWayName;
            }
        }

        /**
         * Has the same four string fields as the other two rule beans; nothing checks that minAmt
         * is not above maxAmt.
         */
        public static class ServiceFeeBean implements Serializable{

            private String maxAmt;
            private String bearParty;
            private String minAmt;
            private String chargeWayName;

            public String getMaxAmt() {
                return maxAmt;
            }

            public void setMaxAmt(String maxAmt) {
                this.maxAmt = maxAmt;
            }

            public String getBearParty() {
                return bearParty;
            }

            public void setBearParty(String bearParty) {
                this.bearParty = bearParty;
            }

            public String getMinAmt() {
                return minAmt;
            }

            public void setMinAmt(String minAmt) {
                this.minAmt = minAmt;
            }

            public String getChargeWayName() {
                return chargeWayName;
            }

            public void setChargeWayName(String chargeWayName) {
                this.chargeWayName = chargeWayName;
            }
        }
    }
}
