/*
 * Holds the net-in list query for its screen: getNetInList forwards the filters and paging to a
 * repository built with this model's scope, error LiveData and UI state, and passes it
 * netInListLiveData as the target for the response.
 */
package com.elrazo.inquiry.netin

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elrazo.base.BaseViewModel
import com.elrazo.inquiry.InquiryRepo
import com.elrazo.inquiry.bean.MerchantSignResultResponse

class NetinInquiryResultViewModel: BaseViewModel() {

    private val repo: InquiryRepo by lazy {
        InquiryRepo(viewModelScope, errorLiveData, defUI)
    }

    val netInListLiveData = MutableLiveData<MerchantSignResultResponse>()

    fun getNetInList(mercNum: String , applyType: String, netinChannel: String ,applyDate:String,auditStatus:String,currentPage:String,pageSize:String){
        repo.getNetInList(mercNum,applyType,netinChannel,applyDate,auditStatus,currentPage,pageSize,netInListLiveData)
    }
}
