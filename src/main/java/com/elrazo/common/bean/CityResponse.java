/*
 * Holds city entries for a BaseResponse in two separate lists of the same SdataBean type:
 * cityList, reached through getSdata and setSdata, and info, reached through getInfo and setInfo.
 * Each bean ties a city's cityName, cityNo and unionCityNo to a provinceNo.
 */
package com.elrazo.common.bean;

import com.elrazo.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class CityResponse extends BaseResponse implements Serializable {

    /**
     * The two lists are independent: setting one leaves the other as it was, null by default.
     * Getters return the stored lists themselves.
     */
    private List<SdataBean> cityList;
    private List<SdataBean> info;

    public List<SdataBean> getInfo() {
        return info;
    }

    public List<SdataBean> getSdata() {
        return cityList;
    }

    public void setInfo(List<SdataBean> info) {
        this.info = info;
    }

    public void setSdata(List<SdataBean> cityList) {
        this.cityList = cityList;
    }

    public static class SdataBean implements Serializable {

        /**
         * All four fields are strings and stay null until their setters run.
         */
        private String cityName;
        private String cityNo;
        private String provinceNo;
        private String unionCityNo;

        public String getCityName() {
            return cityName;
        }

        public String getCityNo() {
            return cityNo;
        }

        public String getProvinceNo() {
            return provinceNo;
        }

        public String getUnionCityNo() {
            return unionCityNo;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setCityNo(String cityNo) {
            this.cityNo = cityNo;
        }

        public void setProvinceNo(String provinceNo) {
            this.provinceNo = provinceNo;
        }

        public void setUnionCityNo(String unionCityNo) {
            this.unionCityNo = unionCityNo;
        }
    }
}
