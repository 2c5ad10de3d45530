/*
 * Builds request parameter maps for province, city and county lookups and hands each map to
 * CommonRepo together with the LiveData that receives the reply. Both province requests post into
 * provLiveData and both city requests post into cityLiveData, so an observer sees whichever
 * variant ran last. The net-in variants add the logged-in username as salesPhone and a fixed
 * product value of POS.
 */
package com.elrazo.common.choosearea

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elrazo.BaseApp
import com.elrazo.base.BaseViewModel
import com.elrazo.base.LoginResponse
import com.elrazo.common.CommonRepo
import com.elrazo.common.bean.CityResponse
import com.elrazo.common.bean.CountyResponse
import com.elrazo.common.bean.ProvinceResponse
import com.elrazo.common2.RequestParams

class DistrictViewModel : BaseViewModel() {
    /**
     * The repo runs its work on viewModelScope and reports failures and loading state through
     * errorLiveData and defUI, which come from BaseViewModel.
     */
    val repo = CommonRepo(viewModelScope, errorLiveData, defUI)

    val provLiveData = MutableLiveData<ProvinceResponse>()
    val cityLiveData = MutableLiveData<CityResponse>()
    val areaLiveData = MutableLiveData<CountyResponse>()

    /**
     * 所有省列表
     */
    fun requestAllProvince() {
        val map: HashMap<String, String> = HashMap()
        map.putAll(RequestParams.params)
        repo.requestAllProvince(map, provLiveData)
    }

    /**
     * 网点列表 - 省
     */
    fun requestNetInProvince() {
        // The value type is nullable because salesPhone stays null when there is no login data or
        // no username.
        val map: HashMap<String, String?> = HashMap()
        map.putAll(RequestParams.params)
        val responseData: LoginResponse? =
            BaseApp.userViewModel.loginData.get()
        val salesPhone = responseData?.data?.username
        map["salesPhone"] = salesPhone
        map["product"] = "POS"
        repo.requestNetInProvince(map, provLiveData)
    }

    /**
     * 区县列表
     */
    fun requestAreaList(cityCode: String) {
        val map: HashMap<String, String> = HashMap()
        // Only the county lookup is keyed by cityNo; both city lookups use the proviceNo key.
        map["cityNo"] = cityCode
        repo.requestAreaList(map, areaLiveData)
    }

    /**
     * 市级列表
     */
    fun requestCity(provinceCode: String) {
        val map: HashMap<String, String> = HashMap()
        map["proviceNo"] = provinceCode
        repo.requestCityList(map, cityLiveData)
    }

    /**
     * 网点列表 - 市
     */
    fun requestNetInCityList(provinceCode: String) {
        val map: HashMap<String, String?> = HashMap()
        val responseData: LoginResponse? =
            BaseApp.userViewModel.loginData.get()
        val salesPhone = responseData?.data?.username
        map["salesPhone"] = salesPhone
        map["product"] = "POS"
        map["proviceNo"] = provinceCode
        repo.requestNetInCityList(map, cityLiveData)
    }
}
