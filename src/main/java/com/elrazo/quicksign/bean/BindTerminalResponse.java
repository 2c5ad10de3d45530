/*
 * Adds the per-terminal list bindResult to BaseResponse. Each entry carries its own termNo, so
 * results can be matched to the numbers sent.
 */
package com.elrazo.quicksign.bean;

import com.elrazo.base.BaseResponse;

import java.util.List;

/**
 * Reply of the terminal binding: one result per terminal number sent.
 */
public class BindTerminalResponse extends BaseResponse {

    private List<BindTerminalBean> bindResult;

    public List<BindTerminalBean> getBindResult() {
        return bindResult;
    }
}
