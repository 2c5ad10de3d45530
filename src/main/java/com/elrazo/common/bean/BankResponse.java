/*
 * Holds a list of banks carried with a BaseResponse. Each SdataBean pairs a display name with a
 * bankCode and a code. BankListAdapter shows the name and hands the whole bean back on a tap.
 */
package com.elrazo.common.bean;

import com.elrazo.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class BankResponse extends BaseResponse {

    private List<SdataBean> list;

    /**
     * The field is named list, but it is read and written under the name Sdata. It is null until
     * setSdata runs and is returned as the same list object, not a copy.
     */
    public List<SdataBean> getSdata() {
        return list;
    }

    public void setSdata(List<SdataBean> list) {
        this.list = list;
    }

    public static class SdataBean implements Serializable {
        private String bankCode;
        private String name;
        private String code;

        /**
         * The only constructor takes all three values, so beans can be built directly as well as
         * filled through the setters.
         */
        public SdataBean(String bankCode, String name, String code){
            this.bankCode = bankCode;
            this.name = name;
            this.code = code;
        }

        public String getBankCode() {
            return bankCode;
        }

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public void setBankCode(String bankCode) {
            this.bankCode = bankCode;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
