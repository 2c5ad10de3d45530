/*
 * Wraps the merchant-change HTTP endpoints for view models. Each method runs one call on the
 * Retrofit service inside the base repository's launch block. On success, it posts the response to
 * the LiveData the caller passes in. Almost every method first merges the shared RequestParams
 * entries into its request map. Results arrive later through postValue, so callers observe the
 * LiveData rather than waiting on the method.
 */
package com.elrazo.merc_change

import androidx.lifecycle.MutableLiveData
import com.elrazo.base.BaseRepository
import com.elrazo.base.BaseResponse
import com.elrazo.base.BaseViewModel
import com.elrazo.common.bean.FeeRealMerchantResponse
import com.elrazo.common.bean.GetPersonalMccResponse
import com.elrazo.common2.RequestParams
import com.elrazo.http.ApiException
import com.elrazo.http.RetrofitManager
import com.elrazo.merc_change.query.QueryMerchantBalanceResponse
import com.elrazo.merc_change.query.QueryMerchantBasicResponse
import com.elrazo.merc_change.query.QueryMerchantFeeResponse
import com.elrazo.netin.bean.CardBinResponse
import kotlinx.coroutines.CoroutineScope
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * The scope, error LiveData and UI-change object are passed unchanged to BaseRepository, whose
 * launch uses them.
 */
class MerchantChangeRepo constructor(
    coroutineScope: CoroutineScope,
    errorLiveData: MutableLiveData<ApiException>,
    defUI: BaseViewModel.UIChange
) : BaseRepository(coroutineScope, errorLiveData, defUI) {

    /**
     * Created once per repository instance and shared by every request method below.
     */
    private var merchantChangeApiService = RetrofitManager.getApiService(MerchantChangeApi::class.java)

    fun changeMerchantBasicInfo(params: HashMap<String, String>, liveData: MutableLiveData<BaseResponse>) {
        // The merge runs inside the block, so the caller's own map is mutated when the request
        // runs. Any key the caller set that also exists in RequestParams.params is replaced by the
        // shared value.
        launch(block = {
            params.putAll(RequestParams.params)
            merchantChangeApiService.changeMerchantBasicInfo(params)
        }, success = {
            liveData.postValue(it)
        })
    }

    /**
     * Same merge-then-post flow as changeMerchantBasicInfo, but sent to the fee-change endpoint.
     */
    fun changeMerchantFeeInfoByBZ(params: HashMap<String, String>, liveData: MutableLiveData<BaseResponse>) {
        launch(block = {
            params.putAll(RequestParams.params)
            merchantChangeApiService.submitFeeChange(params)
        }, success = {
            liveData.postValue(it)
        })
    }

    /**
     * Differs from changeMerchantFeeInfoByBZ only in the service method it calls.
     */
    fun changeMerchantFeeInfoByVIP(params: HashMap<String, String>, liveData: MutableLiveData<BaseResponse>) {
        launch(block = {
            params.putAll(RequestParams.params)
            merchantChangeApiService.changeFeeInfoByVip(params)
        }, success = {
            liveData.postValue(it)
        })
    }

    /**
     * Multipart variant: it merges RequestParams.requestBodies rather than the string params, and
     * sends the file parts as a separate argument.
     */
    fun changeMerchantSettleInfo(params: java.util.HashMap<String, RequestBody>, partList: List<MultipartBody.Part>, liveData: MutableLiveData<BaseResponse>) {
        launch(block = {
            params.putAll(RequestParams.requestBodies)

            merchantChangeApiService.changeMerchantSettleInfo(params, partList)
        }, success = {
            liveData.postValue(it)
        })
    }

    fun changeRealMerchantFeeInfoByVIP(params: HashMap<String, String>, liveData: MutableLiveData<BaseResponse>) {
        launch(block = {
            params.putAll(RequestParams.params)
            merchantChangeApiService.changeRealMerchantFeeByVip(params)
        }, success = {
            liveData.postValue(it)
        })
    }

    fun getCardBinInfo(cardNo: String, liveData: MutableLiveData<CardBinResponse>) {
        // Builds a fresh map, so no caller map is mutated. Because bankCardNo is set before the
        // merge, a shared key of the same name would overwrite it.
        launch(block = {
            var map = HashMap<String, String>()
            map["bankCardNo"] = cardNo
            map.putAll(RequestParams.params)
            merchantChangeApiService.queryCardBin(map)
        }, success = {
            liveData.postValue(it)
        })
    }

    /**
     * Query methods take Any values; the shared string params are merged into the same map.
     */
    fun queryMerchantBasicInfo(params: HashMap<String, Any>, merchantBasicInfoLiveData: MutableLiveData<QueryMerchantBasicResponse>) {
        launch(block = {
            params.putAll(RequestParams.params)
            merchantChangeApiService.queryMerchantBasic(params)
        }, success = {
            merchantBasicInfoLiveData.postValue(it)
        })
    }

    fun queryMerchantFeeInfo(params: HashMap<String, Any>, merchantFeeInfoLiveData: MutableLiveData<QueryMerchantFeeResponse>) {
        launch(block = {
            params.putAll(RequestParams.params)
            merchantChangeApiService.queryMerchantFee(params)
        }, success = {
            merchantFeeInfoLiveData.postValue(it)
        })
    }

    fun queryMerchantSettleInfo(params: HashMap<String, Any>, merchantSettleInfoLiveData: MutableLiveData<QueryMerchantBalanceResponse>) {
        launch(block = {
            params.putAll(RequestParams.params)
            merchantChangeApiService.queryMerchantBalance(params)
        }, success = {
            merchantSettleInfoLiveData.postValue(it)
        })
    }

    /**
     * Unlike the other methods, this one does not merge RequestParams.params, so the caller must
     * include any shared fields the endpoint expects.
     */
    fun requestPersonalMcc(params: HashMap<String, String>, liveData: MutableLiveData<GetPersonalMccResponse>) {
        launch(block = {
            merchantChangeApiService.getPersonalMcc(params)
        }, success = {
            liveData.postValue(it)
        })
    }

    /**
     * Merges the shared params into the caller's map, like the fee-change calls, and posts the
     * fee-rate response on success.
     */
    fun requestVipFeeRate(params: HashMap<String, String>, liveData: MutableLiveData<FeeRealMerchantResponse>) {
        launch(block = {
            params.putAll(RequestParams.params)
            merchantChangeApiService.queryRealMerchantFee(params)
        }, success = {
            liveData.postValue(it)
        })
    }
}
