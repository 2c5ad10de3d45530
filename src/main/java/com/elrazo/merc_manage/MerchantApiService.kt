/*
 * Declares the Retrofit suspend calls for merchant management: settlement changes, terminal
 * binding, card BIN lookup, real-name and detail queries, liveness checks and file uploads. Every
 * method posts to ".", the base URL itself, so the calls differ only by their routeCode header and
 * body. Multipart methods pair a PartMap of text RequestBody fields with a list of file parts,
 * while form methods send a FieldMap as URL-encoded fields. Each method must be called from a
 * coroutine and returns the parsed response type, or throws on failure as Retrofit suspend calls
 * do.
 */
package com.elrazo.merc_manage

import com.elrazo.base.BaseResponse
import com.elrazo.common.bean.FeeRealMerchantResponse
import com.elrazo.netin.bean.CardBinResponse
import com.elrazo.merc_manage.bean.CheckTermTypeResponse
import com.elrazo.merc_manage.bean.MerchantDetailResponse
import com.elrazo.merc_manage.bean.MerchantListResponse
import com.elrazo.merc_manage.bean.RealMerchantInfoResponse
import com.elrazo.merc_manage.bean.TerminalTypeResponse
import com.elrazo.merc_manage.bean.UploadResponse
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
 * Retrofit implements this interface at runtime, and each request goes to whatever base URL that
 * Retrofit instance was built with.
 */
interface MerchantApiService {
    /**
     * Text fields and files travel in one multipart request; the map keys become the part names,
     * and the reply is parsed as UploadResponse.
     */
    @Headers("routeCode:932733256A3F29B9F9A5EC46C8E349B0")
    @Multipart
    @POST(".")
    suspend fun uploadMerchantFiles(@PartMap params: HashMap<String, RequestBody>,@Part files: List<MultipartBody.Part>): UploadResponse

    /**
     * Values are typed Any, and Retrofit turns each one into a string for the form body.
     */
    @Headers("routeCode:84BF14963088C50E41FCB5B10CC51322")
    @FormUrlEncoded
    @POST(".")
    suspend fun getTerminalType(@FieldMap params: HashMap<String, Any>): TerminalTypeResponse

    /**
     * Sends fields and captured files as one multipart request, and returns only a BaseResponse
     * with no call-specific payload type.
     */
    @Headers("routeCode:DCE7840739A47F730B2BFC190C0A2127")
    @Multipart
    @POST(".")
    suspend fun toLivenessVf(@PartMap params: HashMap<String, RequestBody>,@Part files: List<MultipartBody.Part>): BaseResponse

    /**
     * 获取银行卡卡bin
     */
    @Headers("routeCode:C0FFCB6049058B5B2A4C632BE79FEBCB")
    @FormUrlEncoded
    @POST(".")
    suspend fun getCardBinInfo(@FieldMap params: HashMap<String, String>): CardBinResponse

    /**
     *  查询实名认证信息
     */
    @Headers("routeCode:3A4129D53BDA7A78AF2885DB22549FB7")
    @FormUrlEncoded
    @POST(".")
    suspend fun getRealMerchantInfo(@FieldMap params: HashMap<String,Any>): RealMerchantInfoResponse

    /**
     *   商户列表
     */
    @Headers("routeCode:6728D70095BA191067BFDEE4DD555815")
    @FormUrlEncoded
    @POST(".")
    suspend fun getMerchantList(@FieldMap params: HashMap<String,Any>): MerchantListResponse

    /**
     * This is the only method here typed to a plain Map, so callers can pass an immutable
     * mapOf(...); every other method needs a HashMap.
     */
    @Headers("routeCode:011E827E4F4DCE1CBB7B40F25B2EBAB4")
    @FormUrlEncoded
    @POST(".")
    suspend fun getFeeRealMerchant(@FieldMap params: Map<String, String>): FeeRealMerchantResponse

    /**
     * 更换商户绑定的终端
     */
    @Headers("routeCode:B715D8903631519D84EED41FF7052F20")
    @FormUrlEncoded
    @POST(".")
    suspend fun changeBindTerminal(@FieldMap params: HashMap<String, Any>): BaseResponse

    /**
     * 商户绑定终端(按终端序列号)
     */
    @Headers("routeCode:DAAB5F89C8B5B6BB05376B5E7BDA54B9")
    @FormUrlEncoded
    @POST(".")
    suspend fun busMerchantBindTerminal(@FieldMap params: HashMap<String, Any>): BaseResponse

    /**
     * 对公结算账户变更
     */
    @Headers("routeCode:8BB6AAE4D44666A7DD80AF4A3C4F3D2A")
    @FormUrlEncoded
    @POST(".")
    suspend fun publicSettleChange(@FieldMap params: HashMap<String, Any>): BaseResponse

    /**
     * 终端绑定
     */
    @Headers("routeCode:08939FCDED18E83F7DC947487F77EEAB")
    @FormUrlEncoded
    @POST(".")
    suspend fun perMerchantBindTerminal(@FieldMap params: HashMap<String, Any>): BaseResponse

    /**
     * 从商户列表进入的终端绑定
     */
    @Headers("routeCode:491AEF49A32E407E25C725AD0471658A")
    @FormUrlEncoded
    @POST(".")
    suspend fun perMerchantBindTerminalFromMercList(@FieldMap params: HashMap<String, Any>): BaseResponse

    /**
     * 对私结算账户变更
     */
    @Headers("routeCode:66868DFC2F6236080B7207CBD71186A1")
    @FormUrlEncoded
    @POST(".")
    suspend fun privateSettleChange(@FieldMap params: HashMap<String, Any>): BaseResponse

    /**
     * 监测进件费率,是否为直连模式
     */
    @Headers("routeCode:561DD99D379FA7A7C559BC9C411558CB")
    @FormUrlEncoded
    @POST(".")
    suspend fun checkTermType(@FieldMap params: HashMap<String, Any>): CheckTermTypeResponse

    /**
     * 获取商户详情
     */
    @Headers("routeCode:6240BA8334FAA6B389549417D17C2EF4")
    @FormUrlEncoded
    @POST(".")
    suspend fun getMerchantDetail(@FieldMap params: HashMap<String, Any>): MerchantDetailResponse

    /**
     * 刷脸认证后为商户开通TS
     */
    @Headers("routeCode:54BE2D8EA23CCA288001849362FF91D5")
    @FormUrlEncoded
    @POST(".")
    suspend fun changeMerStlToTsWithFace(@FieldMap params: HashMap<String, Any>): BaseResponse

    /**
     * 检查商户能否开通TS
     */
    @Headers("routeCode:F5500FAFA506370D1808E4D3C3BE730C")
    @FormUrlEncoded
    @POST(".")
    suspend fun validationSettingToTs(@FieldMap params: HashMap<String, Any>): BaseResponse
}
