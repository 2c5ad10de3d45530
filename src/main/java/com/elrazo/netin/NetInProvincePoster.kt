/*
 * Forwards a province list response to the LiveData given at construction, using postValue.
 */
package com.elrazo.netin

import androidx.lifecycle.MutableLiveData
import com.elrazo.common.bean.ProvinceResponse

class NetInProvincePoster(private val liveData: MutableLiveData<ProvinceResponse>) {

    fun post(response: ProvinceResponse) {
        liveData.postValue(response)
    }
}
