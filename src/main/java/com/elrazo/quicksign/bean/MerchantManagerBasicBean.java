/*
 * A read-only merchant record made only of string fields, applyDate included, so any date or
 * number in it reaches callers as text to show or parse. mercNum and mercNo are separate fields,
 * each with its own getter. The record is Serializable, so it can be passed whole between screens
 * in a Bundle.
 */
package com.elrazo.quicksign.bean;

import java.io.Serializable;

/**
 * A merchant's basic data.
 */
public class MerchantManagerBasicBean implements Serializable {

    private String loginName;
    private String mercNum;
    private String mercNo;
    private String mercName;
    private String applyDate;
    private String busLicNum;
    private String legalPerson;
    private String legalPersonIdCard;
    private String legalTel;
    private String busScope;
    private String area;

    public String getLoginName() {
        return loginName;
    }

    public String getMercNum() {
        return mercNum;
    }

    public String getMercNo() {
        return mercNo;
    }

    public String getMercName() {
        return mercName;
    }

    public String getApplyDate() {
        return applyDate;
    }

    public String getBusLicNum() {
        return busLicNum;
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

    public String getBusScope() {
        return busScope;
    }

    public String getArea() {
        return area;
    }
}
