/*
 * Loads problem types by logging the caller's map and passing it as-is, with no shared
 * RequestParams merged in, to getProblemTypes.
 */
package com.elrazo.personal.fragment

import com.elrazo.http.RetrofitManager
import com.elrazo.personal.PersonalApi
import com.elrazo.personal.bean.CommonServiceBean
import com.elrazo.utils.LogUtils

class CommonProblemTypeRequest(private val map: HashMap<String, String>) {
    suspend operator fun invoke(): CommonServiceBean {
        LogUtils.e("map = ${map}")
        return RetrofitManager.getApiService(PersonalApi::class.java).getProblemTypes(map)
    }
}
