package com.elrazo.quicksign

import com.elrazo.main.ui.home.HomeAcvBean
import java.util.HashMap
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Declares a Retrofit call that form-encodes the given fields, POSTs them to the base URL path "."
 * with a `routeCode` header, and suspends until a `HomeAcvBean` is parsed.
 */
interface SplashApiService {
	/**
	 * 获取开屏广告信息
	 */
	@Headers("routeCode:264D38BDF614C81135FA6B53EC7C36DA")
	@FormUrlEncoded
	@POST(".")
	suspend fun requestSplashImages(@FieldMap params: HashMap<String, String>): HomeAcvBean


}
