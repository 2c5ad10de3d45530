/*
 * Response bean that adds a verification code, empty by default, and an optional captcha code to
 * BaseResponse.
 */
package com.elrazo.netin.bean

import com.elrazo.base.BaseResponse

class GetUniqueCodeResponse: BaseResponse() {
    var verificationCode: String = ""
    var getCaptchaCode: String? = null
}
