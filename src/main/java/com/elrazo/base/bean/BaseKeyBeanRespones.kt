/*
 * data defaults to a KeyBean with an empty key and token, the same type that BaseApp.keyBean
 * holds.
 */
package com.elrazo.base.bean

import com.elrazo.base.BaseResponse

/**
 * Reply of the key exchange: the session's DES key and the token that names the session.
 */
class BaseKeyBeanRespones : BaseResponse() {
    var data = KeyBean()

    class KeyBean(var key: String = "", var token: String = "") : java.io.Serializable
}
