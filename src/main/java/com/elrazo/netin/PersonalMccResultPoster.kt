/*
 * Posts the personal MCC response to the shared LiveData and can be called from any thread.
 */
package com.elrazo.netin

import androidx.lifecycle.MutableLiveData
import com.elrazo.common.bean.GetPersonalMccResponse

class PersonalMccResultPoster(private val liveData: MutableLiveData<Any>) {
    fun post(personalMcc: GetPersonalMccResponse) {
        liveData.postValue(personalMcc)
    }
}
