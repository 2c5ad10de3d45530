/*
 * Fetches settle info from a coroutine by copying the shared RequestParams into a new map, logging
 * it, then calling getSettleInfo.
 */
package com.elrazo.personal.fragment

import com.elrazo.common2.RequestParams
import com.elrazo.http.RetrofitManager
import com.elrazo.personal.PersonalApi
import com.elrazo.personal.bean.SettleinfoRespon
import com.elrazo.utils.LogUtils

class GetSettleInfoRequest {

    suspend fun request(): SettleinfoRespon {
        // Because this map is a separate copy, RequestParams.params is left unchanged.
        val map = HashMap<String, String>()
        map.putAll(RequestParams.params)
        LogUtils.e("map = $map")
        return RetrofitManager.getApiService(PersonalApi::class.java).getSettleInfo(map)
    }
}
