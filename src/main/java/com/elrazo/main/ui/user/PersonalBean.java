/*
 * Holds six string values on top of whatever BaseResponse carries, each exposed through a plain
 * getter and setter with no conversion or checks in between.
 */
package com.elrazo.main.ui.user;

import com.elrazo.base.BaseResponse;

/**
 * “我的”账户余额页数据
 */
public class PersonalBean extends BaseResponse {

    /**
     * Every value, amounts included, is kept as a String, so any parsing or number formatting must
     * happen in the caller, and an unset value stays null.
     */
    private String addCurrMerc;
    private String addMerc;
    private String currMonthAmt;
    private String frostAmount;
    private String preDayAmt;
    /**
     * 结算金额
     */
    private String settleAmount;

    public String getAddCurrMerc() {
        return addCurrMerc;
    }

    public void setAddCurrMerc(String addCurrMerc) {
        this.addCurrMerc = addCurrMerc;
    }

    public String getAddMerc() {
        return addMerc;
    }

    public void setAddMerc(String addMerc) {
        this.addMerc = addMerc;
    }

    public String getCurrMonthAmt() {
        return currMonthAmt;
    }

    public void setCurrMonthAmt(String currMonthAmt) {
        this.currMonthAmt = currMonthAmt;
    }

    public String getFrostAmount() {
        return frostAmount;
    }

    public void setFrostAmount(String frostAmount) {
        this.frostAmount = frostAmount;
    }

    public String getPreDayAmt() {
        return preDayAmt;
    }

    public void setPreDayAmt(String preDayAmt) {
        this.preDayAmt = preDayAmt;
    }

    public String getSettleAmount() {
        return settleAmount;
    }

    public void setSettleAmount(String settleAmount) {
        this.settleAmount = settleAmount;
    }
}
