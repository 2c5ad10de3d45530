/*
 * Builds a Retrofit instance on an OkHttp client that has 10-second read and connect timeouts, an
 * EncryptionInterceptor, an SSL socket factory built from keystores, and a disk cache. A Gson
 * converter and Convention.baseUrl complete the setup. The keystore pair is chosen by comparing
 * the base URL with one hard-coded URL.
 */
package com.elrazo.http

import com.elrazo.BaseApp
import com.elrazo.http.ssl.SSLHelper
import com.elrazo.interceptor.EncryptionInterceptor
import com.elrazo.utils.Convention
import java.io.File
import java.util.concurrent.TimeUnit
import java.util.logging.Level
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitFactory {

    val BASE_URL = Convention.baseUrl


    @Suppress("DEPRECATION")
    private fun getCache(): Cache {
        // Responses are cached in a "cache" subfolder of the app cache directory, capped at 100 *
        // 1024 * 1024 = 104,857,600 bytes.
        val cacheDir = File(BaseApp.baseApplication.cacheDir, "cache")
        return Cache(cacheDir, 100 * 1024 * 1024 // 100M
        )

    }

    private fun getLogInterceptor():Interceptor{
        //设置 Debug Log 模式
        val loggingInterceptor = HttpLoggingInterceptor("OkHttp")
        loggingInterceptor.setPrintLevel(
            HttpLoggingInterceptor.Level.BODY
        )
        loggingInterceptor.setColorLevel(Level.INFO)
        return loggingInterceptor
    }

    /*获取OkHttpClient实例*/
    private fun getOkHttpClientBuilder():OkHttpClient.Builder{
        val cer: String
        val cerServer: String
        // 根据当前的url选择证书
        if ("https://api.example/p4-distribute/distribute/execute/" == BASE_URL) {
            cer = "client_old.bks"
            cerServer = "krtserver.bks"
        } else {
            cer = "client_pro.bks"
            cerServer = "krtserver_pro.bks"
        }


        return OkHttpClient.Builder()
            .readTimeout(10000, TimeUnit.MILLISECONDS)
            .connectTimeout(10000, TimeUnit.MILLISECONDS)
            .addInterceptor(EncryptionInterceptor())
            .sslSocketFactory(SSLHelper.getSSLCertifcation(BaseApp.baseApplication, cer, cerServer))
            .cache(getCache())
        //不设置Converter的话，默认的Response的泛型就是ResponseBody
    }

    fun factory(): Retrofit{
        return Retrofit.Builder()
                .client(getOkHttpClientBuilder().build())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(Convention.baseUrl)
                .build()
    }

}
