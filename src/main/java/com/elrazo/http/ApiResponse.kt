/*
 * Serializable holder for an HTTP code and message, both private.
 */
package com.elrazo.http

import java.io.Serializable

class ApiResponse : Serializable {
    // http请求code
    private var code = 0
    // http请求消息
    private var msg = ""


}
