/*
 * Groups one merchant's registration data under a BaseResponse subtype. MercInfo holds business,
 * licence and legal-person fields, ImageMap holds eleven String slots (one per image kind named in
 * its comments), and BankInfo holds the bank account. The outer class stores and returns the three
 * nested objects by reference and checks nothing, so each is null until its setter runs. Almost
 * every accessor is a plain field read or write. The exceptions are BankInfo.setBankCode and
 * BankInfo.setBankName, which each turn one placeholder value into an empty string before storing
 * it.
 */
package com.elrazo.merc_manage.bean;

import com.elrazo.base.BaseResponse;

public class RealMerchantInfoResponse extends BaseResponse {

    /**
     * Each nested object is stored and returned as the same reference, with no copy, so editing
     * the object returned by getBankInfo changes what this response holds.
     */
    private BankInfo bankInfo;
    private ImageMap imgMap;
    private MercInfo mercInfo;

    public BankInfo getBankInfo() {
        return bankInfo;
    }

    public ImageMap getImgMap() {
        return imgMap;
    }

    public MercInfo getMercInfo() {
        return mercInfo;
    }

    public void setBankInfo(BankInfo bankInfo) {
        this.bankInfo = bankInfo;
    }

    public void setImgMap(ImageMap imgMap) {
        this.imgMap = imgMap;
    }

    public void setMercInfo(MercInfo mercInfo) {
        this.mercInfo = mercInfo;
    }

    /**
     * Thirty String fields with plain accessors and no parsing. Dates, codes and flags keep
     * whatever text was set, and any field never set stays null.
     */
    public static class MercInfo{

        private String addrDetail;//经营地址
        private String agentNum;
        /**
         * Places appear twice, as a code and a name (areaCode/areaName, cityCode/cityName,
         * provCode/provName). Each pair is set separately, so nothing here keeps a code and its
         * name in step.
         */
        private String areaCode;
        private String areaName;
        private String auditStatus;
        private String bizScope;
        private String busLicenseNo;//营业执照号
        /**
         * The validity value and its start are separate Strings with no date parsing or ordering
         * check, so a start later than the end is stored as given. The same holds for the
         * idCardValidityPeroid pair below.
         */
        private String busLicenseValidityPeroid;//营业执照有效期
        private String busLicenseValidityPeroidStart;//营业执照生效日期
        private String cityCode;
        private String cityName;
        private String customMccType;
        private String customMercType;
        private String customName;
        /**
         * A free String; nothing here ties it to the kind of number held in idCardNum.
         */
        private String docType;
        private String idCardNum;//法人证件号
        private String idCardValidityPeroid;//法人证件有效期
        private String idCardValidityPeroidStart;//法人证件生效日期
        /**
         * Spelled isOpenTS like MerchantListResponse.Sdata, while MerchantDetailResponse.Merchant
         * uses isOpenTs.
         */
        private String isOpenTS;//是否开通T+N
        /**
         * Held as text rather than boolean. Code testing it must compare against the exact string
         * the data uses, and null means unset.
         */
        private String isSupportAuthorize;
        private String legalPerson;//法人姓名
        private String legalPhone;//法人手机号
        private String linkPhone;
        private String mcc;
        private String mercName;//商户名称
        private String mercNum;
        private String products;
        private String provCode;
        private String provName;
        private String rateCode;

        public String getAddrDetail() {
            return addrDetail;
        }

        public String getAgentNum() {
            return agentNum;
        }

        public String getAreaCode() {
            return areaCode;
        }

        public String getAreaName() {
            return areaName;
        }

        public String getAuditStatus() {
            return auditStatus;
        }

        public String getBizScope() {
            return bizScope;
        }

        public String getBusLicenseNo() {
            return busLicenseNo;
        }

        public String getBusLicenseValidityPeroid() {
            return busLicenseValidityPeroid;
        }

        public String getBusLicenseValidityPeroidStart() {
            return busLicenseValidityPeroidStart;
        }

        public String getCityCode() {
            return cityCode;
        }

        public String getCityName() {
            return cityName;
        }

        public String getCustomMccType() {
            return customMccType;
        }

        public String getCustomMercType() {
            return customMercType;
        }

        public String getCustomName() {
            return customName;
        }

        public String getDocType() {
            return docType;
        }

        public String getIdCardNum() {
            return idCardNum;
        }

        public String getIdCardValidityPeroid() {
            return idCardValidityPeroid;
        }

        public String getIdCardValidityPeroidStart() {
            return idCardValidityPeroidStart;
        }

        public String getIsOpenTS() {
            return isOpenTS;
        }

        public String getIsSupportAuthorize() {
            return isSupportAuthorize;
        }

        public String getLegalPerson() {
            return legalPerson;
        }

        public String getLegalPhone() {
            return legalPhone;
        }

        public String getLinkPhone() {
            return linkPhone;
        }

        public String getMcc() {
            return mcc;
        }

        public String getMercName() {
            return mercName;
        }

        public String getMercNum() {
            return mercNum;
        }

        public String getProducts() {
            return products;
        }

        public String getProvCode() {
            return provCode;
        }

        public String getProvName() {
            return provName;
        }

        public String getRateCode() {
            return rateCode;
        }

        public void setAddrDetail(String addrDetail) {
            this.addrDetail = addrDetail;
        }

        public void setAgentNum(String agentNum) {
            this.agentNum = agentNum;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public void setAuditStatus(String auditStatus) {
            this.auditStatus = auditStatus;
        }

        public void setBizScope(String bizScope) {
            this.bizScope = bizScope;
        }

        public void setBusLicenseNo(String busLicenseNo) {
            this.busLicenseNo = busLicenseNo;
        }

        public void setBusLicenseValidityPeroid(String busLicenseValidityPeroid) {
            this.busLicenseValidityPeroid = busLicenseValidityPeroid;
        }

        public void setBusLicenseValidityPeroidStart(String busLicenseValidityPeroidStart) {
            this.busLicenseValidityPeroidStart = busLicenseValidityPeroidStart;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setCustomMccType(String customMccType) {
            this.customMccType = customMccType;
        }

        public void setCustomMercType(String customMercType) {
            this.customMercType = customMercType;
        }

        public void setCustomName(String customName) {
            this.customName = customName;
        }

        public void setDocType(String docType) {
            this.docType = docType;
        }

        public void setIdCardNum(String idCardNum) {
            this.idCardNum = idCardNum;
        }

        public void setIdCardValidityPeroid(String idCardValidityPeroid) {
            this.idCardValidityPeroid = idCardValidityPeroid;
        }

        public void setIdCardValidityPeroidStart(String idCardValidityPeroidStart) {
            this.idCardValidityPeroidStart = idCardValidityPeroidStart;
        }

        public void setIsOpenTS(String isOpenTS) {
            this.isOpenTS = isOpenTS;
        }

        public void setIsSupportAuthorize(String isSupportAuthorize) {
            this.isSupportAuthorize = isSupportAuthorize;
        }

        public void setLegalPerson(String legalPerson) {
            this.legalPerson = legalPerson;
        }

        public void setLegalPhone(String legalPhone) {
            this.legalPhone = legalPhone;
        }

        public void setLinkPhone(String linkPhone) {
            this.linkPhone = linkPhone;
        }

        public void setMcc(String mcc) {
            this.mcc = mcc;
        }

        public void setMercName(String mercName) {
            this.mercName = mercName;
        }

        public void setMercNum(String mercNum) {
            this.mercNum = mercNum;
        }

        public void setProducts(String products) {
            this.products = products;
        }

        public void setProvCode(String provCode) {
            this.provCode = provCode;
        }

        public void setProvName(String provName) {
            this.provName = provName;
        }

        public void setRateCode(String rateCode) {
            this.rateCode = rateCode;
        }
    }

    /**
     * The field names are upper case with underscores, and the accessors keep them verbatim
     * (getBANKCARD, setCARD_BACK), so any mapping by property name sees these exact spellings.
     * Each slot is an independent String, and null means no value was set for that kind.
     */
    public static class ImageMap{

        private String BANKCARD;//银行卡正面照
        private String BUSINESS_PLACE;//营业场地照片
        private String BUSLICENSE;//营业执照照片
        private String CARD_BACK;/**国徽面照片*/
        private String CARD_POSITIVE;/**人像面照片*/
        private String DOOR_HEAD;//门头照
        private String HAND_BUSINESS;//手持营业执照照片
        private String OPEN_ACC_PERMISSION;//开/入账授权书照片
        /**
         * OTHER and OTHER2 are two separate slots with different comments, so a value set on one
         * is not visible through the other's accessor.
         */
        private String OTHER;//其他证书照片
        private String OTHER2;//清算授权
        private String POS_POSITION;//POS机放置照片

        public String getBANKCARD() {
            return BANKCARD;
        }

        public String getBUSINESS_PLACE() {
            return BUSINESS_PLACE;
        }

        public String getBUSLICENSE() {
            return BUSLICENSE;
        }

        public String getCARD_BACK() {
            return CARD_BACK;
        }

        public String getCARD_POSITIVE() {
            return CARD_POSITIVE;
        }

        public String getDOOR_HEAD() {
            return DOOR_HEAD;
        }

        public String getHAND_BUSINESS() {
            return HAND_BUSINESS;
        }

        public String getOPEN_ACC_PERMISSION() {
            return OPEN_ACC_PERMISSION;
        }

        public String getOTHER() {
            return OTHER;
        }

        public String getOTHER2() {
            return OTHER2;
        }

        public String getPOS_POSITION() {
            return POS_POSITION;
        }

        public void setBANKCARD(String BANKCARD) {
            this.BANKCARD = BANKCARD;
        }

        public void setBUSINESS_PLACE(String BUSINESS_PLACE) {
            this.BUSINESS_PLACE = BUSINESS_PLACE;
        }

        public void setBUSLICENSE(String BUSLICENSE) {
            this.BUSLICENSE = BUSLICENSE;
        }

        public void setCARD_BACK(String CARD_BACK) {
            this.CARD_BACK = CARD_BACK;
        }

        public void setCARD_POSITIVE(String CARD_POSITIVE) {
            this.CARD_POSITIVE = CARD_POSITIVE;
        }

        public void setDOOR_HEAD(String DOOR_HEAD) {
            this.DOOR_HEAD = DOOR_HEAD;
        }

        public void setHAND_BUSINESS(String HAND_BUSINESS) {
            this.HAND_BUSINESS = HAND_BUSINESS;
        }

        public void setOPEN_ACC_PERMISSION(String OPEN_ACC_PERMISSION) {
            this.OPEN_ACC_PERMISSION = OPEN_ACC_PERMISSION;
        }

        public void setOTHER(String OTHER) {
            this.OTHER = OTHER;
        }

        public void setOTHER2(String OTHER2) {
            this.OTHER2 = OTHER2;
        }

        public void setPOS_POSITION(String POS_POSITION) {
            this.POS_POSITION = POS_POSITION;
        }
    }

    /**
     * The bank's location appears as code and name pairs at province, city and area level, each
     * set on its own. Of all the fields, only bankCode and bankName are altered on the way in.
     */
    public static class BankInfo{

        private String accName;
        private String accNum;//银行卡号
        /**
         * Named accType here but accountType in MerchantDetailResponse.StlCard.
         */
        private String accType;
        private String bankAreaCode;//开户银行所属区县
        private String bankAreaName;//开户银行所属区县
        private String bankCityCode;//开户银行所属城市
        private String bankCityName;//开户银行所属城市
        private String bankCode;
        private String bankName;//开户银行
        private String bankNameBranch;//开户支行
        private String bankProvCode;//开户银行所属省
        private String bankProvName;//开户银行所属省
        private String idCardNum;
        private String linkNo;
        private String phone;

        public String getAccName() {
            return accName;
        }

        /**
         * Kept as text, so any leading zeros survive. No format or length check is done here.
         */
        public String getAccNum() {
            return accNum;
        }

        public String getAccType() {
            return accType;
        }

        public String getBankAreaCode() {
            return bankAreaCode;
        }

        public String getBankAreaName() {
            return bankAreaName;
        }

        public String getBankCityCode() {
            return bankCityCode;
        }

        public String getBankCityName() {
            return bankCityName;
        }

        public String getBankCode() {
            return bankCode;
        }

        public String getBankName() {
            return bankName;
        }

        public String getBankNameBranch() {
            return bankNameBranch;
        }

        public String getBankProvCode() {
            return bankProvCode;
        }

        public String getBankProvName() {
            return bankProvName;
        }

        public String getIdCardNum() {
            return idCardNum;
        }

        public String getLinkNo() {
            return linkNo;
        }

        public String getPhone() {
            return phone;
        }

        public void setAccName(String accName) {
            this.accName = accName;
        }

        public void setAccNum(String accNum) {
            this.accNum = accNum;
        }

        public void setAccType(String accType) {
            this.accType = accType;
        }

        public void setBankAreaCode(String bankAreaCode) {
            this.bankAreaCode = bankAreaCode;
        }

        public void setBankAreaName(String bankAreaName) {
            this.bankAreaName = bankAreaName;
        }

        public void setBankCityCode(String bankCityCode) {
            this.bankCityCode = bankCityCode;
        }

        public void setBankCityName(String bankCityName) {
            this.bankCityName = bankCityName;
        }

        /**
         * Stores an empty string instead of the exact value OTHER, so getBankCode returns "" for
         * it. The check is case-sensitive: setBankCode("OTHER") leaves "", while
         * setBankCode("other") leaves "other". Null is stored as null, because equals on the
         * literal returns false for it.
         */
        public void setBankCode(String bankCode) {
            this.bankCode = "OTHER".equals(bankCode) ? "" : bankCode;
        }

        /**
         * Same rule as setBankCode, applied to the literal compared here: exactly that text
         * becomes "", and anything else, including null, is stored unchanged. The mapping lives
         * only in these two setters, so code that assigns the field another way keeps the raw
         * value.
         */
        public void setBankName(String bankName) {
            this.bankName = "其他".equals(bankName) ? "" : bankName;
        }

        /**
         * Unlike bankName, the branch name is stored as given, so a branch name can stay set after
         * bankName has been blanked.
         */
        public void setBankNameBranch(String bankNameBranch) {
            this.bankNameBranch = bankNameBranch;
        }

        public void setBankProvCode(String bankProvCode) {
            this.bankProvCode = bankProvCode;
        }

        public void setBankProvName(String bankProvName) {
            this.bankProvName = bankProvName;
        }

        public void setIdCardNum(String idCardNum) {
            this.idCardNum = idCardNum;
        }

        public void setLinkNo(String linkNo) {
            this.linkNo = linkNo;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }

}
