package com.elrazo.merc_manage.bean;

import com.elrazo.base.BaseResponse;

/**
 *  图片上传的返回数据
 */
public class UploadResponse extends BaseResponse {

    private String path;

    /**
     * The accessor names say returnValue while the field is named path; the accessor names are
     * what appear as the property name to anything that works through getters and setters.
     */
    public String getReturnValue() {
        return path;
    }

    public void setReturnValue(String path) {
        this.path = path;
    }

    /**
     * Empty; calling it has no effect.
     */
    public void getPermission(String... permission) {

    }
}
