/*
 * Adds to the shared base response a list of the same notice detail objects that the single-notice
 * response carries.
 */
package com.elrazo.personal.bean;

import com.elrazo.base.BaseResponse;

import java.util.List;

public class NoticeListResponse extends BaseResponse {
    private List<NoticeDetailBean> data;

    public List<NoticeDetailBean> getData() {
        return data;
    }

    public void setData(List<NoticeDetailBean> data) {
        this.data = data;
    }
}
