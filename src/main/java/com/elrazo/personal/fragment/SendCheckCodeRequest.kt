package com.elrazo.personal.fragment

import com.elrazo.base.BaseResponse
import com.elrazo.http.RetrofitManager
import com.elrazo.personal.PersonalApi
import com.elrazo.utils.LogUtils

/**
 * The caller's map is passed to sendCheckCode as is; no common params are merged.
 */
class SendCheckCodeRequest(private val map: HashMap<String, String>) {

    suspend operator fun invoke() : BaseResponse {
        LogUtils.e("map = ${map.toString()}")
        return RetrofitManager.getApiService(PersonalApi::class.java).sendCheckCode(map)
    }
}
