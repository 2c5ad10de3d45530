/*
 * Hands an image upload response to the LiveData given at construction.
 */
package com.elrazo.netin

import androidx.lifecycle.MutableLiveData

class DealImageUploadPoster(private val liveData: MutableLiveData<UploadResponse>) {

    fun post(response: UploadResponse) {
        liveData.postValue(response)
    }

}
