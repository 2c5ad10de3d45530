/*
 * Holds a list of merchant summaries as a BaseResponse subtype, each summary being an Sdata record
 * of String fields. setList stores the given list reference and getList returns that same
 * reference. The list stays null until it is set, and it is neither copied nor checked.
 */
package com.elrazo.merc_manage.bean;

import com.elrazo.base.BaseResponse;

import java.util.List;

public class MerchantListResponse extends BaseResponse {

    /**
     * Null until setList runs, so an unset list and an empty one differ, and callers that loop
     * over it need a null check.
     */
    private List<Sdata> list;

    public List<Sdata> getList() {
        return list;
    }

    public void setList(List<Sdata> list) {
        this.list = list;
    }

    /**
     * Every field is a String with no validation or conversion. Flags such as leadFlag and
     * netWorkType carry whatever text was set, so comparisons against them must match that text
     * exactly, and null means the field was never set.
     */
    public static class Sdata{

        private String auditStatus;
        private String busLicenseNo;//营业执照号
        private String customMercType;//服务包
        private String idCardNum;//法人证件
        /**
         * Spelled isOpenTS, as in RealMerchantInfoResponse.MercInfo.
         * MerchantDetailResponse.Merchant spells its counterpart isOpenTs, so the accessor names
         * differ between those classes.
         */
        private String isOpenTS;//是否T+N
        private String leadFlag;//线索件
        private String legalPerson;
        private String legalPhone;
        private String mercName;
        private String mercNum;
        private String netWorkType;//实名件

        public String getAuditStatus() {
            return auditStatus;
        }

        public String getBusLicenseNo() {
            return busLicenseNo;
        }

        public String getCustomMercType() {
            return customMercType;
        }

        public String getIdCardNum() {
            return idCardNum;
        }

        public String getIsOpenTS() {
            return isOpenTS;
        }

        public String getLeadFlag() {
            return leadFlag;
        }

        public String getLegalPerson() {
            return legalPerson;
        }

        public String getLegalPhone() {
            return legalPhone;
        }

        public String getMercName() {
            return mercName;
        }

        public String getMercNum() {
            return mercNum;
        }

        public String getNetWorkType() {
            return netWorkType;
        }

        public void setAuditStatus(String auditStatus) {
            this.auditStatus = auditStatus;
        }

        public void setBusLicenseNo(String busLicenseNo) {
            this.busLicenseNo = busLicenseNo;
        }

        public void setCustomMercType(String customMercType) {
            this.customMercType = customMercType;
        }

        public void setIdCardNum(String idCardNum) {
            this.idCardNum = idCardNum;
        }

        public void setIsOpenTS(String isOpenTS) {
            this.isOpenTS = isOpenTS;
        }

        public void setLeadFlag(String leadFlag) {
            this.leadFlag = leadFlag;
        }

        public void setLegalPerson(String legalPerson) {
            this.legalPerson = legalPerson;
        }

        public void setLegalPhone(String legalPhone) {
            this.legalPhone = legalPhone;
        }

        public void setMercName(String mercName) {
            this.mercName = mercName;
        }

        public void setMercNum(String mercNum) {
            this.mercNum = mercNum;
        }

        public void setNetWorkType(String netWorkType) {
            this.netWorkType = netWorkType;
        }
    }
}
