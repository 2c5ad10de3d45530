/*
 * Sits in an OkHttp interceptor chain, logs before and after passing the request on, and returns
 * the response unchanged. The level setters take effect on the next call that passes through.
 */
package com.elrazo.http

import java.util.logging.Logger
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

/**
 * Logs each call under a tag: at BASIC the request and response lines, at HEADERS their headers
 * too, at BODY also the request body; records go to java.util.logging at the colour level.
 */
class HttpLoggingInterceptor(tag: String) : Interceptor {

    enum class Level { NONE, BASIC, HEADERS, BODY }

    private val logger = Logger.getLogger(tag)
    private var printLevel = Level.NONE
    private var colorLevel: java.util.logging.Level = java.util.logging.Level.INFO

    fun setPrintLevel(level: Level) {
        printLevel = level
    }

    fun setColorLevel(level: java.util.logging.Level) {
        colorLevel = level
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // At NONE nothing is read or logged.
        if (printLevel == Level.NONE) return chain.proceed(request)
        logger.log(colorLevel, "--> ${request.method()} ${request.url()}")
        // The enum order NONE < BASIC < HEADERS < BODY makes this true at BODY as well.
        if (printLevel >= Level.HEADERS) logger.log(colorLevel, request.headers().toString())
        if (printLevel == Level.BODY) {
            // The body is written into a separate Buffer and read back as UTF-8 text.
            request.body()?.let { body -> Buffer().also { body.writeTo(it) }.let { logger.log(colorLevel, it.readUtf8()) } }
        }
        val response = chain.proceed(request)
        logger.log(colorLevel, "<-- ${response.code()} ${response.request().url()}")
        if (printLevel >= Level.HEADERS) logger.log(colorLevel, response.headers().toString())
        return response
    }
}
