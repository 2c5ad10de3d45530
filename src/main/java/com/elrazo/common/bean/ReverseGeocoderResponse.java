/*
 * Holds one location's administrative division at three levels, province, city and area, each as a
 * code and a name, plus the address text. The fields are set one by one through setters and read
 * back unchanged.
 */
package com.elrazo.common.bean;

import com.elrazo.base.BaseResponse;

/**
 * Description：  逆地理编码: the province, city and county of a location, with their codes, and the
 * address.
 */
public class ReverseGeocoderResponse extends BaseResponse {

    /**
     * Each level keeps its code and its name in separate fields. Nothing here checks that a code
     * matches its name or that the city lies in the province.
     */
    private String provCode;
    private String provName;
    private String cityCode;
    private String cityName;
    private String areaCode;
    private String areaName;
    private String address;

    public String getProvCode() {
        return provCode;
    }

    public void setProvCode(String provCode) {
        this.provCode = provCode;
    }

    public String getProvName() {
        return provName;
    }

    public void setProvName(String provName) {
        this.provName = provName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
