/*
 * Backs a phone-number check screen. Data-bound fields hold the entered phone, the SMS code and
 * the image code. Each request method builds a parameter map and hands it to NetInRepo together
 * with the LiveData that receives the result or the error, and the screen observes those LiveData
 * fields.
 */
package com.elrazo.netin.phonecheck

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elrazo.BaseApp
import com.elrazo.base.BaseResponse
import com.elrazo.base.BaseViewModel
import com.elrazo.common2.RequestParams
import com.elrazo.http.ApiException
import com.elrazo.netin.NetInRepo
import com.elrazo.netin.bean.GetUniqueCodeResponse
import com.elrazo.utils.NewUtils

/**
 * Every request built here starts from RequestParams.params, and the screen-specific keys are
 * put after it, so they win if a key repeats.
 */
class PhoneCheckVM : BaseViewModel() {
    val phone = ObservableField<String>()
    val checkCode = ObservableField<String>()

    val uniqueCodeLiveData = MutableLiveData<GetUniqueCodeResponse>()
    val uniqueCodeErrorLiveData = MutableLiveData<ApiException>()
    var ischeck = ObservableField<Boolean>().apply { set(false) }

    fun getUniqueCode() {
        repo.getUniqueCode(uniqueCodeLiveData, uniqueCodeErrorLiveData)
    }

    val phoneLiveData = MutableLiveData<BaseResponse>()
    /**
     * The phone is encrypted before sending, username comes from the shared login data and is null
     * when none is set, and resultCode carries the image code, which starts as an empty string.
     */
    fun sendCode(verificationCode: String) {
        val map = HashMap<String, Any?>().apply {
            putAll(RequestParams.params)
            put("newphone", NewUtils.encryptPhone(phone.get()))
            put("operCode", "1")
            val response = BaseApp.userViewModel.loginData.get()
            put("username", response?.data?.username)
            put("resultCode", imagecode.get())
            put("verificationCode", verificationCode)
        }
        repo.sendCode(map as HashMap<String, String>, phoneLiveData, checkErrorData)
    }

    fun verifyCode() {
        // The phone is copied into the app-wide user model before the request goes out, so it is
        // stored even if verification fails.
        BaseApp.userViewModel.phone.set(phone.get())
        val map = HashMap<String, Any?>().apply {
            putAll(RequestParams.params)
            put("phone", NewUtils.encryptPhone(phone.get()))
            put("vfCode", checkCode.get())
        }
        repo.verifyCode(map as HashMap<String, String>, checkLiveData)
    }

    val checkLiveData = MutableLiveData<BaseResponse>()

    val checkErrorData = MutableLiveData<ApiException>()
    /**
     * Although declared below the methods, repo is set when the object is built, so it exists
     * before any method can run.
     */
    private val repo = NetInRepo(viewModelScope, errorLiveData, defUI)
    val buttonStr = ObservableField<String>().apply { set("发送验证码") }
    val buttonCanClick = ObservableField<Boolean>().apply { set(true) }
    val imagecode = ObservableField<String>().apply { set("") }
}
