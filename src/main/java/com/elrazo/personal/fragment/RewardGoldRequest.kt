/*
 * Fetches reward gold by merging the common RequestParams with caller-supplied extras into a new
 * map.
 */
package com.elrazo.personal.fragment

import com.elrazo.common2.RequestParams
import com.elrazo.http.RetrofitManager
import com.elrazo.personal.PersonalApi
import com.elrazo.personal.bean.ReWardGoldResponse
import com.elrazo.utils.LogUtils

class RewardGoldRequest(private val extraParams: HashMap<String, String>) {

    suspend operator fun invoke() : ReWardGoldResponse {
        val map = HashMap<String, String>()
        map.putAll(RequestParams.params)
        // Applied second, so any extra key that also exists in the common params replaces the
        // common value.
        map.putAll(extraParams)
        LogUtils.e("map = $map")
        return RetrofitManager.getApiService(PersonalApi::class.java).getRewardGold(map)
    }
}
