/*
 * Posts each service-type response unchanged to the held LiveData; postValue allows calling it
 * from a background thread.
 */
package com.elrazo.personal.fragment

import androidx.lifecycle.MutableLiveData
import com.elrazo.personal.bean.CommonServiceBean

class CommonServiceTypeCallback(private val liveData: MutableLiveData<CommonServiceBean>) {

    operator fun invoke(response: CommonServiceBean) {
        liveData.postValue(response)
    }
}
