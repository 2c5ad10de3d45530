/*
 * Forwards the verify code request's BaseResponse to the given LiveData.
 */
package com.elrazo.netin

import androidx.lifecycle.MutableLiveData
import com.elrazo.base.BaseResponse

class VerifyCodePoster(private val liveData: MutableLiveData<BaseResponse>) {

    fun post(response: BaseResponse) {
        liveData.postValue(response)
    }

}
