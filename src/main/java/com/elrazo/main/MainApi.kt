/*
 * Retrofit interface for the main module. Both calls are suspend functions that POST form-encoded
 * field maps to the base URL itself. They differ only by their routeCode header value.
 */
package com.elrazo.main

import com.elrazo.main.ui.home.HomeAcvBean
import com.elrazo.main.ui.user.PersonalResponse
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

interface MainApi {
    /**
    获取个人信息[fetchPersonalInfo]
     **/
    @Headers("routeCode:411AEBF9ACEB07839074C47C092D8488")
    @POST(".")
    @FormUrlEncoded
    suspend fun fetchPersonalInfo(@FieldMap map:HashMap<String,String>): PersonalResponse

    /**
    广告信息[fetchHomeAdvert]

     **/
    @Headers("routeCode:264D38BDF614C81135FA6B53EC7C36DA")
    @POST(".")
    @FormUrlEncoded
    suspend fun fetchHomeAdvert(@FieldMap map: HashMap<String, String?>): HomeAcvBean
}
