package com.elrazo.personal.fragment

import com.elrazo.BaseApp
import com.elrazo.common2.RequestParams
import com.elrazo.personal.PersonalApi
import com.elrazo.personal.bean.NoticeListResponse
import com.elrazo.http.RetrofitManager
import com.elrazo.utils.LogUtils

class NoticeListRequest {

    suspend operator fun invoke() : NoticeListResponse {
        val map = HashMap<String, String>()
        map.putAll(RequestParams.params)
        // Set after the common params, so it overrides any platform value they carry.
        map["platform"] = "Android"
        // Empty when no login data is stored or it lacks a username; the key is still sent.
        map["mercNum"] = BaseApp.userViewModel.loginData.get()?.data?.username ?: ""
        LogUtils.e("map = $map")
        return RetrofitManager.getApiService(PersonalApi::class.java).getNoticeList(map)
    }
}
