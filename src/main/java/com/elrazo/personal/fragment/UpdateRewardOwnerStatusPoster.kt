/*
 * Posts a BaseResponse to LiveData; if postValue runs several times before dispatch, only the last
 * value is delivered.
 */
package com.elrazo.personal.fragment

import androidx.lifecycle.MutableLiveData
import com.elrazo.base.BaseResponse

class UpdateRewardOwnerStatusPoster(private val liveData: MutableLiveData<BaseResponse>, private val response: BaseResponse) {

    fun post() {
        liveData.postValue(response)
    }
}
