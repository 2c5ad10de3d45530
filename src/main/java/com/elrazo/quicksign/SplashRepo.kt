/*
 * Sends the launch-screen ad request through the shared base repository. `getSplashImages` gives
 * `launch` three lambdas: the Retrofit call, a success handler and a failure handler. Each result
 * is sent to one of two LiveData objects owned by the view model.
 */
package com.elrazo.quicksign

import androidx.lifecycle.MutableLiveData
import com.elrazo.base.BaseRepository
import com.elrazo.base.BaseViewModel
import com.elrazo.http.ApiException
import com.elrazo.http.RetrofitManager
import com.elrazo.main.ui.home.HomeAcvBean
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope

/**
 * The scope, error LiveData and UI-change object are handed unchanged to `BaseRepository`.
 */
class SplashRepo constructor(
    coroutineScope: CoroutineScope,
    errorLiveData: MutableLiveData<ApiException>,
    defUI: BaseViewModel.UIChange
) : BaseRepository(
    coroutineScope,
    errorLiveData,
    defUI
) {


    /**
     * 获取开屏广告
     */
    fun getSplashImages(
        hashMap: HashMap<String, String>,
        splashImagesLiveData: MutableLiveData<HomeAcvBean>,
        splashImagesLiveDataFailure: MutableLiveData<ApiException>
    ) {
        // `postValue` delivers each value on the main thread, so these lambdas may run off it.
        launch({ RetrofitManager.getApiService(SplashApiService::class.java).requestSplashImages(hashMap) },
            { splashImagesLiveData.postValue(it) },
            { splashImagesLiveDataFailure.postValue(it) }
        )
    }

}
