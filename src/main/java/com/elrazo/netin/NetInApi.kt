/*
 * Declares the Retrofit endpoints of the merchant onboarding flow, from region, industry and fee
 * lookups through SMS and identity checks to merchant submission, terminal binding and settlement
 * changes. Every call POSTs to the base URL itself, because the path is ".", and a fixed routeCode
 * header is what distinguishes one operation from another. Most calls send form-encoded fields,
 * while the upload and liveness calls send multipart bodies. Each function suspends and returns
 * the parsed body, so callers must run it in a coroutine and will see HTTP or parsing failures as
 * thrown exceptions.
 */
package com.elrazo.netin

import com.elrazo.base.BaseResponse
import com.elrazo.base.bean.AddressInfoResponse
import com.elrazo.common.bean.BusinessMccResponse
import com.elrazo.common.bean.BusinessScopeResponse
import com.elrazo.common.bean.CityResponse
import com.elrazo.common.bean.CountyResponse
import com.elrazo.common.bean.FeeRealMerchantResponse
import com.elrazo.common.bean.GetPersonalMccResponse
import com.elrazo.common.bean.ProvinceResponse
import com.elrazo.common.bean.ReverseGeocoderResponse
import com.elrazo.netin.bean.CardBinResponse
import com.elrazo.netin.bean.GetUniqueCodeResponse
import com.elrazo.netin.bean.MerchantInResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap

/**
 * Endpoints that take HashMap make callers build a HashMap, while those that take Map accept any
 * map; in both cases each entry becomes one form field. In the multipart calls, each PartMap entry
 * becomes a part named by its key, and the file list is appended as prebuilt parts, so those parts
 * must carry their own names. getCityList, getCountyList and getCityByForm send the same routeCode
 * and differ here only in map type and declared response type, so the header alone does not
 * separate them. getProvinceList and getProvinceListAlt share a response type but send different
 * routeCodes, and so do getBusinessScope and getBusinessScopeAlt.
 */
interface NetInApi {

    /**
     * 获取唯一码
     */
    @FormUrlEncoded
    @Headers("routeCode:7F6E6CFF55A33DD2F2E10BB6800641D4")
    @POST(".")
    suspend fun getUniqueCode(@FieldMap map: HashMap<String, String>): GetUniqueCodeResponse

    /**
     * 上传文件
     */
    @Multipart
    @Headers("routeCode:932733256A3F29B9F9A5EC46C8E349B0")
    @POST(".")
    suspend fun uploadFileParts(
        @PartMap map: HashMap<String, RequestBody>,
        @Part file: List<MultipartBody.Part>
    ): UploadResponse

    /**
     * 市列表
     */
    @Headers("routeCode:86B6E618BBFED085B74D05C95AF612A4")
    @FormUrlEncoded
    @POST(".")
    suspend fun getCityList(@FieldMap map: Map<String, String>): CityResponse

    /**
     * 获取个体小微mcc
     */
    @Headers("routeCode:4D63CA0AE44F99A22AB8C14B1379A930")
    @FormUrlEncoded
    @POST(".")
    suspend fun getPersonalMcc(@FieldMap map: HashMap<String, String>): GetPersonalMccResponse

    /**
     * 活体验证
     */
    @Multipart
    @Headers("routeCode:DCE7840739A47F730B2BFC190C0A2127")
    @POST(".")
    suspend fun submitLivenessCheck(
        @PartMap map: HashMap<String, RequestBody>,
        @Part file: List<MultipartBody.Part>
    ): BaseResponse

    /**
     * 县区列表
     */
    @Headers("routeCode:86B6E618BBFED085B74D05C95AF612A4")
    @FormUrlEncoded
    @POST(".")
    suspend fun getCountyList(@FieldMap map: Map<String, String>): CountyResponse

    /**
     * 市列表
     */
    @FormUrlEncoded
    @Headers("routeCode:86B6E618BBFED085B74D05C95AF612A4")
    @POST(".")
    suspend fun getCityByForm(@FieldMap map: HashMap<String, String>): CityResponse

    /**
     * 省列表
     */
    @Headers("routeCode:88627F38FAFB7DFC6DBA3E21570358C4")
    @FormUrlEncoded
    @POST(".")
    suspend fun getProvinceList(@FieldMap map: Map<String, String>): ProvinceResponse

    /**
     * 获取地址区划
     */
    @FormUrlEncoded
    @Headers("routeCode:43A041E5E30180A8B792290209A08864")
    @POST(".")
    suspend fun getAddressInfo(@FieldMap map: HashMap<String, String>): AddressInfoResponse

    /**
     * 省列表
     */
    @Headers("routeCode:215C2F4CACC2D0AD6924592995FFD734")
    @FormUrlEncoded
    @POST(".")
    suspend fun getProvinceListAlt(@FieldMap map: Map<String, String>): ProvinceResponse

    /**
     * 发送短信验证码
     */
    @Headers("routeCode:481681EAE3B67D3F0C1C8B79EBFE9113")
    @FormUrlEncoded
    @POST(".")
    suspend fun sendSmsCode(@FieldMap map: HashMap<String, String>): BaseResponse

    /**
     * 行业费率列表
     */
    @Headers("routeCode:011E827E4F4DCE1CBB7B40F25B2EBAB4")
    @FormUrlEncoded
    @POST(".")
    suspend fun getFeeRealMerchant(@FieldMap map: Map<String, String>): FeeRealMerchantResponse

    /**
     * 校验短信验证码
     */
    @Headers("routeCode:D8DBB1F28CC7D4478F31A71A690044BA")
    @FormUrlEncoded
    @POST(".")
    suspend fun verifySmsCode(@FieldMap map: HashMap<String, String>): BaseResponse

    /**
     * 校验身份证号
     */
    @FormUrlEncoded
    @Headers("routeCode:8F40D19DA30B94463037F6AED6E5C2B5")
    @POST(".")
    suspend fun checkIdCard(@FieldMap map: Map<String, String>): BaseResponse

    /**
     * 卡BIN获取所属银行
     */
    @Headers("routeCode:C0FFCB6049058B5B2A4C632BE79FEBCB")
    @FormUrlEncoded
    @POST(".")
    suspend fun getCardBin(@FieldMap map: Map<String, String>): CardBinResponse

    /**
     * 获取经营范围
     */
    @Headers("routeCode:5498C59C0C8F98B5611A0094E1D67EB1")
    @FormUrlEncoded
    @POST(".")
    suspend fun getBusinessScope(@FieldMap map: Map<String, String>): BusinessScopeResponse

    /**
     * 商户重新入网
     */
    @Headers("routeCode:F95C2E7D0525556BE4DB49C10B03B46A")
    @FormUrlEncoded
    @POST(".")
    suspend fun resubmitMerchantIn(@FieldMap map: Map<String, String>): MerchantInResponse

    /**
     * 获取经营范围
     */
    @Headers("routeCode:AEB098383B29F076B12407F564CA3911")
    @FormUrlEncoded
    @POST(".")
    suspend fun getBusinessScopeAlt(@FieldMap map: Map<String, String>): BusinessScopeResponse

    /**
     * 逆地理编码获取区划
     */
    @Headers("routeCode:08FF56974CB0DC957282F1BBA0ACD725")
    @FormUrlEncoded
    @POST(".")
    suspend fun getReverseGeocoder(@FieldMap map: Map<String, String>): ReverseGeocoderResponse

    /**
     * 个体网融 , 验证 商户基本信息
     */
    @Headers("routeCode:F7FE505C453D7C2445D776F7C89A6253")
    @FormUrlEncoded
    @POST(".")
    suspend fun verifyMerchantBaseInfo(@FieldMap map: Map<String, String>): BaseResponse

    /**
     * 更换绑定终端
     */
    @Headers("routeCode:B715D8903631519D84EED41FF7052F20")
    @FormUrlEncoded
    @POST(".")
    suspend fun changeBindingTerminal(@FieldMap map: Map<String, String>): BaseResponse

    /**
     * 网融 , 获取 业务mcc
     */
    @Headers("routeCode:3739C4DA30DDA758541F484439027FAE")
    @FormUrlEncoded
    @POST(".")
    suspend fun getBusinessMcc(@FieldMap map: Map<String, String>): BusinessMccResponse

    /**
     * 绑定终端
     */
    @Headers("routeCode:DAAB5F89C8B5B6BB05376B5E7BDA54B9")
    @FormUrlEncoded
    @POST(".")
    suspend fun bindTerminal(@FieldMap map: Map<String, String>): BaseResponse

    /**
     * 商户入网
     */
    @Headers("routeCode:D05C637D0E38F246E60317FE25F7F07F")
    @FormUrlEncoded
    @POST(".")
    suspend fun submitMerchantIn(@FieldMap map: Map<String, String>): MerchantInResponse

    /**
     * 结算变更为T+S(人脸验证)
     */
    @Headers("routeCode:54BE2D8EA23CCA288001849362FF91D5")
    @FormUrlEncoded
    @POST(".")
    suspend fun changeSettleToTsWithFace(@FieldMap map: Map<String, String>): BaseResponse

    /**
     * 结算信息四要素验证
     */
    @Headers("routeCode:656616B530B106893C67F057C3FB8D51")
    @FormUrlEncoded
    @POST(".")
    suspend fun checkFourElements(@FieldMap map: Map<String, String>): BaseResponse

    /**
     * 校验能否开通T+S
     */
    @Headers("routeCode:F5500FAFA506370D1808E4D3C3BE730C")
    @FormUrlEncoded
    @POST(".")
    suspend fun validateSettingToTs(@FieldMap map: Map<String, String>): BaseResponse

    /**
     * 个人商户入网
     */
    @Headers("routeCode:BE7EEE28DAC3CF9BD95CD4BEDF0F4F9F")
    @FormUrlEncoded
    @POST(".")
    suspend fun submitPersonalMerchantIn(@FieldMap map: Map<String, String>): MerchantInResponse

    /**
     * 个体网融 , 获取审核结果
     */
    @Headers("routeCode:F6C8EEE934A8DE6DEF3118BAD04163BD")
    @FormUrlEncoded
    @POST(".")
    suspend fun getCheckResult(@FieldMap map: Map<String, String>): CheckResponse

}
