/*
 * Posts only the response's data field, not the whole response, to an untyped LiveData.
 */
package com.elrazo.personal.fragment

import androidx.lifecycle.MutableLiveData
import com.elrazo.personal.bean.NoticeDetailResponse

class NoticeDetailResult(private val label: MutableLiveData<Any>) {
    suspend operator fun invoke(response: NoticeDetailResponse) {
        label.postValue(response.data);
    }
}
