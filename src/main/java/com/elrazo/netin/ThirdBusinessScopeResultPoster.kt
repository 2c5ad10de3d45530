/*
 * Posts the business scope response to the shared LiveData; observers must check its type, because
 * the LiveData holds Any.
 */
package com.elrazo.netin

import androidx.lifecycle.MutableLiveData
import com.elrazo.common.bean.BusinessScopeResponse

class ThirdBusinessScopeResultPoster(private val liveData: MutableLiveData<Any>) {
    fun post(businessScope: BusinessScopeResponse) {
        liveData.postValue(businessScope)
    }
}
