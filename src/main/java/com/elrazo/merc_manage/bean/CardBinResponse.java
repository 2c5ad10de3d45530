package com.elrazo.merc_manage.bean;

import com.elrazo.base.BaseResponse;

/**
 * 卡bin查询的返回数据：银行名称、银行代码、联行号
 */
public class CardBinResponse extends BaseResponse {

    private String bankName;
    private String bankCode;
    private String bankLinkNo;

    public String getBankName() {
        return bankName;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getBankLinkNo() {
        return bankLinkNo;
    }
}
