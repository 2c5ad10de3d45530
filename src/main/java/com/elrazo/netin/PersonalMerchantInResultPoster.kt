/*
 * Posts the merchant submission response to the shared LiveData and can be called from any thread.
 */
package com.elrazo.netin

import androidx.lifecycle.MutableLiveData
import com.elrazo.netin.bean.MerchantInResponse

class PersonalMerchantInResultPoster(private val liveData: MutableLiveData<Any>) {
    fun post(merchantIn: MerchantInResponse) {
        liveData.postValue(merchantIn)
    }
}
