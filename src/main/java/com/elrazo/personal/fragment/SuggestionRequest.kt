/*
 * Submits a suggestion by merging the shared RequestParams with the caller's map into a new map,
 * logging it and sending it to submitSuggestion.
 */
package com.elrazo.personal.fragment

import com.elrazo.base.BaseResponse
import com.elrazo.common2.RequestParams
import com.elrazo.http.RetrofitManager
import com.elrazo.personal.PersonalApi
import com.elrazo.utils.LogUtils

class SuggestionRequest(private val map: HashMap<String, String>) {
    suspend operator fun invoke(): BaseResponse {
        val plusAll = HashMap<String, String>().apply {
            putAll(RequestParams.params)
            // Added last, so caller entries override shared params with the same key.
            putAll(map)
        }
        LogUtils.e("map = $plusAll")
        return RetrofitManager.getApiService(PersonalApi::class.java).submitSuggestion(plusAll)
    }
}
