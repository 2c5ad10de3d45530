/*
 * Declares the Retrofit suspend calls that query merchant data and submit merchant changes. Every
 * method posts to ".", which Retrofit resolves against the service's base URL. So all requests
 * share one URL and differ only by their routeCode header and the fields they carry. Most calls
 * are form-encoded, and each FieldMap entry becomes one form field. Each call suspends until the
 * response body is converted into its declared return type. A non-2xx status or a network error is
 * thrown to the caller as an exception.
 */
package com.elrazo.merc_change

import com.elrazo.base.BaseResponse
import com.elrazo.common.bean.FeeRealMerchantResponse
import com.elrazo.common.bean.GetPersonalMccResponse
import com.elrazo.merc_change.query.QueryMerchantBalanceResponse
import com.elrazo.merc_change.query.QueryMerchantBasicResponse
import com.elrazo.merc_change.query.QueryMerchantFeeResponse
import com.elrazo.netin.bean.CardBinResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import java.util.HashMap

/**
 * Values in the HashMap<String, Any> maps are written as form fields through their string
 * conversion, so numbers can go in directly. changeMerchantSettleInfo is the only multipart call:
 * each PartMap key names a text part, and the MultipartBody.Part list carries any further parts,
 * such as files. changeFeeInfoByVip and changeRealMerchantFeeByVip send the same routeCode header
 * value.
 */
interface MerchantChangeApi {

    /**
     * 查询商户资料
     */
    @Headers("routeCode:CCC9EFFE93BFC865B0E9F6B616EF2D91")
    @FormUrlEncoded
    @POST(".")
    suspend fun queryMerchantBasic(@FieldMap params: HashMap<String, Any>):QueryMerchantBasicResponse

    /**
     * 卡bin查询
     */
    @Headers("routeCode:C0FFCB6049058B5B2A4C632BE79FEBCB")
    @FormUrlEncoded
    @POST(".")
    suspend fun queryCardBin(@FieldMap params: HashMap<String, String>): CardBinResponse

    /**
     * 查询费率信息
     */
    @Headers("routeCode:D4D693C729A4FE5C5270CBFDF9B210C0")
    @FormUrlEncoded
    @POST(".")
    suspend fun queryMerchantFee(@FieldMap params: HashMap<String, Any>): QueryMerchantFeeResponse


    /**
     * 首次提交结算修改审核材料
     */
    @Headers("routeCode:E80D877AD6656BC6775A322169FFE651")
    @Multipart
    @POST(".")
    suspend fun changeMerchantSettleInfo(
            @PartMap params: HashMap<String, RequestBody>,
            @Part partList: List<MultipartBody.Part>
    ): BaseResponse

    /**
     * 修改商户基本信息
     */
    @Headers("routeCode:CDC5E91A6F4F171C835DD5DEA27C8662")
    @FormUrlEncoded
    @POST(".")
    suspend fun changeMerchantBasicInfo(@FieldMap params: HashMap<String, String>): BaseResponse

    /**
     * 查询商户余额
     */
    @Headers("routeCode:F5437C9CF739568D31B6DDCAC83519F8")
    @FormUrlEncoded
    @POST(".")
    suspend fun queryMerchantBalance(@FieldMap params: HashMap<String, Any>): QueryMerchantBalanceResponse

    /**
     * 提交费率变更
     */
    @Headers("routeCode:251556CCC20D41751252FBA158B069F7")
    @FormUrlEncoded
    @POST(".")
    suspend fun submitFeeChange(@FieldMap params: HashMap<String, String>): BaseResponse

    /**
     * 变更VIP费率
     */
    @Headers("routeCode:61775A413E533377DEC13EC24AFF0AE6")
    @FormUrlEncoded
    @POST(".")
    suspend fun changeFeeInfoByVip(@FieldMap params: HashMap<String, String>): BaseResponse

    /**
     * 变更真实商户的VIP费率
     */
    @Headers("routeCode:61775A413E533377DEC13EC24AFF0AE6")
    @FormUrlEncoded
    @POST(".")
    suspend fun changeRealMerchantFeeByVip(@FieldMap params: HashMap<String, String>): BaseResponse

    /**
     * 查询真实商户
     */
    @Headers("routeCode:011E827E4F4DCE1CBB7B40F25B2EBAB4")
    @FormUrlEncoded
    @POST(".")
    suspend fun queryRealMerchantFee(@FieldMap params: HashMap<String, String>): FeeRealMerchantResponse


    /**
     * 查询经营码
     */
    @Headers("routeCode:4D63CA0AE44F99A22AB8C14B1379A930")
    @FormUrlEncoded
    @POST(".")
    suspend fun getPersonalMcc(@FieldMap params: HashMap<String, String>): GetPersonalMccResponse
}
