/*
 * phone defaults to empty, which is what a caller sees when the reply sets none.
 */
package com.elrazo.bean

import com.elrazo.base.BaseResponse

/**
 * The phone number bound to an account, for the forgotten-password flow.
 */
class ForgetPwdGetMobileResponse : BaseResponse() {
    var phone: String = ""
}
