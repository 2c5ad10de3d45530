/*
 * Wraps the network requests shared across screens: category (mcc) lookups and search, province,
 * city, county and bank lists, a unique code, a verification code, and two settlement
 * authorisation calls. Each method hands a request lambda and a success lambda to the inherited
 * launch, and sometimes an error lambda too. The success lambda posts the response to the caller's
 * MutableLiveData. Most methods first merge the shared RequestParams.params into the caller's map
 * inside the request lambda, which changes that map in place. Every request goes through the one
 * service instance held by the repository.
 */
package com.elrazo.common

import androidx.lifecycle.MutableLiveData
import com.elrazo.base.BaseRepository
import com.elrazo.base.BaseResponse
import com.elrazo.base.BaseViewModel
import com.elrazo.common.bean.BankResponse
import com.elrazo.common.bean.BusinessScopeResponse
import com.elrazo.common.bean.CityResponse
import com.elrazo.common.bean.CountyResponse
import com.elrazo.common.bean.GetUniqueCodeResponse
import com.elrazo.common.bean.ProvinceResponse
import com.elrazo.common2.RequestParams
import com.elrazo.http.ApiException
import com.elrazo.http.RetrofitManager
import kotlinx.coroutines.CoroutineScope

/**
 * The scope, error LiveData and UI change holder are only forwarded to BaseRepository, whose
 * launch is what each method below calls.
 */
class CommonRepo(coroutineScope: CoroutineScope,
                 errorLiveData: MutableLiveData<ApiException>,
                 defUI: BaseViewModel.UIChange) :
    BaseRepository(coroutineScope, errorLiveData, defUI) {

    /**
     * Created once when the repository is constructed, then reused by every request method.
     */
    private val commonApiService: CommonApi =
        RetrofitManager.getApiService(CommonApi::class.java)

    /**
     * 获取唯一码
     * @param uniqueCodeLiveData
     * @param uniqueCodeErrorLiveData
     */
    fun getUniqueCode(
        uniqueCodeLiveData: MutableLiveData<GetUniqueCodeResponse>,
        uniqueCodeErrorLiveData: MutableLiveData<ApiException>
    ) {
        // The map stays empty and no RequestParams.params are merged in, so this request carries
        // no parameters from this repository.
        val params = HashMap<String, String>()
        // The named arguments show launch's three parts: block makes the call, success posts the
        // response, and error posts the ApiException to the caller-supplied error LiveData.
        launch(block = { commonApiService.fetchUniqueCode(params) }, success = {
            uniqueCodeLiveData.postValue(it)
        }, error = {
            uniqueCodeErrorLiveData.postValue(it)
        })
    }

    /**
     * 获取mcc码
     * @param params HashMap<String, String>
     * @param liveData MutableLiveData<BusinessScopeResponse>
     */
    fun getMccInfo(params: HashMap<String, String?>, liveData: MutableLiveData<BusinessScopeResponse>) {
        launch({
            // putAll runs inside the launched block, so the caller's map changes only when the
            // request starts. Any key also present in RequestParams.params is overwritten by the
            // shared value, and reusing the same map for a later call keeps those merged entries.
            params.putAll(RequestParams.params)
            commonApiService.fetchBusinessScopeByCode(params)
        }, {
            // postValue can be called off the main thread. If several responses post before
            // delivery, observers see only the last one. No error lambda is passed, so this method
            // posts nothing of its own on failure.
            liveData.postValue(it)
        })
    }


    /**
     * 获取省份列表
     * @param liveData MutableLiveData<ProvinceResponse>
     */
    fun requestNetInProvince(params: HashMap<String, String?>, liveData: MutableLiveData<ProvinceResponse>) {
        launch({
            params.putAll(RequestParams.params)
            commonApiService.fetchProvinceList(params)
        }, {
            liveData.postValue(it)
        })
    }

    /**
     * 根据省份获取城市列表
     * @param params HashMap<String, String>
     * @param liveData MutableLiveData<CityResponse>
     */
    fun requestNetInCityList(params: HashMap<String, String?>, liveData: MutableLiveData<CityResponse>) {
        launch({
            params.putAll(RequestParams.params)
            commonApiService.fetchCityListByCode(params)
        }, {
            liveData.postValue(it)
        })
    }

    /**
     * 获取全国省份 及 直辖市数据
     * @param params HashMap<String, String>
     * @param liveData MutableLiveData<ProvinceResponse>
     */
    fun requestAllProvince(params: HashMap<String, String>, liveData: MutableLiveData<ProvinceResponse>) {
        launch({
            params.putAll(RequestParams.params)
            commonApiService.fetchProvinceListByCode(params)
        }, {
            liveData.postValue(it)
        })
    }

    /**
     * 获取城市列表
     * @param params
     * @param liveData
     */
    fun requestCityList(params: HashMap<String, String>, liveData: MutableLiveData<CityResponse>) {
        launch({
            params.putAll(RequestParams.params)
            commonApiService.fetchCityList(params)
        }, {
            liveData.postValue(it)
        })
    }

    /**
     * 获取区县列表
     * @param params HashMap<String, String>
     * @param liveData MutableLiveData<CountyResponse>
     */
    fun requestAreaList(params: HashMap<String, String>, liveData: MutableLiveData<CountyResponse>) {
        launch({
            params.putAll(RequestParams.params)
            commonApiService.fetchCountyList(params)
        }, {
            liveData.postValue(it)
        })
    }

    /**
     * 获取银行列表
     * @param paramList HashMap<String, String>
     * @param bankLiveData MutableLiveData<BankResponse>
     */
    fun requestBankList(paramList: HashMap<String, String>, bankLiveData: MutableLiveData<BankResponse>) {
        launch({
            // This request skips the RequestParams.params merge and sends paramList as given. The
            // cast changes only the static type; the same map object is passed.
            commonApiService.fetchBankList(paramList as HashMap<String, Any>?)
        }, {
            bankLiveData.postValue(it)
        })
    }

    /**
     * Like getUniqueCode, this takes a separate error LiveData, so a caller can tell a failed send
     * apart from a successful BaseResponse.
     */
    fun sendCode(params: HashMap<String, Any?>, sendCodeLiveData: MutableLiveData<BaseResponse>, sendCodeErrorLiveData: MutableLiveData<ApiException>) {
        launch({
            params.putAll(RequestParams.params)
            commonApiService.sendCode(params)
        }, {
            sendCodeLiveData.postValue(it)
        }, {
            sendCodeErrorLiveData.postValue(it)
        })

    }

    /**
     * 类目搜索
     * @param params HashMap<String, String>
     * @param liveData MutableLiveData<BusinessScopeResponse>
     */
    fun searchMcc(params: HashMap<String, String?>, liveData: MutableLiveData<BusinessScopeResponse>) {
        launch({
            params.putAll(RequestParams.params)
            commonApiService.fetchBusinessScope(params)
        }, {
            liveData.postValue(it)
        })
    }

    /**
     * 开通结算 先四要素
     * @param params HashMap<String, Any>
     * @param fourElementAuthLiveData MutableLiveData<BaseResponse>
     */
    fun toFourElementAuth(params: HashMap<String, String?>, fourElementAuthLiveData: MutableLiveData<BaseResponse>) {
        launch({
            // The shared entries are merged before the call, the same as in merchantOpenTsWithAuth
            // below. The two methods differ only in the service method they call.
            params.putAll(RequestParams.params)
            commonApiService.fourElementAuth(params)
        },{
            fourElementAuthLiveData.postValue(it)
        })
    }

    /**
     * 商户开通结算四要素鉴权
     * @param params HashMap<String, Any>
     * @param merchantOpenTsLiveData MutableLiveData<BaseResponse>
     */
    fun merchantOpenTsWithAuth(params: HashMap<String, String?>, merchantOpenTsLiveData: MutableLiveData<BaseResponse>) {
        launch({
            params.putAll(RequestParams.params)
            commonApiService.merchantOpenTs(params)
        }, {
            merchantOpenTsLiveData.postValue(it)
        })
    }

}
