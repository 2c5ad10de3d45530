/*
 * Response type adding verificationCode, initialised to an empty string, and a nullable
 * getCaptchaCode.
 */
package com.elrazo.bean

import com.elrazo.base.BaseResponse

class GetUniqueCodeResponse : BaseResponse() {
    var verificationCode: String? = ""
    var getCaptchaCode  : String? = null
}
