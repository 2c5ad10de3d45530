package com.elrazo.personal.fragment

import com.elrazo.common2.RequestParams
import com.elrazo.http.RetrofitManager
import com.elrazo.personal.PersonalApi
import com.elrazo.utils.LogUtils

class RewardGoldRequest(private val extraParams: HashMap<String, Any?>) {

    suspend operator fun invoke() : Any {
        val map = HashMap<String, Any?>()
        map.putAll(RequestParams.params)
        // Merged last, so a caller's key overrides a common param of the same name.
        map.putAll(extraParams)
        LogUtils.e("map = $map")
        return RetrofitManager.getApiService(PersonalApi::class.java).getRewardGold(map)
    }
}
