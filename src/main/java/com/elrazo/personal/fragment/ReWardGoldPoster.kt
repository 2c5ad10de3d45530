/*
 * Pushes a ReWardGoldResponse into its LiveData with postValue, so post may run off the main
 * thread.
 */
package com.elrazo.personal.fragment

import androidx.lifecycle.MutableLiveData
import com.elrazo.personal.bean.ReWardGoldResponse

class ReWardGoldPoster(private val liveData: MutableLiveData<ReWardGoldResponse>, private val response: ReWardGoldResponse) {

    fun post(){
        liveData.postValue(response)
    }
}
