/*
 * Read-only fields of a settlement card: holder name, idCard, account number, bank name and
 * accountType, plus the shopStlStatus switch. The bean is Serializable, so it can be put whole
 * into a Bundle or Intent.
 */
package com.elrazo.quicksign.bean;

import java.io.Serializable;

/**
 * A merchant's settlement card; shopStlStatus tells that each shop settles to its own card.
 */
public class MerchantManagerBalanceCardBean implements Serializable {

    private boolean shopStlStatus;
    private String accountType;
    private String accName;
    private String idCard;
    private String accNum;
    private String accBankName;

    public boolean isShopStlStatus() {
        return shopStlStatus;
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
}
