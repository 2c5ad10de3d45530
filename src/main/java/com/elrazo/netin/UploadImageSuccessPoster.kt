/*
 * Forwards an upload response to the LiveData, then records an identity-photo analytics event
 * marked as successful.
 */
package com.elrazo.netin

import androidx.lifecycle.MutableLiveData
import com.elrazo.BaseApp
import com.elrazo.utils.SaUtils
import org.json.JSONObject

class UploadImageSuccessPoster(private val liveData: MutableLiveData<UploadResponse>) {

    fun post(response: UploadResponse) {

        // postValue only queues the value for the main thread, so the event below may be sent
        // before observers run.
        liveData.postValue(response)
        SaUtils.uploadEvents(SaUtils.KRT_IdentityPhoto, JSONObject().apply {
            put("merchant_type", if (BaseApp.userViewModel.customMercType.get() == "PERSONAL") "个体入网" else "商户入网")
            put("is_success", true)
        })

    }

}
