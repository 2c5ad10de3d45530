/*
 * Runs the user API calls for the login flow through BaseRepository.launch and posts each result
 * into a LiveData supplied by the caller. getToken fills the shared RequestParams maps with device
 * and version fields. It also saves the returned access token to preferences and to those maps.
 * login copies RequestParams.params into its request, so the token and device fields it carries
 * come from an earlier getToken. initTestTransKey also writes the returned key and token into the
 * global BaseApp.keyBean.
 */
package com.elrazo.login

import android.annotation.SuppressLint

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.DeviceUtils
import com.elrazo.BaseApp
import com.elrazo.UserApi
import com.elrazo.base.BaseRepository
import com.elrazo.base.BaseViewModel
import com.elrazo.base.LoginResponse
import com.elrazo.base.bean.BaseKeyBeanRespones
import com.elrazo.bean.AccessTokenResponse
import com.elrazo.bean.GetUniqueCodeResponse
import com.elrazo.common2.RequestParams
import com.elrazo.http.ApiException
import com.elrazo.http.RetrofitManager
import com.elrazo.utils.CommonUtils
import com.elrazo.utils.NewUtils
import com.elrazo.utils.PrefUtils
import com.elrazo.utils.SPUtil
import com.elrazo.utils.Utils

import java.text.SimpleDateFormat

import kotlinx.coroutines.CoroutineScope

class LoginRepo constructor(
    coroutineScope: CoroutineScope,
    errorLiveData: MutableLiveData<ApiException>,
    defUI: BaseViewModel.UIChange
) : BaseRepository(
    coroutineScope,
    errorLiveData,
    defUI
) {

    /**
     * 获取AccessToken
     */
    @SuppressLint("SimpleDateFormat")
    fun getToken(
        accessTokenLiveData: MutableLiveData<AccessTokenResponse>,
        refreshAccessToken: Boolean
    ) {
        val versionName = AppUtils.getAppVersionName()
        val equipment = DeviceUtils.getAndroidID()
        // Reads the previously saved token, or "" if none, and sends it with the request.
        val accessToken = SPUtil.get(BaseApp.baseApplication, "accessToken", "").toString()
        val nowString = TimeUtils.getNowString(SimpleDateFormat("yyyMMddHHmmss"))
        // Computed from the same nowString and versionName that are sent in the call, so the three
        // values must stay in step.
        val encryptText = Utils.getSignStr(nowString, versionName)
        // These are written before launch so that later requests reuse them; appType goes only
        // into params, not requestBodies.
        RequestParams.params["equipment"] = equipment
        RequestParams.params["appType"] = "KRT"
        RequestParams.params["platform"] = "android"
        RequestParams.requestBodies["equipment"] = CommonUtils.convertToRequestBody(equipment)
        RequestParams.params["version"] = versionName
        RequestParams.requestBodies["version"] = CommonUtils.convertToRequestBody(versionName)
        RequestParams.requestBodies["platform"] = CommonUtils.convertToRequestBody("android")
        launch({
            RetrofitManager.getApiService(UserApi::class.java)
                .getToken(versionName, equipment, "android", accessToken, nowString, encryptText)
        }, {

            // Saving the token here means the next getToken call sends it as the stored token.
            SPUtil.put(BaseApp.baseApplication, "accessToken", it.accessToken)
            accessTokenLiveData.postValue(it)
            // Elvis keeps params non-null when the response has no token; the requestBodies entry
            // below is not guarded that way.
            RequestParams.params["accessToken"] = it.accessToken ?: ""
            RequestParams.requestBodies["accessToken"] = CommonUtils.convertToRequestBody(it.accessToken)
        }, refreshAccessToken = refreshAccessToken)

    }

    /**
     * 获取唯一码
     */
    fun getUniqueCode(uniqueCodeLiveData: MutableLiveData<GetUniqueCodeResponse>) {
        // Sends an empty map and adds nothing from RequestParams.
        var hashMap = HashMap<String, String>()

        launch({
            RetrofitManager.getApiService(UserApi::class.java).getUniqueCode(hashMap)
        }, {
            uniqueCodeLiveData.postValue(it)
        })
    }


    /**
     * 获取测试秘钥信息
     */
    fun initTestTransKey(
        username: String,
        baseKeybeanLiveData: MutableLiveData<BaseKeyBeanRespones>
    ) {

        launch({
            RetrofitManager.getApiService(UserApi::class.java).checkUserName(username)
        }, {
            // The data is posted first, and then BaseApp.keyBean's key and token are overwritten.
            baseKeybeanLiveData.postValue(it)
            BaseApp.keyBean.key = it.data.key
            BaseApp.keyBean.token = it.data.token

        }, refreshAccessToken = false)

    }


    /**
     * 短信验证码登录
     */
    fun login(
        username: String,
        password: String,
        vcCode: String,
        verificationCode: String,
        loginLiveData: MutableLiveData<LoginResponse>,
        loginLiveDataFailure: MutableLiveData<String>
    ) {
        // The third block posts only the error message to loginLiveDataFailure.
        launch(
            {
                val hashMap = HashMap<String, String>()
                // Shared params are copied first, so the four login fields below replace any
                // entries with the same names. Because this runs inside the request block, it uses
                // the map's contents as they are when the request starts.
                hashMap.putAll(RequestParams.params)
                // Only the username goes through NewUtils.encryptPhone; the password is sent as
                // passed in.
                hashMap["username"] = NewUtils.encryptPhone(username)
                hashMap["password"] = password
                hashMap["verificationCode"] = verificationCode
                hashMap["vcCode"] = vcCode
                RetrofitManager.getApiService(UserApi::class.java).login(hashMap)
            }, {
                loginLiveData.postValue(it)
            }, {
                loginLiveDataFailure.postValue(it.errorMessage)
            }
        )
    }


}
