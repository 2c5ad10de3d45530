/*
 * Extends BaseResponse with three string fields, mercNum, auditStatus and taskFlowNum, each
 * exposed through a plain getter and setter with no validation or conversion. Unset fields stay
 * null, so callers must check before use.
 */
package com.elrazo.netin.bean;

import com.elrazo.base.BaseResponse;

public class MerchantInResponse extends BaseResponse{

    private String mercNum;
    private String auditStatus;
    private String taskFlowNum;

    public String getMercNum() {
        return mercNum;
    }

    public void setMercNum(String mercNum) {
        this.mercNum = mercNum;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getTaskFlowNum() {
        return taskFlowNum;
    }

    public void setTaskFlowNum(String taskFlowNum) {
        this.taskFlowNum = taskFlowNum;
    }
}
