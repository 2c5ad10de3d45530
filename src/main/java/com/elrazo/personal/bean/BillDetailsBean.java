/*
 * Holds one bill record as six independent String fields, each read and written through a plain
 * getter and setter with no checks, so null or any text is accepted. Being Serializable, an
 * instance can go through Java object streams as is.
 */
package com.elrazo.personal.bean;

import java.io.Serializable;

public class BillDetailsBean implements Serializable {

    /**
     * The amount is kept as text, not a number, so any parsing or arithmetic is left to the
     * caller.
     */
    private String amount;
    private String bankInfo;
    private String changeType;
    private String createTime;
    private String settleBatch;
    private String status;

    public String getAmount() {
        return amount;
    }

    public String getBankInfo() {
        return bankInfo;
    }

    public String getChangeType() {
        return changeType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getSettleBatch() {
        return settleBatch;
    }

    public String getStatus() {
        return status;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBankInfo(String bankInfo) {
        this.bankInfo = bankInfo;
    }

    public void setChangeType(String changeType) {
        this.changeType = changeType;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setSettleBatch(String settleBatch) {
        this.settleBatch = settleBatch;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
