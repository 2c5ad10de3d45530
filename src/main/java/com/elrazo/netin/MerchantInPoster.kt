/*
 * Forwards a MerchantInResponse to the LiveData supplied at construction and does no other work.
 */
package com.elrazo.netin

import androidx.lifecycle.MutableLiveData
import com.elrazo.netin.bean.MerchantInResponse

class MerchantInPoster(private val liveData: MutableLiveData<MerchantInResponse>) {

    fun post(response: MerchantInResponse) {
        liveData.postValue(response)
    }
}
