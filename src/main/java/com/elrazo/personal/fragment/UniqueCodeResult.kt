/*
 * Posts a unique-code response to the held LiveData with postValue, callable from a background
 * coroutine.
 */
package com.elrazo.personal.fragment

import androidx.lifecycle.MutableLiveData
import com.elrazo.personal.bean.GetUniqueCodeResponse

class UniqueCodeResult(private val label: MutableLiveData<GetUniqueCodeResponse>){
    suspend operator fun invoke(response:GetUniqueCodeResponse){
        label.postValue(response)
    }
}
