/*
 * Forwards a city list response to its LiveData, behaving the same as CityListPoster.
 */
package com.elrazo.netin

import androidx.lifecycle.MutableLiveData
import com.elrazo.common.bean.CityResponse

class NetInCityListPoster(private val liveData: MutableLiveData<CityResponse>) {

    fun post(response: CityResponse) {
        liveData.postValue(response)
    }
}
