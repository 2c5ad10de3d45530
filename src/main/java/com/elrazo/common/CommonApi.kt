/*
 * Declares the suspend Retrofit calls for shared lookups: province, city and county lists, bank
 * list, business scope options, SMS code sending, four-element settlement authentication and image
 * captcha. Every call POSTs form-encoded fields to the base URL itself ("."). The routeCode header
 * is what tells the server which operation is meant. Each reply is parsed into the declared
 * response type by the configured converter.
 */
package com.elrazo.common

import com.elrazo.base.BaseResponse
import com.elrazo.common.bean.BankResponse
import com.elrazo.common.bean.BusinessScopeResponse
import com.elrazo.common.bean.CityResponse
import com.elrazo.common.bean.CountyResponse
import com.elrazo.common.bean.GetUniqueCodeResponse
import com.elrazo.common.bean.ProvinceResponse

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Some methods share a routeCode: fetchCityListByCode and fetchProvinceList send the same one, as
 * do fetchCountyList and fetchCityList, so each pair differs only in the fields sent and the type
 * the reply is parsed into. Retrofit rejects a null map or a null value inside a FieldMap, so
 * callers must leave out null entries despite the nullable types. Non-String values are sent
 * through their toString().
 */
interface CommonApi {

    /**
     * 获取城市地址列表
     */
    @Headers("routeCode:88627F38FAFB7DFC6DBA3E21570358C4")
    @FormUrlEncoded
    @POST(".")
    suspend fun fetchCityListByCode(@FieldMap params: HashMap<String, String?>): CityResponse


    /**
     * 根据上级地址编号获取下级地址列表
     */
    @Headers("routeCode:86B6E618BBFED085B74D05C95AF612A4")
    @FormUrlEncoded
    @POST(".")
    suspend fun fetchCountyList(@FieldMap params: Map<String, String>): CountyResponse


    /**
     * 获取地址列表
     */
    @Headers("routeCode:86B6E618BBFED085B74D05C95AF612A4")
    @FormUrlEncoded
    @POST(".")
    suspend fun fetchCityList(@FieldMap params: Map<String, String>): CityResponse



    /**
     * 获取地址列表
     */
    @Headers("routeCode:215C2F4CACC2D0AD6924592995FFD734")
    @FormUrlEncoded
    @POST(".")
    suspend fun fetchProvinceListByCode(@FieldMap params: Map<String, String>): ProvinceResponse


    /**
     * 获取地址列表
     */
    @Headers("routeCode:88627F38FAFB7DFC6DBA3E21570358C4")
    @FormUrlEncoded
    @POST(".")
    suspend fun fetchProvinceList(@FieldMap params: Map<String, String?>): ProvinceResponse



    /**
     * 发送短信验证码
     */
    @Headers("routeCode:481681EAE3B67D3F0C1C8B79EBFE9113")
    @FormUrlEncoded
    @POST(".")
    suspend fun sendCode(@FieldMap params: HashMap<String, Any?>): BaseResponse


    /**
     * 获取银行列表
     */
    @Headers("routeCode:FEF1A2A3B92DEEADE3AE19D74EDF19CA")
    @FormUrlEncoded
    @POST(".")
    suspend fun fetchBankList(@FieldMap params: HashMap<String, Any>?): BankResponse


    /**
     * 经营范围下拉列表初始化
     */
    @Headers("routeCode:AEB098383B29F076B12407F564CA3911")
    @FormUrlEncoded
    @POST(".")
    suspend fun fetchBusinessScopeByCode(@FieldMap params: Map<String, String?>): BusinessScopeResponse


    /**
     * 经营范围下拉列表初始化
     */
    @Headers("routeCode:5498C59C0C8F98B5611A0094E1D67EB1")
    @FormUrlEncoded
    @POST(".")
    suspend fun fetchBusinessScope(@FieldMap params: Map<String, String?>): BusinessScopeResponse

    /**
     * 开通结算 先四要素
     */
    @Headers("routeCode:C0654E9152F06349F68F44D86101259B")
    @FormUrlEncoded
    @POST(".")
    suspend fun fourElementAuth(@FieldMap params: HashMap<String, String?>): BaseResponse



    /**
     * 商户开通结算四要素鉴权
     */
    @Headers("routeCode:7E3A9FD6345CFD3B5B80726C8116BC92")
    @FormUrlEncoded
    @POST(".")
    suspend fun merchantOpenTs(@FieldMap params: HashMap<String, String?>): BaseResponse



    /**
     * 获取图形验证码
     */
    @Headers("routeCode:7F6E6CFF55A33DD2F2E10BB6800641D4")
    @FormUrlEncoded
    @POST(".")
    suspend fun fetchUniqueCode(@FieldMap params: HashMap<String, String>): GetUniqueCodeResponse


}
