package com.elrazo.personal.fragment

import com.elrazo.common2.RequestParams
import com.elrazo.http.RetrofitManager
import com.elrazo.personal.PersonalApi
import com.elrazo.utils.LogUtils

class SuggestionRequest(private val map: HashMap<String, Any>) {
    suspend operator fun invoke(): Any {
        val plusAll = HashMap<String, Any>().apply {
            putAll(RequestParams.params)
            // Caller entries go in last, so a key also present in the shared params takes the
            // caller's value.
            putAll(map)
        }
        LogUtils.e("map = $plusAll")
        return RetrofitManager.getApiService(PersonalApi::class.java).submitUpdate(plusAll)
    }
}
