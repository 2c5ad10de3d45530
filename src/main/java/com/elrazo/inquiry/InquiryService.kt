/*
 * Declares the Retrofit calls behind InquiryRepo: three suspend functions, each posting a
 * form-encoded field map and returning the parsed list response.
 */
package com.elrazo.inquiry

import com.elrazo.inquiry.bean.MerchantSignResultResponse
import com.elrazo.inquiry.bean.SettleListResponse
import com.elrazo.inquiry.bean.TradeListResponse
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Every method posts to the base URL itself via "."; the calls differ only in their routeCode
 * header, so each method must keep its own code.
 */
interface InquiryService {

    /**
     * 请求交易查询列表数据
     * @param params HashMap<String, String>
     * @return TradeListResponse
     */
    @POST(".")
    @Headers(*[
        "routeCode:204BFD7E92A3C4244ECEC670B4DD21FE"
    ])
    /**
     * Each map entry becomes one URL-encoded form field in the request body.
     */
    @FormUrlEncoded
    suspend fun fetchTradeList(@FieldMap params: HashMap<String, String>): TradeListResponse

    /**
     * 请求结算查询列表数据
     * @param params HashMap<String, String>
     * @return SettleListResponse
     */
    @POST(".")
    @Headers(*[
        "routeCode:DD9E4C050CF5C5C7B821E597D7EC535D"
    ])
    @FormUrlEncoded
    suspend fun fetchSettleList(@FieldMap params: HashMap<String, String>): SettleListResponse

    /**
     * 请求查询入网查询列表数据
     * @param params HashMap<String, String>
     * @return MerchantSignResultResponse
     */
    @POST(".")
    @Headers(*[
        "routeCode:FF3BB3999A28C31D4556B8A6E02EFBE3"
    ])
    @FormUrlEncoded
    suspend fun fetchNetInList(@FieldMap params: HashMap<String, String>): MerchantSignResultResponse
}
