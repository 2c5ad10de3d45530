/*
 * Callback that receives the chosen province, city and county ids and names.
 */
package com.elrazo.quicksign.widget.address.interfaces;

/**
 * 选择地址回调
 */
public interface CascadingMenuViewOnSelectListener {
    void getValue(String provinceId,String cityId,String countyId,String provinceName,String cityName,String countyName);
}
