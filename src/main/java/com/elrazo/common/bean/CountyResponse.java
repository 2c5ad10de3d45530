/*
 * Holds a list of areas for a BaseResponse, kept in areaList and read and written under the name
 * Sdata. Each SdataBean names an area by areaName, areaNo and unionAreaNo, carries the cityNo of
 * the city it belongs to, and has an int id.
 */
package com.elrazo.common.bean;

import com.elrazo.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class CountyResponse extends BaseResponse implements Serializable {

    /**
     * Null until setSdata runs; getSdata returns this same list, so changes made to it by a caller
     * show in the response.
     */
    private List<SdataBean> areaList;

    public List<SdataBean> getSdata() {
        return areaList;
    }

    public void setSdata(List<SdataBean> areaList) {
        this.areaList = areaList;
    }

    public static class SdataBean implements Serializable {
        private String areaName;
        private String areaNo;
        private String cityNo;
        /**
         * The only int field: it reads 0 when never set, while the string fields read null.
         */
        private int id;
        private String unionAreaNo;

        public String getAreaName() {
            return areaName;
        }

        public String getAreaNo() {
            return areaNo;
        }

        public String getCityNo() {
            return cityNo;
        }

        public int getId() {
            return id;
        }

        public String getUnionAreaNo() {
            return unionAreaNo;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public void setAreaNo(String areaNo) {
            this.areaNo = areaNo;
        }

        public void setCityNo(String cityNo) {
            this.cityNo = cityNo;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setUnionAreaNo(String unionAreaNo) {
            this.unionAreaNo = unionAreaNo;
        }
    }
}
