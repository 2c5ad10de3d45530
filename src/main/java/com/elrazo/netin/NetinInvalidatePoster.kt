/*
 * Logs the call, records an identity-information analytics event marked as successful, and then
 * forwards the BaseResponse to the LiveData.
 */
package com.elrazo.netin

import androidx.lifecycle.MutableLiveData
import com.elrazo.BaseApp
import com.elrazo.base.BaseResponse
import com.elrazo.utils.LogUtils
import com.elrazo.utils.SaUtils
import org.json.JSONObject

class NetinInvalidatePoster(private val liveData: MutableLiveData<BaseResponse>) {

    fun post(response: BaseResponse) {
        LogUtils.e("requestNetinInvalidate")
        SaUtils.uploadEvents(SaUtils.KRT_IdentityInformation, JSONObject().apply {
            // Any customMercType other than exactly "PERSONAL", including null, gets the second
            // label.
            put("merchant_type", if (BaseApp.userViewModel.customMercType.get() == "PERSONAL") "个体入网" else "商户入网")
            put("name", BaseApp.userViewModel.accName.get())
            put("is_success", true)
        })
        liveData.postValue(response)
    }
}
