/*
 * Holds province entries for a BaseResponse in two lists of the same SdataBean type, proviceList
 * and info, each with its own getter and setter. Unlike the other response classes here, it has no
 * getSdata. Each bean names a province by provinceName and carries an int id, a provinceNo and a
 * unionProvinceNo.
 */
package com.elrazo.common.bean;

import com.elrazo.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class ProvinceResponse extends BaseResponse implements Serializable {

    /**
     * The accessors keep the field's spelling, proviceList, so renaming the field means renaming
     * getProviceList and setProviceList as well. Both lists are null until set and are returned
     * without copying.
     */
    private List<SdataBean> proviceList;
    private List<SdataBean> info;

    public List<SdataBean> getInfo() {
        return info;
    }

    public List<SdataBean> getProviceList() {
        return proviceList;
    }

    public void setInfo(List<SdataBean> info) {
        this.info = info;
    }

    public void setProviceList(List<SdataBean> proviceList) {
        this.proviceList = proviceList;
    }

    public static class SdataBean implements Serializable {

        /**
         * id is an int, so it reads 0 when unset, unlike the three string fields, which read null.
         */
        private int id;
        private String provinceName;
        private String provinceNo;
        private String unionProvinceNo;

        public int getId() {
            return id;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getProvinceNo() {
            return provinceNo;
        }

        public String getUnionProvinceNo() {
            return unionProvinceNo;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public void setProvinceNo(String provinceNo) {
            this.provinceNo = provinceNo;
        }

        public void setUnionProvinceNo(String unionProvinceNo) {
            this.unionProvinceNo = unionProvinceNo;
        }
    }
}
