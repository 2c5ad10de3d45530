/*
 * Sends the phone-binding check code request. The caller's params are merged over the shared
 * RequestParams in a new map, logged, and posted through PersonalApi.sendCheckCode, whose reply is
 * returned as is.
 */
package com.elrazo.personal.fragment

import com.elrazo.base.BaseResponse
import com.elrazo.common2.RequestParams
import com.elrazo.http.RetrofitManager
import com.elrazo.personal.PersonalApi
import com.elrazo.utils.LogUtils

class BindPhoneCheckCodeRequest (private val params: HashMap<String, String>) {

    /**
     * Suspends; any failure from sendCheckCode propagates to the caller.
     */
    suspend fun request(): BaseResponse {
        // Merging into a new map leaves both the shared params and the caller's map unchanged.
        val map = HashMap<String, String>()
        map.putAll(RequestParams.params)
        map.putAll(params)
        LogUtils.e("map = $map")
        // Shared params go in first, so caller keys with the same name overwrite them.
        return RetrofitManager.getApiService(PersonalApi::class.java).sendCheckCode(map)
    }
}
