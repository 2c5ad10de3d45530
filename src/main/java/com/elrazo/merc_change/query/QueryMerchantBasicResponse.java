/*
 * Models another merchant query reply as a BaseResponse whose data payload is a bean of eight
 * String fields: area and area code, industry, legal telephone, link email, mercName, mercNum and
 * mercSource. The setters store values unchanged and the getters return them, so the bean carries
 * only what it is given.
 */
package com.elrazo.merc_change.query;

import com.elrazo.base.BaseResponse;

import java.io.Serializable;

public class QueryMerchantBasicResponse extends BaseResponse {

    /**
     * Null until setData runs; getData returns the same bean reference that was passed in.
     */
    private QueryMerchantBasicBean data;

    public QueryMerchantBasicBean getData() {
        return data;
    }

    public void setData(QueryMerchantBasicBean data) {
        this.data = data;
    }

    /**
     * Being a non-static inner class, the bean can only be created from an enclosing
     * QueryMerchantBasicResponse instance.
     */
    public class QueryMerchantBasicBean implements Serializable {

        /**
         * All eight fields are plain Strings with no format checks, so codes and contact details
         * are kept as text, and unset ones read as null.
         */
        private String area;
        private String areaCode;
        private String industry;
        private String legalTel;
        private String linkEmail;
        private String mercName;
        private String mercNum;
        private String mercSource;

        public String getArea() {
            return area;
        }

        public String getAreaCode() {
            return areaCode;
        }

        public String getIndustry() {
            return industry;
        }

        public String getLegalTel() {
            return legalTel;
        }

        public String getLinkEmail() {
            return linkEmail;
        }

        public String getMercName() {
            return mercName;
        }

        public String getMercNum() {
            return mercNum;
        }

        public String getMercSource() {
            return mercSource;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public void setIndustry(String industry) {
            this.industry = industry;
        }

        public void setLegalTel(String legalTel) {
            this.legalTel = legalTel;
        }

        public void setLinkEmail(String linkEmail) {
            this.linkEmail = linkEmail;
        }

        public void setMercName(String mercName) {
            this.mercName = mercName;
        }

        public void setMercNum(String mercNum) {
            this.mercNum = mercNum;
        }

        public void setMercSource(String mercSource) {
            this.mercSource = mercSource;
        }
    }
}
