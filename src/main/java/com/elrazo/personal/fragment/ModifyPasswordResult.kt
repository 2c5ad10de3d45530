/*
 * Hands a password-change response to the held LiveData through postValue, which works off the
 * main thread.
 */
package com.elrazo.personal.fragment

import androidx.lifecycle.MutableLiveData
import com.elrazo.base.BaseResponse

class ModifyPasswordResult(private val label: MutableLiveData<BaseResponse>){
    suspend operator fun invoke(response:BaseResponse){
        label.postValue(response)
    }
}
