/*
 * Holds a list of fee rate plans for a BaseResponse, kept in the posPay field and read and written
 * under the name Sdata. Each SdataBean describes one plan by rateCode and rateDesc. It has
 * separate alipayRate, wechatRate and unionpayRate values, two further rates (cfeeRate and
 * dcfeeRate), an addFeeAmt and a capAmt. Every value, rates and amounts alike, is stored as a
 * String, so callers must parse it themselves before any arithmetic and must handle null or
 * non-numeric text.
 */
package com.elrazo.common.bean;

import com.elrazo.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class FeeRealMerchantResponse extends BaseResponse implements Serializable {

    /**
     * getSdata and setSdata are the only accessors for this field; it is null until set.
     */
    private List<SdataBean> posPay;

    public List<SdataBean> getSdata() {
        return posPay;
    }

    public void setSdata(List<SdataBean> posPay) {
        this.posPay = posPay;
    }

    public static class SdataBean implements Serializable {
        /**
         * None of these strings is parsed, trimmed or range-checked here. A blank or malformed
         * value is stored and returned exactly as given.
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
