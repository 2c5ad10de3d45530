/*
 * Models the fee query reply as a serializable BaseResponse whose data payload is a bean with
 * eighteen String fields and one nested VipFeeInfo object. The bean holds rate and status pairs
 * named d0, d1 and t0, credit and debit rates, debitTopFee with its debitIsTop flag, stlCycleMode,
 * profitType, tsServFee and identity fields. VipFeeInfo holds a further nine String values. The
 * three levels are filled through setters and read through getters in the order response, bean,
 * VipFeeInfo, and any getter may return null.
 */
package com.elrazo.merc_change.query;

import com.elrazo.base.BaseResponse;

import java.io.Serializable;

public class QueryMerchantFeeResponse extends BaseResponse implements Serializable {

    /**
     * Null until setData is called; readers must check it before descending into the bean and its
     * VipFeeInfo.
     */
    private QueryMerchantFeeBean data;

    public QueryMerchantFeeBean getData() {
        return data;
    }

    public void setData(QueryMerchantFeeBean data) {
        this.data = data;
    }

    /**
     * Non-static inner class: each bean keeps a hidden reference to its enclosing response, so
     * serializing a bean also writes that response.
     */
    public class QueryMerchantFeeBean implements Serializable {

        private String creCardAuthed;
        /**
         * Rates, fees and statuses are kept as Strings, so any arithmetic or comparison needs
         * parsing by the caller, and a missing or blank value reaches it unchanged.
         */
        private String creditRate;
        private String d0Rate;
        private String d0Status;
        private String d1Rate;
        private String d1Status;
        /**
         * debitIsTop and debitTopFee are stored independently; nothing here ties the fee to the
         * flag, so a reader must check both.
         */
        private String debitIsTop;
        private String debitRate;
        private String debitTopFee;
        private String mercName;
        private String mercNum;
        private String personIdCard;
        private String personName;
        private String profitType;
        private String stlCycleMode;
        private String t0Rate;
        private String t0Status;
        private String tsServFee;
        /**
         * Kept as a nested object rather than flattened fields; it stays null until setVipFeeInfo
         * runs, even when every other field is filled.
         */
        private VipFeeInfo vipFeeInfo;

        public String getCreCardAuthed() {
            return creCardAuthed;
        }

        public String getCreditRate() {
            return creditRate;
        }

        public String getD0Rate() {
            return d0Rate;
        }

        public String getD0Status() {
            return d0Status;
        }

        public String getD1Rate() {
            return d1Rate;
        }

        public String getD1Status() {
            return d1Status;
        }

        public String getDebitIsTop() {
            return debitIsTop;
        }

        public String getDebitRate() {
            return debitRate;
        }

        public String getDebitTopFee() {
            return debitTopFee;
        }

        public String getMercName() {
            return mercName;
        }

        public String getMercNum() {
            return mercNum;
        }

        public String getPersonIdCard() {
            return personIdCard;
        }

        public String getPersonName() {
            return personName;
        }

        public String getProfitType() {
            return profitType;
        }

        public String getStlCycleMode() {
            return stlCycleMode;
        }

        public String getT0Rate() {
            return t0Rate;
        }

        public String getT0Status() {
            return t0Status;
        }

        public String getTsServFee() {
            return tsServFee;
        }

        /**
         * Returns the stored reference itself, so changes made through it are seen by every holder
         * of this bean.
         */
        public VipFeeInfo getVipFeeInfo() {
            return vipFeeInfo;
        }

        public void setCreCardAuthed(String creCardAuthed) {
            this.creCardAuthed = creCardAuthed;
        }

        public void setCreditRate(String creditRate) {
            this.creditRate = creditRate;
        }

        public void setD0Rate(String d0Rate) {
            this.d0Rate = d0Rate;
        }

        public void setD0Status(String d0Status) {
            this.d0Status = d0Status;
        }

        public void setD1Rate(String d1Rate) {
            this.d1Rate = d1Rate;
        }

        public void setD1Status(String d1Status) {
            this.d1Status = d1Status;
        }

        public void setDebitIsTop(String debitIsTop) {
            this.debitIsTop = debitIsTop;
        }

        public void setDebitRate(String debitRate) {
            this.debitRate = debitRate;
        }

        public void setDebitTopFee(String debitTopFee) {
            this.debitTopFee = debitTopFee;
        }

        public void setMercName(String mercName) {
            this.mercName = mercName;
        }

        public void setMercNum(String mercNum) {
            this.mercNum = mercNum;
        }

        public void setPersonIdCard(String personIdCard) {
            this.personIdCard = personIdCard;
        }

        public void setPersonName(String personName) {
            this.personName = personName;
        }

        public void setProfitType(String profitType) {
            this.profitType = profitType;
        }

        public void setStlCycleMode(String stlCycleMode) {
            this.stlCycleMode = stlCycleMode;
        }

        public void setT0Rate(String t0Rate) {
            this.t0Rate = t0Rate;
        }

        public void setT0Status(String t0Status) {
            this.t0Status = t0Status;
        }

        public void setTsServFee(String tsServFee) {
            this.tsServFee = tsServFee;
        }

        /**
         * Replaces the whole nested object; passing null drops all nine VipFeeInfo values from
         * this bean at once.
         */
        public void setVipFeeInfo(VipFeeInfo vipFeeInfo) {
            this.vipFeeInfo = vipFeeInfo;
        }

        /**
         * Inner class of the bean, so it needs an enclosing QueryMerchantFeeBean, which in turn
         * needs an enclosing response; serializing it writes both enclosing objects.
         */
        public class VipFeeInfo implements Serializable {
            /**
             * All nine values are Strings stored as given; amounts and rates here carry no unit or
             * scale in the code, so their format is whatever the source supplied.
             */
            private String addFeeAmt;
            private String alipayRate;
            private String capAmt;
            private String cfeeRate;
            private String dcfeeRate;
            private String rateCode;
            private String rateDesc;
            private String unionpayRate;
            private String wechatRate;

            public String getAddFeeAmt() {
                return addFeeAmt;
            }

            public String getAlipayRate() {
                return alipayRate;
            }

            public String getCapAmt() {
                return capAmt;
            }

            public String getCfeeRate() {
                return cfeeRate;
            }

            public String getDcfeeRate() {
                return dcfeeRate;
            }

            public String getRateCode() {
                return rateCode;
            }

            public String getRateDesc() {
                return rateDesc;
            }

            public String getUnionpayRate() {
                return unionpayRate;
            }

            public String getWechatRate() {
                return wechatRate;
            }

            public void setAddFeeAmt(String addFeeAmt) {
                this.addFeeAmt = addFeeAmt;
            }

            public void setAlipayRate(String alipayRate) {
                this.alipayRate = alipayRate;
            }

            public void setCapAmt(String capAmt) {
                this.capAmt = capAmt;
            }

            public void setCfeeRate(String cfeeRate) {
                this.cfeeRate = cfeeRate;
            }

            public void setDcfeeRate(String dcfeeRate) {
                this.dcfeeRate = dcfeeRate;
            }

            public void setRateCode(String rateCode) {
                this.rateCode = rateCode;
            }

            public void setRateDesc(String rateDesc) {
                this.rateDesc = rateDesc;
            }

            public void setUnionpayRate(String unionpayRate) {
                this.unionpayRate = unionpayRate;
            }

            public void setWechatRate(String wechatRate) {
                this.wechatRate = wechatRate;
            }
        }
    }
}
