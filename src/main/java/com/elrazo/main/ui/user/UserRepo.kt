/*
 * Loads the splash advert and the user's personal info from MainApi through BaseRepository's
 * launch helper. It shares the coroutine scope, error LiveData and UI-change object handed in by
 * the owning view model. Each method gives launch a request block and a success block that posts
 * the result to a LiveData the caller owns. getSplashImages also gives a failure block that posts
 * the ApiException to its own LiveData.
 */
package com.elrazo.main.ui.user

import androidx.lifecycle.MutableLiveData
import com.elrazo.BaseApp
import com.elrazo.base.BaseRepository
import com.elrazo.base.BaseViewModel
import com.elrazo.common2.RequestParams
import com.elrazo.http.ApiException
import com.elrazo.http.RetrofitManager
import com.elrazo.main.MainApi
import com.elrazo.main.ui.home.HomeAcvBean
import com.elrazo.utils.LogUtils
import com.elrazo.utils.PhoneUtil
import com.elrazo.utils.SPUtil
import kotlinx.coroutines.CoroutineScope
import java.util.HashMap

class UserRepo(
    coroutineScope: CoroutineScope,
    errorLiveData: MutableLiveData<ApiException>,
    defUI: BaseViewModel.UIChange
) : BaseRepository(coroutineScope, errorLiveData, defUI) {

    fun getSplashImages(
        params: HashMap<String, String?>,
        advertLiveData: MutableLiveData<HomeAcvBean>,
        splashImagesLiveDataFailure: MutableLiveData<ApiException>
    ) {
        launch(
            {
                RetrofitManager.getApiService(MainApi::class.java).fetchHomeAdvert(params)
            },
            {
                advertLiveData.postValue(it)
            },
            {
                splashImagesLiveDataFailure.postValue(it)
            }
        )
    }


    fun getUser(userLiveData: MutableLiveData<PersonalBean>) {
        launch(
            {

                // A new map is built on every call, so this request never writes into the shared
                // RequestParams.params.
                val params = HashMap<String, String>()
                params.putAll(RequestParams.params)
                // These keys are set after putAll, so version, equipment and accessToken replace
                // any entries with the same keys copied from the shared params.
                params["version"] = PhoneUtil.getVersionName(BaseApp.baseApplication)
                params["equipment"] = PhoneUtil.getLocaldeviceId(BaseApp.baseApplication)
                params["accessToken"] = SPUtil[BaseApp.baseApplication, "accessToken", "YOUR_ACCESS_TOKEN"].toString()
                // the access token is left out of the log
                LogUtils.e("map = ${params.filterKeys { it != "accessToken" }}")
                RetrofitManager.getApiService(MainApi::class.java).fetchPersonalInfo(params)
            },
            {
                // Only the data part of the response is posted, and postValue lets this run off
                // the main thread.
                userLiveData.postValue(it.data)
            })
    }
}
