package com.elrazo.netin;

import com.elrazo.base.BaseResponse;

/**
 * The uploaded file path is exposed as getReturnValue, not getPath.
 */
public class UploadResponse extends BaseResponse {
    private String path;

    public String getReturnValue() {
        return path;
    }

    public void setReturnValue(String path) {
        this.path = path;
    }

    /**
     * Has an empty body, so calling it does nothing.
     */
    public void getPermission(String... strings) {

    }
}
