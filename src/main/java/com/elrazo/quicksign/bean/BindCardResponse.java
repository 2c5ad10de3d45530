/*
 * Adds one read-only field, workflowId, to BaseResponse; nothing in the class sets it.
 */
package com.elrazo.quicksign.bean;

import com.elrazo.base.BaseResponse;

/**
 * Reply of the basic-information step of onboarding: the workflow the later steps continue.
 */
public class BindCardResponse extends BaseResponse {

    private String workflowId;

    public String getWorkflowId() {
        return workflowId;
    }
}
