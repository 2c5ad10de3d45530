/*
 * Posts each send-check-code response unchanged to the held LiveData via postValue.
 */
package com.elrazo.personal.fragment

import androidx.lifecycle.MutableLiveData
import com.elrazo.base.BaseResponse

class SendCheckCodeCallback(private val liveData: MutableLiveData<BaseResponse>) {

    operator fun invoke(response: BaseResponse) {
        liveData.postValue(response)
    }
}
