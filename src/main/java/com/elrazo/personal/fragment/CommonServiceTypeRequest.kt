/*
 * Logs the caller's map and passes it unchanged to PersonalApi.getServiceTypes, suspending until
 * the response arrives; no common RequestParams are added and errors are not caught.
 */
package com.elrazo.personal.fragment

import com.elrazo.http.RetrofitManager
import com.elrazo.personal.PersonalApi
import com.elrazo.personal.bean.CommonServiceBean
import com.elrazo.utils.LogUtils

class CommonServiceTypeRequest(private val map: HashMap<String, String>) {

    suspend operator fun invoke() : CommonServiceBean {
        LogUtils.e("map = ${map.toString()}")
        return RetrofitManager.getApiService(PersonalApi::class.java).getServiceTypes(map)
    }
}
