/*
 * Requests address information using only the common RequestParams, copied into a fresh map so the
 * shared params are not modified; the map is logged first.
 */
package com.elrazo.personal.fragment

import com.elrazo.base.bean.AddressInfoResponse
import com.elrazo.common2.RequestParams
import com.elrazo.http.RetrofitManager
import com.elrazo.personal.PersonalApi
import com.elrazo.utils.LogUtils

class ProvincesRequest {

    suspend operator fun invoke() : AddressInfoResponse {
        val map = HashMap<String, String>()
        map.putAll(RequestParams.params)
        LogUtils.e("map = $map")
        return RetrofitManager.getApiService(PersonalApi::class.java).getAddressInfo(map)
    }
}
