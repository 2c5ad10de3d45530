/*
 * Adds a single notice detail object to the shared base response; the getter returns null until
 * setData is called.
 */
package com.elrazo.personal.bean;

import com.elrazo.base.BaseResponse;

public class NoticeDetailResponse extends BaseResponse {
    private  NoticeDetailBean data;

    public NoticeDetailBean getData() {
        return data;
    }

    public void setData(NoticeDetailBean data) {
        this.data = data;
    }
}
