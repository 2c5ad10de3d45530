/*
 * Fetches special bank names for one card number, sending the common RequestParams plus cardNum
 * through PersonalApi.
 */
package com.elrazo.personal.fragment

import com.elrazo.common2.RequestParams
import com.elrazo.http.RetrofitManager
import com.elrazo.personal.PersonalApi
import com.elrazo.personal.bean.SpecialBankNameRespon
import com.elrazo.utils.LogUtils

class BankNameRequest(private val cardNum: String) {

    suspend operator fun invoke() : SpecialBankNameRespon {
        val map = HashMap<String, String>()
        map.putAll(RequestParams.params)
        // Written after putAll, so it replaces any cardNum in the common params.
        map["cardNum"] = cardNum
        LogUtils.e("map = $map")
        return RetrofitManager.getApiService(PersonalApi::class.java).getSpecialBankNames(map)
    }
}
