/*
 * Response type adding nullable accessToken, isUpgrade and url strings to BaseResponse.
 */
package com.elrazo.bean

import com.elrazo.base.BaseResponse

class AccessTokenResponse : BaseResponse() {
    var accessToken: String? = null

    var isUpgrade: String? = null
    var url: String? = null
}
