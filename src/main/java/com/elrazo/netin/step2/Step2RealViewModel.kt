/*
 * Builds the step two merchant checks from the shared BaseApp.userViewModel state and hands each
 * request to NetInRepo, which posts results into the LiveData fields exposed here. The init block
 * fills the display fields and creates the repository, so every request method relies on
 * construction having finished. Validation results come back in two streams: netInDataValidate on
 * success and dataVilidateErrorLiveData for an ApiException.
 */
package com.elrazo.netin.step2

import com.elrazo.common2.CommonParams

import android.net.Uri
import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elrazo.BaseApp
import com.elrazo.base.BaseResponse
import com.elrazo.base.BaseViewModel
import com.elrazo.common.bean.BusinessMccResponse
import com.elrazo.common.bean.ReverseGeocoderResponse
import com.elrazo.common2.RequestParams
import com.elrazo.http.ApiException
import com.elrazo.netin.NetInRepo
import com.elrazo.netin.R
import com.elrazo.netin.UploadResponse

class Step2RealViewModel : BaseViewModel() {
    private val repo: NetInRepo
    val requestBusinessScopeLiveData = MutableLiveData<BusinessMccResponse>()
    val baiduReverseGeocoderLiveData = MutableLiveData<ReverseGeocoderResponse>()

    val netInDataValidate = MutableLiveData<BaseResponse>()
    val dataVilidateErrorLiveData = MutableLiveData<ApiException>()

    val mccScope: ObservableField<String>
    val district: ObservableField<String>
    val placeHolder: ObservableField<Int> = ObservableField()

    val imageUploadLiveData = MutableLiveData<UploadResponse>()

    init {
        placeHolder.set(R.drawable.image_upload_info)
        // The repository shares this model's coroutine scope, so its requests end with the view
        // model, and it reports through the inherited errorLiveData and defUI.
        repo = NetInRepo(viewModelScope, errorLiveData, defUI)

        district = ObservableField()
        // District is filled only when the province name is non-empty, and city and area are then
        // joined without checks. For example, "P", "C" and "A" give "P-C-A", and a null city shows
        // as "null".
        if (!TextUtils.isEmpty(BaseApp.userViewModel.provName.get())) {
            district.set("${BaseApp.userViewModel.provName.get()}-${BaseApp.userViewModel.cityName.get()}-${BaseApp.userViewModel.areaName.get()}")
        }

        mccScope = ObservableField()
        // Code and name are joined by a space, so mcc "M1" with name "Food" gives "M1 Food". The
        // field stays null when mcc is empty.
        if (!TextUtils.isEmpty(BaseApp.userViewModel.mcc.get())) {
            mccScope.set("${BaseApp.userViewModel.mcc.get()} ${BaseApp.userViewModel.mccName.get()}")
        }
    }

    fun baiduReverseGeocoder(location: String, source: String) {
        val params = HashMap<String, String>()
        params["location"] = location
        params["source"] = source
        repo.baiduReverseGeocoder(params, baiduReverseGeocoderLiveData)
    }

    fun checkMerNoOrBussForPerAndSpec() {
        val netInType = BaseApp.userViewModel.customMercType.get()
        val params = HashMap<String, String?>()
        // Copying the common parameters into a new map keeps the keys added below out of the map
        // returned by CommonParams.params.
        params.putAll(CommonParams.params)
        params["salesName"] = BaseApp.userViewModel.loginData.get()?.data?.username
        params["provinceNo"] = BaseApp.userViewModel.provCode.get()
        params["cityNo"] = BaseApp.userViewModel.cityCode.get()
        params["areaNo"] = BaseApp.userViewModel.areaCode.get()
        params["shopName"] = BaseApp.userViewModel.accregisterNum.get()
        params["busLicenseNo"] = BaseApp.userViewModel.busLicenseNo.get()
        params["netInType"] = netInType
        params["mercNum"] = BaseApp.userViewModel.mercNum.get()
        // The cast is not checked at run time, so keys whose source field is null are sent with
        // null values.
        repo.checkMerNoOrBussForPerAndSpec(params as HashMap<String, String>, netInDataValidate, dataVilidateErrorLiveData)
    }

    fun requestBusinessScope() {
        val params = CommonParams.params
        // Unlike the validation call, this passes the map from CommonParams.params as it is,
        // without copying it.
        repo.requestBusinessScope(params, requestBusinessScopeLiveData)
    }

    fun uploadPhoto(photoUri: Uri) {
        repo.dealImageAndUpload(photoUri, imageUploadLiveData)
    }
}
