package com.elrazo.personal.fragment

import com.elrazo.http.RetrofitManager
import com.elrazo.personal.PersonalApi

/**
 * Passes the caller's map unchanged, without shared params or logging.
 */
class UniqueCodeRequest(private val map: HashMap<String, Any>) {
    suspend operator fun invoke(): Any {
        return RetrofitManager.getApiService(PersonalApi::class.java).getUniqueCode(map)
    }
}
