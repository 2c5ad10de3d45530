/*
 * Requests a unique code by passing the caller's map unchanged to getUniqueCode; unlike the other
 * requests here, it neither logs nor adds shared params.
 */
package com.elrazo.personal.fragment

import com.elrazo.http.RetrofitManager
import com.elrazo.personal.PersonalApi
import com.elrazo.personal.bean.GetUniqueCodeResponse

class UniqueCodeRequest(private val map: HashMap<String, String>) {
    suspend operator fun invoke(): GetUniqueCodeResponse {
        return RetrofitManager.getApiService(PersonalApi::class.java).getUniqueCode(map)
    }
}
