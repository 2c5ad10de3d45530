package com.elrazo.merc_change.settleinfo;

import com.elrazo.base.BaseResponse;

/**
 * Bank of a card number, looked up by its BIN: name, bank code and link number.
 */
public class CardBinResponse extends BaseResponse {

    private String bankName;
    private String bankCode;
    private String bankLinkNo;

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getBankLinkNo() {
        return bankLinkNo;
    }

    public void setBankLinkNo(String bankLinkNo) {
        this.bankLinkNo = bankLinkNo;
    }
}
