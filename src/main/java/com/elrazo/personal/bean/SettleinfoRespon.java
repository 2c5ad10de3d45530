/*
 * Extends the shared base response with seven String fields for a settlement account: a background
 * colour path, a logo path, bank name and number, id card, phone number and real name. Each setter
 * stores its argument as is and each getter returns it, so any field stays null until it is set.
 * The class implements Serializable, so it can be passed through Java object serialization.
 */
package com.elrazo.personal.bean;

import com.elrazo.base.BaseResponse;

import java.io.Serializable;

public class SettleinfoRespon extends BaseResponse implements Serializable {

    private String backGroudColorPath;
    private String bankName;
    private String bankNum;
    private String idCard;
    private String logoPath;
    private String phoneNum;
    private String realName;

    public String getBackGroudColorPath() {
        return backGroudColorPath;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankNum() {
        return bankNum;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getLogoPath() {
        return logoPath;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public String getRealName() {
        return realName;
    }

    public void setBackGroudColorPath(String backGroudColorPath) {
        this.backGroudColorPath = backGroudColorPath;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankNum(String bankNum) {
        this.bankNum = bankNum;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setLogoPath(String logoPath) {
        this.logoPath = logoPath;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }
}
