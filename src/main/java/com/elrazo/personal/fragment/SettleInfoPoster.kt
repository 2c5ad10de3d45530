/*
 * Posts a SettleinfoRespon into LiveData with postValue, so observers receive it on the main
 * thread.
 */
package com.elrazo.personal.fragment

import androidx.lifecycle.MutableLiveData
import com.elrazo.personal.bean.SettleinfoRespon

class SettleInfoPoster(private val liveData: MutableLiveData<SettleinfoRespon>, private val response: SettleinfoRespon) {

    fun post() {
        liveData.postValue(response)
    }
}
