/*
 * Builds the three merchant requests behind the completion screen and hands each to NetInRepo with
 * the LiveData that should receive its reply. The settlement-change and validation calls merge the
 * shared CommonParams with merchant fields into a string map. The liveness call builds a multipart
 * text map with the app version, device id and stored access token plus the caller's parts.
 * merchantNo is lateinit, so it must be set before either map-based call.
 */
package com.elrazo.netin.complete

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.elrazo.BaseApp
import com.elrazo.base.BaseResponse
import com.elrazo.base.BaseViewModel
import com.elrazo.http.ApiException
import com.elrazo.netin.NetInRepo
import com.elrazo.common2.CommonParams
import com.elrazo.utils.PhoneUtil
import com.elrazo.utils.Preferences
import com.elrazo.utils.SPUtil
import com.elrazo.utils.Utils

import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody

class CompleteViewModel : BaseViewModel() {

    /**
     * Built with the base view model's scope, error LiveData and UI-state holder, so requests end
     * when this view model is cleared.
     */
    val repo = NetInRepo(viewModelScope, errorLiveData, defUI)
    var preferences: Preferences? = Preferences(BaseApp())
    val baseResponseLiveData = MutableLiveData<BaseResponse>()
    val toLivenessVfLiveData = MutableLiveData<BaseResponse>()
    val netInLiveDataError = MutableLiveData<ApiException>()
    val validationSettingToTsLiveData = MutableLiveData<BaseResponse>()
    /**
     * The fragment assigns this in init before any request can be made.
     */
    lateinit var merchantNo: String

    fun changeMerStlToTsWithFace() {

        val tempMap1 = HashMap<String, String>()
        if (BaseApp.userViewModel.type.get() == "REALMERC") {
            // Only the REALMERC merchant type is sent as a special merchant; every other type,
            // null included, is sent as "N".
            tempMap1["isSpecMerchant"] = "Y"
        }else {
            tempMap1["isSpecMerchant"] = "N"
        }
        tempMap1["mercNum"] = merchantNo
        tempMap1["product"] = "POS"

        val paramMap1 = HashMap<String, String>()
        paramMap1.putAll(CommonParams.params)
        // Merchant fields go in after the common params, so they override any common key with the
        // same name.
        paramMap1.putAll(tempMap1)
        repo.changeMerStlToTsWithFace(paramMap1, baseResponseLiveData)
    }

    fun toLivenessVf(
        bisSourcePart: RequestBody?,
        idCardNamePart: RequestBody?,
        idCardNumberPart: RequestBody?,
        mercNumPart: RequestBody?,
        fileParts: List<MultipartBody.Part>
    ) {
        val map = HashMap<String, RequestBody?>()
        map["version"] = Utils.convertToRequestBody(PhoneUtil.getVersionName(BaseApp.baseApplication))
        map["equipment"] = Utils.convertToRequestBody(PhoneUtil.getLocaldeviceId(BaseApp.baseApplication))
        // The token comes from stored preferences under "accessToken" and is sent as a text part
        // next to version and device id.
        map["accessToken"] =  Utils.convertToRequestBody(SPUtil.get(BaseApp.baseApplication, "accessToken", "")!!.toString())
        map["bisSource"] = bisSourcePart
        map["idCardName"] = idCardNamePart
        map["idCardNumber"] =idCardNumberPart
        map["mercNum"] = mercNumPart
        // Error replies go to netInLiveDataError, which the fragment counts toward its
        // authorization threshold.
        repo.toLivenessVf(map as HashMap<String, RequestBody>, fileParts, toLivenessVfLiveData, netInLiveDataError)
    }


    /**
     * Sends the same common-plus-merchant parameters as the settlement change, but without
     * isSpecMerchant.
     */
    fun validationSettingToTs() {

        val tempMap = HashMap<String, String>()
        tempMap["mercNum"] = merchantNo
        tempMap["product"] = "POS"

        val paramMap = HashMap<String, String>()
        paramMap.putAll(CommonParams.params)
        paramMap.putAll(tempMap)
        repo.validationSettingToTs(paramMap, validationSettingToTsLiveData)
    }
}
