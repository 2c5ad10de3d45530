/*
 * Forwards settlement list requests to InquiryRepo. The repo is built lazily on the first request
 * with viewModelScope, errorLiveData and defUI, and it is handed settleLiveData to deliver
 * results, which the fragment observes.
 */
package com.elrazo.inquiry.settle

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elrazo.base.BaseViewModel
import com.elrazo.inquiry.InquiryRepo
import com.elrazo.inquiry.bean.SettleListResponse

class SettleInquiryResultViewModel : BaseViewModel() {
    private val repo by lazy {
        InquiryRepo(viewModelScope, errorLiveData, defUI)
    }
    val settleLiveData = MutableLiveData<SettleListResponse>()

    fun getSettleList(mercName: String, settleDate: String, currentPage: String, pageSize: String) {
        repo.getSettleList(mercName, settleDate, currentPage, pageSize, settleLiveData)
    }
}
