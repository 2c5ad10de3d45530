/*
 * Logs the caller's map, then sends it to validateVfCode exactly as given, without merging in
 * RequestParams and without copying it first.
 */
package com.elrazo.personal.fragment

import com.elrazo.base.BaseResponse
import com.elrazo.http.RetrofitManager
import com.elrazo.personal.PersonalApi
import com.elrazo.utils.LogUtils

class ValidateVfCodeRequest (private val params: HashMap<String, String>) {

    suspend fun request(): BaseResponse {
        LogUtils.e("map = $params")
        return RetrofitManager.getApiService(PersonalApi::class.java).validateVfCode(params)
    }
}
