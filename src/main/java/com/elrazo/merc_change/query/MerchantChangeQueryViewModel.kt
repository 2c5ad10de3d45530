/*
 * Holds the search text and page type bound to the query screen and sends a single merchant lookup
 * through MerchantChangeRepo. queryMerchantInfoByType puts the text under "mercNum" and picks one
 * of three repo calls by queryType. Each call is handed the LiveData the fragment observes, and
 * failures go to the errorLiveData given to the repo.
 */
package com.elrazo.merc_change.query

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elrazo.base.BaseViewModel
import com.elrazo.merc_change.MerchantChangeRepo

class MerchantChangeQueryViewModel : BaseViewModel() {

    /**
     * Created on first use, with viewModelScope, so its requests end when the view model is
     * cleared.
     */
    val repo by lazy {
        MerchantChangeRepo(viewModelScope,errorLiveData,defUI)
    }


    /**
     * Starts at "" so the !! reads do not throw before the user types.
     */
    val merchantNum = ObservableField<String>().apply { set("") }
    val queryType = ObservableField<String>().apply { set("") }

    val merchantBasicInfoLiveData = MutableLiveData<QueryMerchantBasicResponse>()
    val merchantFeeInfoLiveData = MutableLiveData<QueryMerchantFeeResponse>()

    //查询签约商户结算信息接口
    val merchantSettleInfoLiveData = MutableLiveData<QueryMerchantBalanceResponse>()



    private fun queryMerchantBasicInfo(map: HashMap<String, Any>) {
        repo.queryMerchantBasicInfo(map, merchantBasicInfoLiveData)
    }

    private fun queryMerchantFeeInfo(map: HashMap<String, Any>) {
        repo.queryMerchantFeeInfo(map, merchantFeeInfoLiveData)
    }

    private fun queryMerchantSettleInfo(map: HashMap<String, Any>) {
        repo.queryMerchantSettleInfo(map, merchantSettleInfoLiveData)
    }



    fun queryMerchantInfoByType() {
        val paramsMap = HashMap<String,Any>()
        // Sent as typed: " 123 " keeps its spaces.
        paramsMap["mercNum"] = merchantNum.get()!!
        // Any other queryType, including "", sends nothing and updates no LiveData.
        if ("BASIC" == queryType.get()) {
            queryMerchantBasicInfo(paramsMap)
        } else if ("FEE" == queryType.get()) {
            queryMerchantFeeInfo(paramsMap)
        } else if ("SETTLE" == queryType.get()) {
            queryMerchantSettleInfo(paramsMap)
        }
    }



}
