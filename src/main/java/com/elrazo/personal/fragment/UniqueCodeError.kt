/*
 * Forwards an ApiException to the held LiveData with postValue so observers can react to the
 * failure.
 */
package com.elrazo.personal.fragment

import androidx.lifecycle.MutableLiveData
import com.elrazo.http.ApiException

class UniqueCodeError (private val label: MutableLiveData<ApiException>){
    suspend operator fun invoke(error:ApiException){
        label.postValue(error)
    }
}
