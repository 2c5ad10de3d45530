/*
 * Result of getUniqueCode: BaseResponse plus a non-null verificationCode and a nullable
 * getCaptchaCode.
 */
package com.elrazo.personal.bean

import com.elrazo.base.BaseResponse

class GetUniqueCodeResponse : BaseResponse() {

    var verificationCode: String = ""
    var getCaptchaCode: String? = null

}
