/*
 * Extends the shared base response with a numeric account total and a list of bill records; both
 * setters store what they are given, so the list may be null.
 */
package com.elrazo.personal.bean;

import com.elrazo.base.BaseResponse;

import java.util.List;

public class BillDetailsRespon extends BaseResponse{
    private double account;

    private List<BillDetailsBean> data;

    public double getAccount() {
        return account;
    }

    public List<BillDetailsBean> getData() {
        return data;
    }

    public void setAccount(double account) {
        this.account = account;
    }

    public void setData(List<BillDetailsBean> data) {
        this.data = data;
    }
}
