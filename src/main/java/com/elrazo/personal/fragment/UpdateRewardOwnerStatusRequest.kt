/*
 * Sends updateRewardOwnerStatus with the shared RequestParams plus the caller's params, and logs
 * the merged map before the suspend call.
 */
package com.elrazo.personal.fragment

import com.elrazo.base.BaseResponse
import com.elrazo.common2.RequestParams
import com.elrazo.http.RetrofitManager
import com.elrazo.personal.PersonalApi
import com.elrazo.utils.LogUtils

class UpdateRewardOwnerStatusRequest(private val params: HashMap<String, String>) {

    suspend fun request(): BaseResponse {
        val map = HashMap<String, String>()
        map.putAll(RequestParams.params)
        // Caller entries are added second, so if both maps hold the same key, the caller's value
        // is the one sent.
        map.putAll(params)
        LogUtils.e("map = $map")
        return RetrofitManager.getApiService(PersonalApi::class.java).updateRewardOwnerStatus(map)
    }
}
