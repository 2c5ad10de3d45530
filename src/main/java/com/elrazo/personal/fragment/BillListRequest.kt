/*
 * Fetches bill details by logging the caller's map and passing it unchanged to getBillDetails; the
 * suspend operator invoke lets callers write request() inside a coroutine.
 */
package com.elrazo.personal.fragment

import com.elrazo.http.RetrofitManager
import com.elrazo.personal.PersonalApi
import com.elrazo.personal.bean.BillDetailsRespon
import com.elrazo.utils.LogUtils

class BillListRequest(private val map: HashMap<String, String>) {
    suspend operator fun invoke(): BillDetailsRespon {
        LogUtils.e("map = ${map}")
        return RetrofitManager.getApiService(PersonalApi::class.java).getBillDetails(map)
    }
}
