/*
 * Sends the caller's map unchanged to PersonalApi.getProblemList after logging it, merging no
 * common RequestParams; errors are not caught here.
 */
package com.elrazo.personal.fragment

import com.elrazo.http.RetrofitManager
import com.elrazo.personal.PersonalApi
import com.elrazo.personal.bean.ProblemListBean
import com.elrazo.utils.LogUtils

class CommonProblemListRequest(private val map: HashMap<String, String>) {

    suspend operator fun invoke() : ProblemListBean {
        LogUtils.e("map = ${map.toString()}")
        return RetrofitManager.getApiService(PersonalApi::class.java).getProblemList(map)
    }
}
