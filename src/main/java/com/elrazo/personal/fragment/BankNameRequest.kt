package com.elrazo.personal.fragment

import com.elrazo.common2.RequestParams
import com.elrazo.http.RetrofitManager
import com.elrazo.personal.PersonalApi
import com.elrazo.utils.LogUtils

class BankNameRequest(private val cardNum: String) {

    suspend operator fun invoke() : Any {
        val map = HashMap<String, Any?>()
        map.putAll(RequestParams.params)
        // Added after the common params, so it wins on a key clash.
        map["cardNum"] = cardNum
        LogUtils.e("map = $map")
        return RetrofitManager.getApiService(PersonalApi::class.java).getSpecialBankNames(map)
    }
}
