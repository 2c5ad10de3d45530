/*
 * One shop as read-only fields: shopNum, shopName, area and status, the terms array, and the card
 * fields accountType, accName, idCard, accNum, accBankName and accBankDet. The bean is
 * Serializable, so a shop can be handed to another screen whole.
 */
package com.elrazo.quicksign.bean;

import java.io.Serializable;

/**
 * One shop of a merchant: its settlement card and its terminals.
 */
public class MerchantManagerNetworkBean implements Serializable {

    private String shopNum;
    private String shopName;
    private String area;
    private String status;
    private String[] terms;
    private String accountType;
    private String accName;
    private String idCard;
    private String accNum;
    private String accBankName;
    private String accBankDet;

    public String getShopNum() {
        return shopNum;
    }

    public String getShopName() {
        return shopName;
    }

    public String getArea() {
        return area;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Returns the field's own array, not a copy, so edits made by a caller change this bean too.
     */
    public String[] getTerms() {
        return terms;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getAccName() {
        return accName;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getAccNum() {
        return accNum;
    }

    public String getAccBankName() {
        return accBankName;
    }

    public String getAccBankDet() {
        return accBankDet;
    }
}
