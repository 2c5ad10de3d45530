/*
 * Holds the detail of one merchant as a BaseResponse subtype: a single Merchant record, plus lists
 * of MercTerm, RateInfo and StlCard entries. The outer class only keeps references to these nested
 * objects. Its setters store the given objects and lists as they are, and its getters hand the
 * same references back, so nothing is copied, checked or defaulted. Every leaf value is a String,
 * including rates, fees and flags, so any numeric or flag meaning is left to the code that reads
 * it.
 */
package com.elrazo.merc_manage.bean;

import com.elrazo.base.BaseResponse;

import java.util.List;

public class MerchantDetailResponse extends BaseResponse {

    /**
     * Null until setMercTerm is called. The getter then returns null, not an empty list, so
     * callers that loop over it need a null check first; the same holds for rateInfo and stlCard.
     */
    private List<MercTerm> mercTerm;
    private Merchant merchant;
    private List<RateInfo> rateInfo;
    private List<StlCard> stlCard;

    public List<MercTerm> getMercTerm() {
        return mercTerm;
    }

    public Merchant getMerchant() {
        return merchant;
    }

    public List<RateInfo> getRateInfo() {
        return rateInfo;
    }

    public List<StlCard> getStlCard() {
        return stlCard;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later additions or removals on that
     * list show through getMercTerm; setRateInfo and setStlCard behave the same way.
     */
    public void setMercTerm(List<MercTerm> mercTerm) {
        this.mercTerm = mercTerm;
    }

    public void setMerchant(Merchant merchant) {
        this.merchant = merchant;
    }

    public void setRateInfo(List<RateInfo> rateInfo) {
        this.rateInfo = rateInfo;
    }

    public void setStlCard(List<StlCard> stlCard) {
        this.stlCard = stlCard;
    }

    public static class MercTerm{

        private String depositFlag;
        private String termSerialNo;//终端号
        private String termType;

        public String getDepositFlag() {
            return depositFlag;
        }

        public String getTermSerialNo() {
            return termSerialNo;
        }

        public String getTermType() {
            return termType;
        }

        public void setDepositFlag(String depositFlag) {
            this.depositFlag = depositFlag;
        }

        public void setTermSerialNo(String termSerialNo) {
            this.termSerialNo = termSerialNo;
        }

        public void setTermType(String termType) {
            this.termType = termType;
        }
    }

    public static class RateInfo{

        /**
         * Amounts and rates are all Strings with no parsing here. Any arithmetic on them must
         * first convert them, and that caller must also handle a null or empty value.
         */
        private String addFeeAmt;
        private String addFeeRate;
        private String debitRate;
        private String debitTopFee;
        private String settleWay;

        public String getAddFeeAmt() {
            return addFeeAmt;
        }

        public String getAddFeeRate() {
            return addFeeRate;
        }

        public String getDebitRate() {
            return debitRate;
        }

        public String getDebitTopFee() {
            return debitTopFee;
        }

        public String getSettleWay() {
            return settleWay;
        }

        public void setAddFeeAmt(String addFeeAmt) {
            this.addFeeAmt = addFeeAmt;
        }

        public void setAddFeeRate(String addFeeRate) {
            this.addFeeRate = addFeeRate;
        }

        public void setDebitRate(String debitRate) {
            this.debitRate = debitRate;
        }

        public void setDebitTopFee(String debitTopFee) {
            this.debitTopFee = debitTopFee;
        }

        public void setSettleWay(String settleWay) {
            this.settleWay = settleWay;
        }
    }

    /**
     * Holds its account data as accName, accNum, accountType and idCard.
     * RealMerchantInfoResponse.BankInfo holds comparable data as accName, accNum, accType and
     * idCardNum, so mapping between the two must follow each class's own names.
     */
    public static class StlCard{

        private String accName;
        private String accNum;
        private String accountType;
        private String idCard;

        public String getAccName() {
            return accName;
        }

        public String getAccNum() {
            return accNum;
        }

        public String getAccountType() {
            return accountType;
        }

        public String getIdCard() {
            return idCard;
        }

        public void setAccName(String accName) {
            this.accName = accName;
        }

        public void setAccNum(String accNum) {
            this.accNum = accNum;
        }

        public void setAccountType(String accountType) {
            this.accountType = accountType;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }
    }

    public static class Merchant{

        private String addrDetail;
        private String area;
        private String auditRemark;
        /**
         * Named busLicNum here, while MerchantListResponse.Sdata and
         * RealMerchantInfoResponse.MercInfo hold their matching value as busLicenseNo. Likewise
         * busScope below pairs with bizScope in MercInfo.
         */
        private String busLicNum;//营业执照
        private String busScope;//经营范围
        private String city;
        /**
         * Spelled isOpenTs here, while MerchantListResponse.Sdata and
         * RealMerchantInfoResponse.MercInfo spell it isOpenTS. Code reading the flag from more
         * than one of these classes must use each class's own accessor name.
         */
        private String isOpenTs;//是否开通T+N
        private String legalPerson;//法人姓名
        /**
         * Held as legalPersonIdCard and legalTel here, whereas Sdata and MercInfo use idCardNum
         * and legalPhone for their counterparts.
         */
        private String legalPersonIdCard;
        private String legalTel;
        private String mercName;
        private String mercNum;
        private String province;

        public String getAddrDetail() {
            return addrDetail;
        }

        public String getArea() {
            return area;
        }

        public String getAuditRemark() {
            return auditRemark;
        }

        public String getBusLicNum() {
            return busLicNum;
        }

        public String getBusScope() {
            return busScope;
        }

        public String getCity() {
            return city;
        }

        public String getIsOpenTs() {
            return isOpenTs;
        }

        public String getLegalPerson() {
            return legalPerson;
        }

        public String getLegalPersonIdCard() {
            return legalPersonIdCard;
        }

        public String getLegalTel() {
            return legalTel;
        }

        public String getMercName() {
            return mercName;
        }

        public String getMercNum() {
            return mercNum;
        }

        public String getProvince() {
            return province;
        }

        public void setAddrDetail(String addrDetail) {
            this.addrDetail = addrDetail;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setAuditRemark(String auditRemark) {
            this.auditRemark = auditRemark;
        }

        public void setBusLicNum(String busLicNum) {
            this.busLicNum = busLicNum;
        }

        public void setBusScope(String busScope) {
            this.busScope = busScope;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setIsOpenTs(String isOpenTs) {
            this.isOpenTs = isOpenTs;
        }

        public void setLegalPerson(String legalPerson) {
            this.legalPerson = legalPerson;
        }

        public void setLegalPersonIdCard(String legalPersonIdCard) {
            this.legalPersonIdCard = legalPersonIdCard;
        }

        public void setLegalTel(String legalTel) {
            this.legalTel = legalTel;
        }

        public void setMercName(String mercName) {
            this.mercName = mercName;
        }

        public void setMercNum(String mercNum) {
            this.mercNum = mercNum;
        }

        public void setProvince(String province) {
            this.province = province;
        }
    }
}
