/*
 * Builds the request for launch-screen ads and exposes its outcome to the activity.
 * `getSplashImages` merges the shared request parameters with fixed and device fields. It then
 * passes them to a lazily created `SplashRepo`, together with the success and failure LiveData.
 * The activity observes both LiveData objects to pick between showing the banner and skipping it.
 */
package com.elrazo.quicksign

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elrazo.BaseApp
import com.elrazo.base.BaseViewModel
import com.elrazo.common2.CommonParams
import com.elrazo.http.ApiException
import com.elrazo.main.ui.home.HomeAcvBean
import com.elrazo.utils.PhoneUtil
import java.util.HashMap

class SplashVM : BaseViewModel() {

    val username = ObservableField<String>().apply {
        set("demo_user")
    }

    /*** 开屏图 */
    val getSplashImagesLiveData = MutableLiveData<HomeAcvBean>()
    /**
     * Gets an `ApiException` when the request fails. The activity treats this the same as an empty
     * ad list.
     */
    val getSplashImagesLiveDataFailure = MutableLiveData<ApiException>()


    /** splash 的资源库 */
    private val repo: SplashRepo by lazy {
        // This is built on the first `getSplashImages` call, tied to `viewModelScope`, so pending
        // requests end with the view model.
        SplashRepo(
            viewModelScope,
            errorLiveData,
            defUI
        )
    }

    /*** 获取开屏图 */
    fun getSplashImages() {
        val map = HashMap<String, String>().apply {
            // The shared parameters are copied first, so the keys set below overwrite any with the
            // same name, such as "version".
            putAll(CommonParams.params)
            this["appName"] = "KRT"
            this["pageSelect"] = "SP"
            this["arrange"] = "1"
            // These fields are sent as empty strings, not left out.
            this["merchantNo"] = ""
            this["phone"] = ""
            this["openUserId"] = ""
            this["appType"] = "KRT"
            this["version"] = PhoneUtil.getVersionName(BaseApp.baseApplication)
            this["platform"] = "android"
            this["devId"] = PhoneUtil.getLocaldeviceId(BaseApp.baseApplication)
            this["brand"] = PhoneUtil.getMobileBrand(BaseApp.baseApplication)
        }
        repo.getSplashImages(
            map,getSplashImagesLiveData,getSplashImagesLiveDataFailure
        )
    }
}
