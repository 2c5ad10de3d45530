/*
 * Posts the unique-code response to the shared LiveData; if several posts arrive before delivery,
 * only the last is kept.
 */
package com.elrazo.netin

import androidx.lifecycle.MutableLiveData
import com.elrazo.netin.bean.GetUniqueCodeResponse

class UniqueCodeResultPoster(private val liveData: MutableLiveData<Any>) {
    fun post(uniqueCode: GetUniqueCodeResponse) {
        liveData.postValue(uniqueCode)
    }
}
