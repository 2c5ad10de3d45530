/*
 * Holds the server's list of business categories, each with customCode, customName and picUrl,
 * behind plain getters and setters. Both the reply and SdataBean are Serializable, so the whole
 * list can go into an Intent extra.
 */
package com.elrazo.common.bean;

import com.elrazo.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Description：  经营类别: the first level of the MCC choice, passed to the MCC list as an extra.
 */
public class BusinessMccResponse extends BaseResponse implements Serializable {

    /**
     * Null until the reply or setList fills it. The getter returns it as it is, with no copy and
     * no empty default.
     */
    private List<SdataBean> list;

    public List<SdataBean> getList() {
        return list;
    }

    public void setList(List<SdataBean> list) {
        this.list = list;
    }

    public static class SdataBean implements Serializable {

        private String customCode;
        private String customName;
        private String picUrl;

        public String getCustomCode() {
            return customCode;
        }

        public void setCustomCode(String customCode) {
            this.customCode = customCode;
        }

        public String getCustomName() {
            return customName;
        }

        public void setCustomName(String customName) {
            this.customName = customName;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }
    }
}
