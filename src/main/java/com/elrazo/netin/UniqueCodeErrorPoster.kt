/*
 * Posts the failure of the unique-code request to the shared LiveData as the exception itself.
 */
package com.elrazo.netin

import androidx.lifecycle.MutableLiveData
import com.elrazo.http.ApiException

class UniqueCodeErrorPoster(private val liveData: MutableLiveData<Any>) {
    fun post(uniqueCode: ApiException) {
        liveData.postValue(uniqueCode)
    }
}
