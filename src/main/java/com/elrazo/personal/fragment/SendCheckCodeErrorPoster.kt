/*
 * Posts an ApiException into an error LiveData with postValue, so post can run from any thread.
 */
package com.elrazo.personal.fragment

import androidx.lifecycle.MutableLiveData
import com.elrazo.http.ApiException

class SendCheckCodeErrorPoster(private val liveData: MutableLiveData<ApiException>, private val error: ApiException) {
    fun post() {
        liveData.postValue(error)
    }

}
