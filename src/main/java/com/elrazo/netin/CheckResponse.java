/*
 * Extends BaseResponse with a single CheckBean payload, read and written through plain accessors.
 */
package com.elrazo.netin;

import com.elrazo.base.BaseResponse;

public class CheckResponse extends BaseResponse {

    private CheckBean data;

    public CheckBean getData() {
        return data;
    }

    public void setData(CheckBean data) {
        this.data = data;
    }

}
