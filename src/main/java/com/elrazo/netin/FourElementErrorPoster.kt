/*
 * Forwards an ApiException to the constructor's LiveData so that observers can react to the error.
 */
package com.elrazo.netin

import androidx.lifecycle.MutableLiveData
import com.elrazo.http.ApiException

class FourElementErrorPoster(private val liveData: MutableLiveData<ApiException>) {

    fun post(exception: ApiException) {
        liveData.postValue(exception)
    }

}
