/*
 * Posts a BaseResponse into its LiveData with postValue, so it can be called from a background
 * thread.
 */
package com.elrazo.personal.fragment

import androidx.lifecycle.MutableLiveData
import com.elrazo.base.BaseResponse

class ValidateVfCodePoster(private val liveData: MutableLiveData<BaseResponse>, private val response: BaseResponse) {

    fun post(){
        liveData.postValue(response)
    }
}
