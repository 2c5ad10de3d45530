/*
 * Holds a list of business-scope entries carried with a BaseResponse. Each SdataBean carries an
 * mcc code with its mccName and mccType, along with an int id, a customCode, an isPersonal value
 * and a status. Both the response and the bean are Serializable, so each bean's fields must stay
 * serializable types.
 */
package com.elrazo.common.bean;

import com.elrazo.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Description：  营业范围
 */
public class BusinessScopeResponse extends BaseResponse implements Serializable {


    /**
     * Read and written only through getSdata and setSdata; it is null until set and is returned
     * without copying.
     */
    private List<SdataBean> list;

    public List<SdataBean> getSdata() {
        return list;
    }

    public void setSdata(List<SdataBean> list) {
        this.list = list;
    }

    public static class SdataBean implements Serializable {

        private String customCode;
        /**
         * id is the only int field, so an unset id reads 0 while every other unset field reads
         * null.
         */
        private int id;
        /**
         * Kept as a string; this class places no limit on the values it takes.
         */
        private String isPersonal;
        private String mcc;
        private String mccName;
        private String mccType;
        private String status;

        public String getCustomCode() {
            return customCode;
        }

        public int getId() {
            return id;
        }

        public String getIsPersonal() {
            return isPersonal;
        }

        public String getMcc() {
            return mcc;
        }

        public String getMccName() {
            return mccName;
        }

        public String getMccType() {
            return mccType;
        }

        public String getStatus() {
            return status;
        }

        public void setCustomCode(String customCode) {
            this.customCode = customCode;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsPersonal(String isPersonal) {
            this.isPersonal = isPersonal;
        }

        public void setMcc(String mcc) {
            this.mcc = mcc;
        }

        public void setMccName(String mccName) {
            this.mccName = mccName;
        }

        public void setMccType(String mccType) {
            this.mccType = mccType;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
