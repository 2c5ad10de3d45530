/*
 * Unwraps a notice-list response and posts only its data list to the LiveData, dropping any other
 * response fields.
 */
package com.elrazo.personal.fragment

import androidx.lifecycle.MutableLiveData
import com.elrazo.personal.bean.NoticeDetailBean
import com.elrazo.personal.bean.NoticeListResponse

class NoticeListCallback(private val liveData: MutableLiveData<List<NoticeDetailBean>>) {

    operator fun invoke(response: NoticeListResponse) {
        liveData.postValue(response.data)
    }
}
