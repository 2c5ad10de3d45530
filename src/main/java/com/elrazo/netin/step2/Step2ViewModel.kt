package com.elrazo.netin.step2

import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elrazo.BaseApp
import com.elrazo.base.BaseResponse
import com.elrazo.base.BaseViewModel
import com.elrazo.base.LoginResponse
import com.elrazo.base.bean.AddressInfoResponse
import com.elrazo.common.bean.GetPersonalMccResponse
import com.elrazo.common.bean.ReverseGeocoderResponse
import com.elrazo.common2.RequestParams
import com.elrazo.http.ApiException
import com.elrazo.netin.NetInRepo

/**
 * View model for the plain step two form; it seeds district, street address and category from
 * BaseApp.webViewInterface.
 */
class Step2ViewModel : BaseViewModel() {
    private val repo: NetInRepo

    val addressLiveData = MutableLiveData<AddressInfoResponse>()
    val baiduReverseGeocoderLiveData = MutableLiveData<ReverseGeocoderResponse>()
    val mccLiveData = MutableLiveData<GetPersonalMccResponse>()

    val dataVilidate = MutableLiveData<BaseResponse>()
    val dataVilidateErrorLiveData = MutableLiveData<ApiException>()

    val district: ObservableField<String>

    val detailAddress: ObservableField<String>

    val mccScope: ObservableField<String>

    init {
        district = ObservableField()
        // Only filled when a province name is set, and the text reads province-city-area.
        if (!TextUtils.isEmpty(BaseApp.webViewInterface.provName.get())) {
            district.set("${BaseApp.webViewInterface.provName.get()}-${BaseApp.webViewInterface.cityName.get()}-${BaseApp.webViewInterface.areaName.get()}")
        }

        detailAddress = ObservableField()
        // Set even when empty, so the bound field may start out null.
        detailAddress.set(BaseApp.webViewInterface.addrDetail.get())

        mccScope = ObservableField()
        if (!TextUtils.isEmpty(BaseApp.webViewInterface.mcc.get())) {
            mccScope.set("${BaseApp.webViewInterface.mcc.get()} ${BaseApp.webViewInterface.mccName.get()}")
        }

        // The repository is made last; nothing above it calls the repository.
        repo = NetInRepo(viewModelScope, errorLiveData, defUI)
    }

    fun baiduReverseGeocoder(location: String, s: String) {
        val params = HashMap<String, String>()
        params["location"] = location
        params["source"] = s
        repo.baiduReverseGeocoder(params, baiduReverseGeocoderLiveData)
    }

    fun getProvinces() {
        val commonParams = RequestParams.CommonParams.params
        val params = HashMap<String, String>()
        // Copied so that the shared common parameters stay unchanged.
        params.putAll(commonParams)
        repo.getProvinces(params, addressLiveData)
    }

    /**
     * Uses the same server check as the licence flow, but without the shop name or licence number.
     */
    fun requestCheckStep2Valid() {
        val params = HashMap<String, String?>()
        params.putAll(RequestParams.CommonParams.params)
        // Null when no login data is stored; the key is still sent, with a null value.
        params["salesName"] = (BaseApp.webViewInterface.loginData.get() as LoginResponse?)?.data?.username
        params["provinceNo"] = BaseApp.webViewInterface.provCode.get()
        params["cityNo"] = BaseApp.webViewInterface.cityCode.get()
        params["areaNo"] = BaseApp.webViewInterface.areaCode.get()
        params["netInType"] = BaseApp.webViewInterface.customMercType.get()
        params["mercNum"] = BaseApp.webViewInterface.mercNum.get()
        repo.checkMerNoOrBussForPerAndSpec(params, dataVilidate, dataVilidateErrorLiveData)
    }

    fun requestMccScope() {
        // Passed without a copy, unlike getProvinces.
        val params = RequestParams.CommonParams.params
        repo.requestPersonalMcc(params, mccLiveData)
    }
}
