/*
 * Models the reply to a merchant query: it extends BaseResponse and adds one data payload, a bean
 * of eleven String fields. These cover account and bank names, city and province ids and names, an
 * ID card number, a reserved phone number, a settle number, mercName and mercNum. Callers or a
 * deserializer fill the bean through its setters and read it back through its getters. No field is
 * validated, converted or derived, so each value is kept exactly as received.
 */
package com.elrazo.merc_change.query;

import com.elrazo.base.BaseResponse;

import java.io.Serializable;

public class QueryMerchantBalanceResponse extends BaseResponse {

    /**
     * Stays null until setData is called, so callers must check it before reading fields from the
     * bean.
     */
    private QueryMerchantBalanceBean data;

    public QueryMerchantBalanceBean getData() {
        return data;
    }

    public void setData(QueryMerchantBalanceBean data) {
        this.data = data;
    }

    /**
     * This is a non-static inner class, so each instance is bound to an enclosing
     * QueryMerchantBalanceResponse, and code outside must create it as response.new
     * QueryMerchantBalanceBean().
     */
    public class QueryMerchantBalanceBean implements Serializable {

        /**
         * Every field below starts as null and holds whatever String was last passed to its
         * setter, including null or an empty string.
         */
        private String accName;
        private String bankName;
        private String cityId;
        private String cityName;
        private String mercName;
        private String mercNum;
        private String personIdCard;
        private String provinceId;
        private String provinceName;
        private String reservedPhoneNum;
        private String settleNumber;

        public String getAccName() {
            return accName;
        }

        public String getBankName() {
            return bankName;
        }

        public String getCityId() {
            return cityId;
        }

        public String getCityName() {
            return cityName;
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

        public String getProvinceId() {
            return provinceId;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getReservedPhoneNum() {
            return reservedPhoneNum;
        }

        public String getSettleNumber() {
            return settleNumber;
        }

        public void setAccName(String accName) {
            this.accName = accName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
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

        public void setProvinceId(String provinceId) {
            this.provinceId = provinceId;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public void setReservedPhoneNum(String reservedPhoneNum) {
            this.reservedPhoneNum = reservedPhoneNum;
        }

        public void setSettleNumber(String settleNumber) {
            this.settleNumber = settleNumber;
        }
    }
}
