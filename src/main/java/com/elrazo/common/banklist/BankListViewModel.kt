/*
 * Fetches the bank list for BankListActivity: requestBankList copies the shared
 * RequestParams.params into a new map and hands it to CommonRepo, which posts the reply into
 * bankLiveData.
 */
package com.elrazo.common.banklist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.elrazo.base.BaseViewModel
import com.elrazo.common.CommonRepo
import com.elrazo.common.bean.BankResponse
import com.elrazo.common2.RequestParams

class BankListViewModel : BaseViewModel() {

    val repo = CommonRepo(viewModelScope,
            errorLiveData,
            defUI)

    val bankLiveData = MutableLiveData<BankResponse>()


    fun requestBankList() {

        val map = HashMap<String, String>()
        map.putAll(RequestParams.params)
        repo.requestBankList(map,
            bankLiveData)
    }
}
