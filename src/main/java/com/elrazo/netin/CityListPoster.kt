/*
 * Forwards a city list response to the LiveData supplied at construction.
 */
package com.elrazo.netin

import androidx.lifecycle.MutableLiveData
import com.elrazo.common.bean.CityResponse

class CityListPoster(private val liveData: MutableLiveData<CityResponse>) {

    fun post(response: CityResponse) {
        liveData.postValue(response)
    }
}
