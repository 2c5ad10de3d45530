package com.elrazo.personal.fragment

import com.elrazo.base.BaseResponse
import com.elrazo.common2.RequestParams
import com.elrazo.http.RetrofitManager
import com.elrazo.personal.PersonalApi
import com.elrazo.utils.LogUtils

class ModifyPasswordRequest(private val map: HashMap<String, String>) {
    suspend operator fun invoke(): BaseResponse {
        val plusAll = HashMap<String, String>().apply {
            putAll(RequestParams.params)
            // Caller values override shared params on a key clash, since they are put after them.
            putAll(map)
        }


        // Logs only the keys of the merged map, never the values the caller supplied.
        LogUtils.e("map keys = ${plusAll.keys}")
        return RetrofitManager.getApiService(PersonalApi::class.java).modifyPassword(plusAll)
    }
}
