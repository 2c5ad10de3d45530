package com.elrazo

import com.elrazo.base.BaseResponse
import com.elrazo.base.LoginResponse
import com.elrazo.base.bean.BaseKeyBeanRespones
import com.elrazo.bean.AccessTokenResponse
import com.elrazo.bean.ForgetPwdGetMobileResponse
import com.elrazo.bean.GetUniqueCodeResponse
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Session calls: key exchange, captcha, access token, login, and the forgotten password.
 */
interface UserApi {

    /**
     * 交换密钥: the session's DES key and token, encrypted with the app key
     */
    @FormUrlEncoded
    @Headers("routeCode:2516039E60694558D85974DC2197C100")
    @POST(".")
    suspend fun checkUserName(@Field("username") username: String): BaseKeyBeanRespones

    /**
     * 获取AccessToken: checks the version and the signature of the timestamp
     */
    @FormUrlEncoded
    @Headers("routeCode:64F5F6917BD27B762401387427500C29")
    @POST(".")
    suspend fun getToken(
        @Field("version") version: String,
        @Field("equipment") equipment: String,
        @Field("platform") platform: String,
        @Field("accessToken") accessToken: String?,
        @Field("timestamp") timestamp: String,
        @Field("signature") signature: String
    ): AccessTokenResponse

    /**
     * 图形验证码的编号
     */
    @FormUrlEncoded
    @Headers("routeCode:7F6E6CFF55A33DD2F2E10BB6800641D4")
    @POST(".")
    suspend fun getUniqueCode(@FieldMap map: HashMap<String, String>): GetUniqueCodeResponse

    /**
     * 登录
     */
    @FormUrlEncoded
    @Headers("routeCode:D086C1104285BA6027DFD9ABA5E08C98")
    @POST(".")
    suspend fun login(@FieldMap map: HashMap<String, String>): LoginResponse

    /**
     * 账号绑定的手机号
     */
    @FormUrlEncoded
    @Headers("routeCode:8CBE92DE6DE23F5E47E1E03C3501EE11")
    @POST(".")
    suspend fun getForgetPwdMobile(@FieldMap map: HashMap<String, String>): ForgetPwdGetMobileResponse

    /**
     * 发送短信验证码
     */
    @FormUrlEncoded
    @Headers("routeCode:481681EAE3B67D3F0C1C8B79EBFE9113")
    @POST(".")
    suspend fun sendBaseRequest(@FieldMap map: HashMap<String, String>): BaseResponse

    /**
     * 重置密码
     */
    @FormUrlEncoded
    @Headers("routeCode:66970E73FE3CFB23FF0715E157603E83")
    @POST(".")
    suspend fun resetPwd(@FieldMap map: HashMap<String, String>): BaseResponse
}
