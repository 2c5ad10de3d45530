/*
 * Runs the forgotten-password network calls, each building a UserApi service from RetrofitManager
 * inside the launch helper inherited from BaseRepository. Every method takes its request
 * parameters and a MutableLiveData, and posts the call's response there, so callers observe
 * results instead of getting return values. The constructor passes its scope, error LiveData and
 * UI-change object straight to BaseRepository.
 */
package com.elrazo.forgetpwd

import androidx.lifecycle.MutableLiveData

import com.elrazo.UserApi
import com.elrazo.base.BaseRepository
import com.elrazo.base.BaseResponse
import com.elrazo.base.BaseViewModel
import com.elrazo.bean.ForgetPwdGetMobileResponse
import com.elrazo.bean.GetUniqueCodeResponse
import com.elrazo.http.ApiException
import com.elrazo.http.RetrofitManager

import kotlinx.coroutines.CoroutineScope

import java.util.HashMap

class ForgetPwdRepo(
    coroutineScope: CoroutineScope,
    errLiveData: MutableLiveData<ApiException>,
    defUI: BaseViewModel.UIChange
    ) :
    BaseRepository(coroutineScope, errLiveData, defUI) {
    fun forgetPwd(
        params: HashMap<String, String>, forgetPwdGetMobileResponseLiveData: MutableLiveData<ForgetPwdGetMobileResponse>
    ) {
        launch({
            RetrofitManager.getApiService(UserApi::class.java).getForgetPwdMobile(params)
        }, {
            // postValue can be called off the main thread; if two posts arrive before observers
            // run, only the later value is delivered.
            forgetPwdGetMobileResponseLiveData.postValue(it)
        })
    }

    fun forgetPwdToLogin(
        params: HashMap<String, String>, forgetPwdGetMobileToLoginResponseLiveData: MutableLiveData<ForgetPwdGetMobileResponse>
    ) {
        // Sends the same request as forgetPwd; only the LiveData that receives the result differs,
        // so observers can tell which flow made the call.
        launch({
            RetrofitManager.getApiService(UserApi::class.java).getForgetPwdMobile(params)
        }, {
            forgetPwdGetMobileToLoginResponseLiveData.postValue(it)
        })
    }

    fun getUniqueCode(
        uniqueCodeLiveData: MutableLiveData<GetUniqueCodeResponse>,
        uniqueCodeErrorLiveData: MutableLiveData<ApiException>
    ) {
        // No parameters are set, so the request goes out with an empty map.
        val params = hashMapOf<String, String>()
        launch({
            RetrofitManager.getApiService(UserApi::class.java).getUniqueCode(params)
        }, {
            uniqueCodeLiveData.postValue(it)
        })
    }

    fun resetPwd(
        params: HashMap<String, String>, baseResponseSetPwdLiveData: MutableLiveData<BaseResponse>
    ) {
        launch({
            RetrofitManager.getApiService(UserApi::class.java).resetPwd(params)
        }, {
            baseResponseSetPwdLiveData.postValue(it)
        })
    }

    fun sendCheckCode(
        params: HashMap<String, String>,
        baseResponseLiveData: MutableLiveData<BaseResponse>,
        baseResponseErrorLiveData: MutableLiveData<ApiException>
    ) {
        launch({
            RetrofitManager.getApiService(UserApi::class.java)
                .sendBaseRequest(params)
        }, {
            baseResponseLiveData.postValue(it)
        }, {
            baseResponseErrorLiveData.postValue(it)
        })
    }
}
