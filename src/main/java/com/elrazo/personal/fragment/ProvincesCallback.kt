/*
 * Posts each address-info response unchanged to the held LiveData, callable off the main thread.
 */
package com.elrazo.personal.fragment

import androidx.lifecycle.MutableLiveData
import com.elrazo.base.bean.AddressInfoResponse

class ProvincesCallback(private val liveData: MutableLiveData<AddressInfoResponse>) {

    operator fun invoke(response: AddressInfoResponse) {
        liveData.postValue(response)
    }
}
