/*
 * Forwards a BaseResponse to the constructor's LiveData for observers of this check.
 */
package com.elrazo.netin

import androidx.lifecycle.MutableLiveData
import com.elrazo.base.BaseResponse

class MerNoOrBussCheckPoster(private val liveData: MutableLiveData<BaseResponse>) {

    fun post(response: BaseResponse) {
        liveData.postValue(response)
    }
}
