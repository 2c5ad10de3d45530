package com.elrazo.merc_manage.bean;

import com.elrazo.base.BaseResponse;

/**
 *  图片上传的返回数据
 */
public class UploadResponse extends BaseResponse {

    private String path;

    /**
     * The uploaded file's path, as the response's path field carries it.
     */
    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * Empty; calling it has no effect.
     */
    public void getPermission(String... permission) {

    }
}
