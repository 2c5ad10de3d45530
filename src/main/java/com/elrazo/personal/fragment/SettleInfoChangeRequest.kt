package com.elrazo.personal.fragment

import com.elrazo.base.BaseResponse
import com.elrazo.common2.RequestParams
import com.elrazo.http.RetrofitManager
import com.elrazo.personal.PersonalApi
import com.elrazo.utils.LogUtils

/**
 * A new map is built per call, leaving the caller's map and the shared params untouched.
 */
class SettleInfoChangeRequest (private val params: HashMap<String, String>) {

    suspend fun request(): BaseResponse {
        val map = HashMap<String, String>()
        map.putAll(RequestParams.params)
        map.putAll(params)
        LogUtils.e("map = $map")
        // Later putAll wins, so caller values replace shared params on matching keys before
        // changeSettleInfo.
        return RetrofitManager.getApiService(PersonalApi::class.java).changeSettleInfo(map)
    }
}
