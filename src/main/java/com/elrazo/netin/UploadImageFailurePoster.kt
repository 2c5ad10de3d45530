/*
 * Only records a failed identity-photo analytics event; it holds no LiveData, so no observer is
 * notified of the failure.
 */
package com.elrazo.netin

import com.elrazo.BaseApp
import com.elrazo.http.ApiException
import com.elrazo.utils.SaUtils
import org.json.JSONObject

class UploadImageFailurePoster {

    fun post(exception: ApiException) {

        SaUtils.uploadEvents(SaUtils.KRT_IdentityPhoto, JSONObject().apply {
            put("merchant_type", if (BaseApp.userViewModel.customMercType.get() == "PERSONAL") "个体入网" else "商户入网")
            put("is_success", false)
            // The reason comes from the exception's errorMessage.
            put("fail_reason", exception.errorMessage)
        })

    }

}
