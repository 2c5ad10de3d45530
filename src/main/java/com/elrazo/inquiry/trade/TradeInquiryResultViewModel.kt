/*
 * Passes trade list requests to an InquiryRepo that is built lazily with the view model scope,
 * errorLiveData and defUI. The repo posts its results into tradeInquiryLiveData, which the
 * fragment observes.
 */
package com.elrazo.inquiry.trade

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elrazo.base.BaseViewModel
import com.elrazo.inquiry.InquiryRepo
import com.elrazo.inquiry.bean.TradeListResponse

class TradeInquiryResultViewModel : BaseViewModel() {

    private val repo: InquiryRepo by lazy {
        InquiryRepo(viewModelScope, errorLiveData, defUI)
    }

    val tradeInquiryLiveData = MutableLiveData<TradeListResponse>()

    fun getTradeList(mercName: String, tradeDate: String, tradeSeriNo: String, currentPage: String, pageSize: String) {
        repo.getTradeList(mercName, tradeDate, tradeSeriNo, currentPage, pageSize, tradeInquiryLiveData)
    }
}
