/*
 * Builds the request for the home page's splash images and hands it, with two LiveData holders for
 * the outcome, to UserRepo. The repo is created lazily on first use and shares this model's
 * viewModelScope, errorLiveData and defUI.
 */
package com.elrazo.main.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elrazo.BaseApp
import com.elrazo.base.BaseViewModel
import com.elrazo.common2.RequestParams
import com.elrazo.http.ApiException
import com.elrazo.main.ui.user.UserRepo
import com.elrazo.utils.PhoneUtil
import java.util.HashMap

class HomeVM : BaseViewModel() {
    private val _text = MutableLiveData<String>().apply { value = "This is home Fragment" }
    private val repo by lazy { UserRepo(viewModelScope, errorLiveData, defUI) }

    val text: LiveData<String> = _text
    val getSplashImagesLiveData= MutableLiveData<HomeAcvBean>()
    val  getSplashImagesLiveDataFailure=MutableLiveData<ApiException>()

    fun getSplashImages(){
        val params: HashMap<String, String?> = hashMapOf()
        // The common parameters are copied first, so the page-specific keys set below replace any
        // entries with the same name.
        params.putAll(RequestParams.params)
        params["platform"]="android"
        params["appName"]="KRT"
        params["pageSelect"]="SY"
        params["arrange"]="1,2"
        params["version"]=PhoneUtil.getVersionName(BaseApp.baseApplication)
        // merchantNo and phone are null when no login data is held, which the map's nullable value
        // type allows.
        params["merchantNo"]=BaseApp.userViewModel.loginData.get()?.data?.agtNum
        params["phone"]=BaseApp.userViewModel.loginData.get()?.data?.phone
        repo.getSplashImages(params,getSplashImagesLiveData,getSplashImagesLiveDataFailure)
    }
}
