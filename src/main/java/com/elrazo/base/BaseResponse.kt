/*
 * Reply classes extend this and add their own data fields. BaseRepository reads code and msg to
 * decide where a reply goes.
 */
package com.elrazo.base

import java.io.Serializable

/**
 * The inner envelope of every server reply: code "1" is success, any other code carries the
 * server's message in msg.
 */
open class BaseResponse : Serializable {
    var code: String? = null
    var msg: String? = null
}
