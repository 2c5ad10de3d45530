/*
 * Reports a failed identity-information step as an analytics event built from the current user
 * state.
 */
package com.elrazo.netin

import com.elrazo.BaseApp
import com.elrazo.http.ApiException
import com.elrazo.utils.LogUtils
import com.elrazo.utils.SaUtils
import org.json.JSONObject

class NetInvalidateErrorHandler(private val exception: ApiException) {

    fun handle() {
        LogUtils.e("requestNetinInvalidate error")
        val jsonObj = JSONObject()
        // The label is 个体入网 only when customMercType is exactly "PERSONAL"; any other value,
        // including null, gives 商户入网.
        jsonObj.put(
            "merchant_type",
            if (BaseApp.userViewModel.customMercType.get() == "PERSONAL") "个体入网" else
                "商户入网"
        )
        jsonObj.put("name", BaseApp.userViewModel.accName.get())
        jsonObj.put("is_success", false)
        SaUtils.uploadEvents(SaUtils.KRT_IdentityInformation, jsonObj)
    }

}
