/*
 * Fetches one notice's details by building a map from the shared RequestParams plus the notice id,
 * logging it and sending it to getNoticeDetail.
 */
package com.elrazo.personal.fragment

import com.elrazo.common2.RequestParams
import com.elrazo.http.RetrofitManager
import com.elrazo.personal.PersonalApi
import com.elrazo.personal.bean.NoticeDetailResponse
import com.elrazo.utils.LogUtils

class NoticeDetailRequest(private val id: String) {
    suspend operator fun invoke(): NoticeDetailResponse {
        val map = HashMap<String, String>().apply {
            putAll(RequestParams.params)
            // Put after putAll, so this id replaces any "id" entry from the shared params.
            put("id", id)
        }
        LogUtils.e("map = $map")
        return RetrofitManager.getApiService(PersonalApi::class.java).getNoticeDetail(map)
    }
}
