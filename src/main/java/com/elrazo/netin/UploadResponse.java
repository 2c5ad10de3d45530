package com.elrazo.netin;

import com.elrazo.base.BaseResponse;

public class UploadResponse extends BaseResponse {
    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * Has an empty body, so calling it does nothing.
     */
    public void getPermission(String... strings) {

    }
}
