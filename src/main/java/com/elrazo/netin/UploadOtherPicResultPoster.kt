/*
 * Logs a fixed tag, then posts the CheckResponse to the shared LiveData for observers.
 */
package com.elrazo.netin

import androidx.lifecycle.MutableLiveData
import com.elrazo.utils.LogUtils

class UploadOtherPicResultPoster(private val liveData: MutableLiveData<Any>) {
    fun post(checkResult: CheckResponse) {
        LogUtils.e("isUploadOtherPicData")
        liveData.postValue(checkResult)
    }
}
