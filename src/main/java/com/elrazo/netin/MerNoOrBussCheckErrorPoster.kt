/*
 * Forwards an ApiException to the constructor's LiveData for observers of this check's failure.
 */
package com.elrazo.netin

import androidx.lifecycle.MutableLiveData
import com.elrazo.http.ApiException

class MerNoOrBussCheckErrorPoster(private val liveData: MutableLiveData<ApiException>) {

    fun post(exception: ApiException) {
        liveData.postValue(exception)
    }
}
