/*
 * Declares the personal-centre server calls as Retrofit suspend functions, each sending a
 * form-encoded POST whose fields are the entries of the caller's HashMap<String, String>. Every
 * method posts to the relative path ".", which is the configured base URL itself, so the only
 * per-call difference on the wire is the routeCode header fixed on that method. Calls must run
 * inside a coroutine, and a non-success HTTP status or a network error surfaces as an exception
 * thrown from the call rather than as a returned object. Eight of the nineteen calls return the
 * plain BaseResponse, and the rest return a dedicated bean such as GetUniqueCodeResponse.
 */
package com.elrazo.personal

import com.elrazo.base.BaseResponse
import com.elrazo.base.bean.AddressInfoResponse
import com.elrazo.personal.bean.BillDetailsRespon
import com.elrazo.personal.bean.CommonServiceBean
import com.elrazo.personal.bean.GetUniqueCodeResponse
import com.elrazo.personal.bean.NoticeDetailResponse
import com.elrazo.personal.bean.NoticeListResponse
import com.elrazo.personal.bean.ProblemListBean
import com.elrazo.personal.bean.ReWardGoldResponse
import com.elrazo.personal.bean.SettleinfoRespon
import com.elrazo.personal.bean.SpecialBankNameRespon
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

interface PersonalApi {

    /**
     * 获取图形验证码
     */
    @Headers("routeCode:7F6E6CFF55A33DD2F2E10BB6800641D4")
    @FormUrlEncoded
    @POST(".")
    suspend fun getUniqueCode(@FieldMap map: HashMap<String, String>): GetUniqueCodeResponse


    /**
     * 发送短信验证码
     */
    @Headers("routeCode:481681EAE3B67D3F0C1C8B79EBFE9113")
    @FormUrlEncoded
    @POST(".")
    suspend fun sendCheckCode(@FieldMap map: HashMap<String, String>): BaseResponse

    /**
     * 更换绑定手机号
     */

    @Headers("routeCode:885DC1776BA42BC55A50FE3C1C9BD26B")
    @FormUrlEncoded
    @POST(".")
    suspend fun changeBindPhone(@FieldMap map: HashMap<String, String>): BaseResponse

    /**
     * 获取用户地址信息
     */

    @Headers("routeCode:43A041E5E30180A8B792290209A08864")
    @FormUrlEncoded
    @POST(".")
    suspend fun getAddressInfo(@FieldMap map: HashMap<String, String>): AddressInfoResponse

    /**
     * 提交意见反馈
     */

    @Headers("routeCode:8C17957781DF879FC00B90C801161539")
    @FormUrlEncoded
    @POST(".")
    suspend fun submitSuggestion(@FieldMap map: HashMap<String, String>): BaseResponse

    /**
     * 获取服务类型列表
     */
    @Headers("routeCode:93F456578951312947D0F4781F6CDFD1")
    @FormUrlEncoded
    @POST(".")
    suspend fun getServiceTypes(@FieldMap map: HashMap<String, String>): CommonServiceBean

    /**
     * 获取服务类型下的问题类型列表
     */
    @Headers("routeCode:A576AC4539EC3E7D11FCD4612E05C8E3")
    @FormUrlEncoded
    @POST(".")
    suspend fun getProblemTypes(@FieldMap map: HashMap<String, String>): CommonServiceBean

    /**
     * 申请提现
     */
    @Headers("routeCode:F9E6F80DD240100FC148DC6ADF73909E")
    @FormUrlEncoded
    @POST(".")
    suspend fun submitWithdrawal(@FieldMap map: HashMap<String, String>): BaseResponse

    /**
     * 获取公告列表
     */
    @Headers("routeCode:587FF6D92763CFB354DCB0788DF796E6")
    @FormUrlEncoded
    @POST(".")
    suspend fun getNoticeList(@FieldMap map: HashMap<String, String>): NoticeListResponse

    /**
     * 获取公告详情
     */
    @Headers("routeCode:77606C53824BE9F53CB3CEFC83014EF4")
    @FormUrlEncoded
    @POST(".")
    suspend fun getNoticeDetail(@FieldMap map: HashMap<String, String>): NoticeDetailResponse

    /**
     * 修改奖励金归属状态
     */

    @Headers("routeCode:51240C2EDBC6458C3154A4D2B2D1A2E2")
    @FormUrlEncoded
    @POST(".")
    suspend fun updateRewardOwnerStatus(@FieldMap map: HashMap<String, String>): BaseResponse

    /**
     * 修改登录密码
     */
    @Headers("routeCode:3F4D829AC7758E59508800A0B48899BF")
    @FormUrlEncoded
    @POST(".")
    suspend fun modifyPassword(@FieldMap map: HashMap<String, String>): BaseResponse

    /**
     * 奖励金信息
     */
    @Headers("routeCode:298D5DF7FC73D300F400A8D45D1E1FA3")
    @FormUrlEncoded
    @POST(".")
    suspend fun getRewardGold(@FieldMap map: HashMap<String, String>): ReWardGoldResponse

    /**
     * 流水列表
     */
    @Headers("routeCode:E22B87346D726B3C3B8DD5F8E864E417")
    @FormUrlEncoded
    @POST(".")
    suspend fun getBillDetails(@FieldMap map: HashMap<String, String>): BillDetailsRespon

    /**
     * 校验短信验证码
     */
    @Headers("routeCode:D8DBB1F28CC7D4478F31A71A690044BA")
    @FormUrlEncoded
    @POST(".")
    suspend fun validateVfCode(@FieldMap map: HashMap<String, String>): BaseResponse

    /**
     * 问题列表
     */
    @Headers("routeCode:FF476CDB68F37A7F2163D6623B22F2E2")
    @FormUrlEncoded
    @POST(".")
    suspend fun getProblemList(@FieldMap map: HashMap<String, String>): ProblemListBean

    /**
     * 提交或修改个人结算信息
     */
    @Headers("routeCode:3CD2D945CECBAF05F5DF73E1635BD8AA")
    @FormUrlEncoded
    @POST(".")
    suspend fun changeSettleInfo(@FieldMap map: HashMap<String, String>): BaseResponse

    /**
     * 结算信息
     */
    @Headers("routeCode:48260DEB99BFCD9892EAEA7F3D9398F2")
    @FormUrlEncoded
    @POST(".")
    suspend fun getSettleInfo(@FieldMap map: HashMap<String, String>): SettleinfoRespon

    /**
     * 获取银行列表
     */
    @Headers("routeCode:FC942B0817F27128CEDCA741742CAC0D")
    @FormUrlEncoded
    @POST(".")
    suspend fun getSpecialBankNames(@FieldMap map: HashMap<String, String>): SpecialBankNameRespon
}
