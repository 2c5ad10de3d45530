/*
 * Fills the plain step two form fields from BaseApp.userViewModel and turns each user action into
 * a NetInRepo request whose result lands in one of the LiveData fields here. Its validation
 * request omits the shopName and busLicenseNo keys that Step2RealViewModel sends. It also loads
 * the province list and personal category codes. The repository is created last in init, after the
 * display fields are set.
 */
package com.elrazo.netin.step2

import com.elrazo.common2.CommonParams

import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elrazo.BaseApp
import com.elrazo.base.BaseResponse
import com.elrazo.base.BaseViewModel
import com.elrazo.base.bean.AddressInfoResponse
import com.elrazo.common.bean.GetPersonalMccResponse
import com.elrazo.common.bean.ReverseGeocoderResponse
import com.elrazo.common2.RequestParams
import com.elrazo.http.ApiException
import com.elrazo.netin.NetInRepo

/**
 * View model for the plain step two form; it seeds district, street address and category from
 * BaseApp.userViewModel.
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
        if (!TextUtils.isEmpty(BaseApp.userViewModel.provName.get())) {
            // The format matches the other step two model: "P-C-A" when the province name is set,
            // otherwise null. A null city or area shows up as "null".
            district.set("${BaseApp.userViewModel.provName.get()}-${BaseApp.userViewModel.cityName.get()}-${BaseApp.userViewModel.areaName.get()}")
        }

        detailAddress = ObservableField()
        // The address is copied without a check, so unlike district and mccScope it may start null
        // or empty.
        detailAddress.set(BaseApp.userViewModel.addrDetail.get())

        mccScope = ObservableField()
        if (!TextUtils.isEmpty(BaseApp.userViewModel.mcc.get())) {
            mccScope.set("${BaseApp.userViewModel.mcc.get()} ${BaseApp.userViewModel.mccName.get()}")
        }

        repo = NetInRepo(viewModelScope, errorLiveData, defUI)
    }

    fun baiduReverseGeocoder(location: String, source: String) {
        val params = HashMap<String, String>()
        params["location"] = location
        params["source"] = source
        repo.baiduReverseGeocoder(params, baiduReverseGeocoderLiveData)
    }

    fun getProvinces() {
        val commonParams = CommonParams.params
        val params = HashMap<String, String>()
        // The common parameters are copied into a fresh map, so the map from CommonParams.params
        // is not the one handed to the repository.
        params.putAll(commonParams)
        repo.getProvinces(params, addressLiveData)
    }

    fun requestCheckStep2Valid() {
        val params = HashMap<String, String?>()
        params.putAll(CommonParams.params)
        params["salesName"] = BaseApp.userViewModel.loginData.get()?.data?.username
        params["provinceNo"] = BaseApp.userViewModel.provCode.get()
        params["cityNo"] = BaseApp.userViewModel.cityCode.get()
        params["areaNo"] = BaseApp.userViewModel.areaCode.get()
        params["netInType"] = BaseApp.userViewModel.customMercType.get()
        params["mercNum"] = BaseApp.userViewModel.mercNum.get()
        // This uses the same repository check as the real-merchant flow. Unset fields pass through
        // the unchecked cast and are sent as null values.
        repo.checkMerNoOrBussForPerAndSpec(params as HashMap<String, String>, dataVilidate, dataVilidateErrorLiveData)
    }

    fun requestMccScope() {
        val params = CommonParams.params
        // The common parameter map is passed unchanged, and the result goes to mccLiveData.
        repo.requestPersonalMcc(params, mccLiveData)
    }
}
