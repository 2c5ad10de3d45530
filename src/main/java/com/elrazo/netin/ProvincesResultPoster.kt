/*
 * Posts the address region response to the shared LiveData and can be called from any thread.
 */
package com.elrazo.netin

import androidx.lifecycle.MutableLiveData
import com.elrazo.base.bean.AddressInfoResponse

class ProvincesResultPoster(private val liveData: MutableLiveData<Any>) {
    fun post(addressInfo: AddressInfoResponse) {
        liveData.postValue(addressInfo)
    }
}
