/*
 * Holds one bank name string on top of the BaseResponse contents, read and written through plain
 * accessors.
 */
package com.elrazo.personal.bean;

import com.elrazo.base.BaseResponse;

/**
 * The bank that issued a card number.
 */
public class SpecialBankNameRespon extends BaseResponse {

    private String bankName;

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }
}
