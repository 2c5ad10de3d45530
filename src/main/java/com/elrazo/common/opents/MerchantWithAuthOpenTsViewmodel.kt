/*
 * Keeps the merchant-opening form as data-binding ObservableFields and turns them into parameter
 * maps sent through CommonRepo, whose results are posted into the MutableLiveData fields that
 * observers watch. sendCode takes a unique code as its argument, which getUniqueCode delivers
 * through uniqueCodeLiveData or reports failure through uniqueCodeErrorLiveData. Each request that
 * carries a phone number passes bankPhone through NewUtils.encryptPhone first, and both the
 * authentication and opening requests fix "product" to "POS".
 */
package com.elrazo.common.opents

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.elrazo.BaseApp
import com.elrazo.base.BaseResponse
import com.elrazo.base.BaseViewModel
import com.elrazo.common.CommonRepo
import com.elrazo.common.bean.GetUniqueCodeResponse
import com.elrazo.http.ApiException
import com.elrazo.utils.NewUtils

class MerchantWithAuthOpenTsViewmodel : BaseViewModel() {
    val uniqueCodeLiveData = MutableLiveData<GetUniqueCodeResponse>()
    val uniqueCodeErrorLiveData = MutableLiveData<ApiException>()
    /**
     * Built lazily on first use, so it reads viewModelScope, errorLiveData and defUI from
     * BaseViewModel only at that point.
     */
    val repo by lazy { CommonRepo(viewModelScope, errorLiveData, defUI) }
    val realName = ObservableField("")
    val idCardNo = ObservableField("")
    val bankCardNum = ObservableField("")
    val bankPhone = ObservableField("")
    val imagecode = ObservableField("")
    val checkCode = ObservableField("")
    val buttonStr: ObservableField<String?> = ObservableField("发送验证码")
    val leadFlag = ObservableField("")
    val merchantNo = ObservableField("")
    val buttonCanClick = ObservableField(true)
    val editEnable = ObservableField(true)
    var sendCodeLiveData = MutableLiveData<BaseResponse>()
    var sendCodeErrorLiveData = MutableLiveData<ApiException>()
    var fourElementAuthLiveData = MutableLiveData<BaseResponse>()
    var merchantOpenTsLiveData = MutableLiveData<BaseResponse>()

    /**
     * 用于获取获取验证码唯一uniqueCode
     */
    fun getUniqueCode() {
        repo.getUniqueCode(uniqueCodeLiveData, uniqueCodeErrorLiveData)
    }

    fun merchantOpenTsWithAuth() {
        // Sends the encrypted phone, the SMS code typed into checkCode and the merchant number;
        // result goes to merchantOpenTsLiveData, with no separate error LiveData passed.
        val map = HashMap<String, String?>()
        map.put("mobile", NewUtils.encryptPhone(bankPhone.get()))
        map.put("vfCode", checkCode.get())
        map.put("mercNum", merchantNo.get())
        map.put("product", "POS")
        repo.merchantOpenTsWithAuth(map, merchantOpenTsLiveData)
    }


    fun sendCode(uniqueCode: String) {
        val map = HashMap<String, Any?>()
        // username is null when no login data or data is present, and the map then carries that
        // null.
        val username = BaseApp.userViewModel.loginData.get()?.data?.username
        map.put("username", username)
        map.put("newphone", NewUtils.encryptPhone(bankPhone.get()))
        map.put("operCode", "3")
        map.put("resultCode", imagecode.get().toString())
        map.put("verificationCode", uniqueCode)
        repo.sendCode(map, sendCodeLiveData, sendCodeErrorLiveData)
    }

    fun toFourElementAuth() {
        val map = HashMap<String, String?>()
        map.put("cardNo", bankCardNum.get())
        map.put("realName", realName.get())
        // Holds whatever the activity set, which is the Utils.idEncrypt output, not the raw ID
        // number.
        map.put("idCardNo", idCardNo.get())
        map.put("mobile", NewUtils.encryptPhone(bankPhone.get()))
        map.put("leadFlag", leadFlag.get())
        map.put("mercNum", merchantNo.get())
        map.put("product", "POS")
        repo.toFourElementAuth(map, fourElementAuthLiveData)
    }

}
