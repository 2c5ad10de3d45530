/*
 * Holds the forgot-password form values and forwards each request to ForgetPwdRepo, passing it the
 * LiveData fields that receive the outcome. The ObservableFields hold the form input values. Some
 * requests get separate LiveData fields for results and for ApiException errors. onShowPhone
 * builds send-code parameters from the shared RequestParams defaults before calling sendCheckCode.
 */
package com.elrazo.forgetpwd

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elrazo.base.BaseResponse
import com.elrazo.base.BaseViewModel
import com.elrazo.base.bean.BaseKeyBeanRespones
import com.elrazo.bean.ForgetPwdGetMobileResponse
import com.elrazo.bean.GetUniqueCodeResponse
import com.elrazo.common2.RequestParams
import com.elrazo.http.ApiException

class ForgetPwdVM : BaseViewModel() {

    /**
     * The repo gets this view model's coroutine scope, plus errorLiveData and defUI from
     * BaseViewModel.
     */
    private val repo = ForgetPwdRepo(viewModelScope, errorLiveData,defUI)

    //用户名
    val username = ObservableField<String>("")

    //验证码
    val checkCode = ObservableField<String>("")

    //新密码
    val newPwd = ObservableField<String>("")

    val usernameLiveData = MutableLiveData<BaseKeyBeanRespones>()

    val forgetPwdGetMobileResponseLiveData = MutableLiveData<ForgetPwdGetMobileResponse>()

    val forgetPwdGetMobileToLoginResponseLiveData = MutableLiveData<ForgetPwdGetMobileResponse>()

    val baseResponseLiveData = MutableLiveData<BaseResponse>()

    val baseResponseErrorLiveData = MutableLiveData<ApiException>()

    val baseResponseSetPwdLiveData = MutableLiveData<BaseResponse>()

    val uniqueCodeLiveData = MutableLiveData<GetUniqueCodeResponse>()

    val uniqueCodeErrorLiveData = MutableLiveData<ApiException>()


    fun forgetPwd(params: HashMap<String, String>) {
        repo.forgetPwd(params,this.forgetPwdGetMobileResponseLiveData)
    }

    fun forgetPwdToLogin(params: HashMap<String, String>) {
        repo.forgetPwdToLogin(params,this.forgetPwdGetMobileToLoginResponseLiveData)

    }

    fun getUniqueCode() {
        repo.getUniqueCode(this.uniqueCodeLiveData,this.uniqueCodeErrorLiveData)
    }

    fun onShowPhone(username: String, resultCode: String, verificationCode: String?, it: ForgetPwdGetMobileResponse) {
        // RequestParams.params is copied in first so the keys set below overwrite any shared
        // default with the same name. The shared map itself is left unchanged.
        val param = HashMap<String,String?>()
        param.putAll(RequestParams.params)
        param["username"]=username
        // operCode is fixed for this call, and callers cannot change it.
        param["operCode"]="4"
        param["resultCode"]=resultCode
        param["verificationCode"]=verificationCode

        @Suppress("UNCHECKED_CAST")
        sendCheckCode(param as HashMap<String, String>)

    }

    fun resetPwd(params: HashMap<String, String>) {
        repo.resetPwd(params,baseResponseSetPwdLiveData)
    }

    fun sendCheckCode(params: HashMap<String, String>) {
        repo.sendCheckCode(params,baseResponseLiveData,baseResponseErrorLiveData)

    }


}
