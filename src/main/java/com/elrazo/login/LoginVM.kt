/*
 * Holds the login screen's state and requests. The form values sit in ObservableFields for data
 * binding. Each request method passes its arguments and a LiveData to LoginRepo and returns
 * nothing. The view learns each outcome by observing the matching LiveData.
 */
package com.elrazo.login

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elrazo.base.BaseViewModel
import com.elrazo.base.LoginResponse
import com.elrazo.base.bean.BaseKeyBeanRespones
import com.elrazo.bean.AccessTokenResponse
import com.elrazo.bean.GetUniqueCodeResponse

class LoginVM:BaseViewModel(){

    //    用户名
    val username = ObservableField<String>("")
    //    默认用户名
    val defaultUsername = ObservableField<String>("default")
    //    密码
    val password = ObservableField<String>("")
    //    图形验证码
    val vcCode = ObservableField<String>("")
//    保存密码
    val rememberPwd = ObservableField(false)
//    是否登录
    val isLogin = ObservableField(false)

    /**
     * Built lazily on first use and given viewModelScope, which is cancelled when this ViewModel
     * is cleared, plus the base class's errorLiveData and defUI.
     */
    private val repo by lazy { LoginRepo(viewModelScope,errorLiveData,defUI) }
    //    登录成功回调
    val loginLiveData = MutableLiveData<LoginResponse>()
    /**
     * Login gets a separate LiveData for failure, carrying a String, so observers handle success
     * and failure apart.
     */
    val loginLiveDataFailure = MutableLiveData<String>()
    //    设备唯一识别码接口回调
    val uniqueCodeLiveData = MutableLiveData<GetUniqueCodeResponse>()
    //交易密钥接口回调
    val baseKeybeanLiveData = MutableLiveData<BaseKeyBeanRespones>()
    //    重新获取token回调
    val accessTokenLiveData = MutableLiveData<AccessTokenResponse>()

    /**
     * isForce is passed through unchanged, and the new token lands in accessTokenLiveData.
     */
    fun getToken(isForce:Boolean){
        repo.getToken(accessTokenLiveData,isForce)
    }
    /**
     * The username argument is sent, not the username field; the result arrives in
     * baseKeybeanLiveData.
     */
    fun getTransKey(username: String) {
        repo.initTestTransKey(username,baseKeybeanLiveData)
    }
    /**
     *  获取设备唯一识别码 [getUniqueCode]
     */
    fun getUniqueCode(){
        repo.getUniqueCode(uniqueCodeLiveData)
    }

    /**
     * 登录 [login]
     *
     * @param username 用户名
     * @param password 密码
     * @param vcCode 图形验证码
     * @param verificationCode 短信验证码
     */
    fun login(username: String, password: String, vcCode: String,verificationCode:String){
        repo.login(username, password, vcCode,verificationCode,loginLiveData,loginLiveDataFailure)
    }

}
