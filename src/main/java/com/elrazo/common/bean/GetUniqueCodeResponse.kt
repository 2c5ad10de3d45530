/*
 * Response carrying a captcha code and verification code, both strings.
 */
package com.elrazo.common.bean

import com.elrazo.base.BaseResponse

class GetUniqueCodeResponse: BaseResponse() {

    var getCaptchaCode: String? = null
    // 验证码
    var verificationCode: String = ""
}
