/*
 * Logs a fixed error tag, then posts the exception itself to the shared LiveData, so observers
 * must check the value's type.
 */
package com.elrazo.netin

import androidx.lifecycle.MutableLiveData
import com.elrazo.http.ApiException
import com.elrazo.utils.LogUtils

class UploadOtherPicErrorPoster(private val liveData: MutableLiveData<Any>) {
    fun post(exception: ApiException) {
        LogUtils.e("isUploadOtherPicData error")
        liveData.postValue(exception)
    }
}
