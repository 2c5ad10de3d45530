/*
 * Forwards a business scope search response to the LiveData passed in at construction.
 */
package com.elrazo.netin

import androidx.lifecycle.MutableLiveData
import com.elrazo.common.bean.BusinessScopeResponse

class MccSearchPoster(private val liveData: MutableLiveData<BusinessScopeResponse>) {

    fun post(response: BusinessScopeResponse) {
        liveData.postValue(response)
    }

}
