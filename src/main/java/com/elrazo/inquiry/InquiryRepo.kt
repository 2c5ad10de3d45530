/*
 * Builds form parameters for three paged merchant inquiries (sign-up records, settlements and
 * trades) and sends each through InquiryService. The parsed response is then posted into a
 * LiveData the caller supplies. Every request goes through the inherited launch helper on this
 * repository's coroutine scope.
 */
package com.elrazo.inquiry

import androidx.lifecycle.MutableLiveData
import com.elrazo.base.BaseRepository
import com.elrazo.base.BaseViewModel
import com.elrazo.common2.RequestParams
import com.elrazo.http.ApiException
import com.elrazo.http.RetrofitManager
import com.elrazo.inquiry.bean.MerchantSignResultResponse
import com.elrazo.inquiry.bean.SettleListResponse
import com.elrazo.inquiry.bean.TradeListResponse
import kotlinx.coroutines.CoroutineScope

class InquiryRepo(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ApiException>, defUI: BaseViewModel.UIChange) : BaseRepository(coroutineScope, errorLiveData, defUI) {

    /**
     * One service proxy is created per repository instance and shared by all three query methods.
     */
    private val inquiryService = RetrofitManager.getApiService(InquiryService::class.java)

    /**
     * Caller names differ from the server keys: applyType is sent as changeType, applyDate as
     * changeDate, auditStatus as checkResult and netInChannel as regietSource; page numbers also
     * travel as strings.
     */
    fun getNetInList(mercNum: String, applyType: String, netInChannel: String, applyDate: String, auditStatus: String, currentPage: String, pageSize: String, netInInquriyLiveData: MutableLiveData<MerchantSignResultResponse>){
        val params = HashMap<String, String>()
        params["mercNum"] = mercNum //商编
        params["changeType"] = applyType //申请类型
        params["changeDate"] = applyDate //申请日期
        params["checkResult"] = auditStatus //审核状态
        params["regietSource"] = netInChannel //签约渠道
        params["currentPage"] = currentPage //当前页
        params["pageSize"] = pageSize //每页显示条目

        // Shared fields are merged last, so a key in RequestParams.params that is also set above
        // replaces the per-call value.
        params.putAll(RequestParams.params)

        launch({
            inquiryService.fetchNetInList(params)
        }, {
            // postValue may be called from any thread and delivers on the main thread; if several
            // posts arrive first, only the last one reaches observers.
            netInInquriyLiveData.postValue(it)
        })
    }

    fun getSettleList(mercName: String, settleDate: String, currentPage: String, pageSize: String, settleInquriyLiveData: MutableLiveData<SettleListResponse>){
        val params = HashMap<String, String>()
        params["mercName"] = mercName //商户名称
        params["date"] = settleDate //日期
        params["currentPage"] = currentPage //当前页
        params["pageSize"] = pageSize //每页显示条目

        params.putAll(RequestParams.params)

        launch({
            inquiryService.fetchSettleList(params)
        }, {
            settleInquriyLiveData.postValue(it)
        })
    }

    fun getTradeList(mercName: String, tradeDate: String, tradeSeriNo: String, currentPage: String, pageSize: String, tradeInquiryLiveData: MutableLiveData<TradeListResponse>){
        val params = HashMap<String, String>()
        params["mercName"] = mercName //商户名称
        params["date"] = tradeDate //日期
        params["refNum"] = tradeSeriNo //流水号
        params["currentPage"] = currentPage //当前页
        params["pageSize"] = pageSize //每页显示条目

        params.putAll(RequestParams.params)

        launch({
            inquiryService.fetchTradeList(params)
        }, {
            tradeInquiryLiveData.postValue(it)
        })
    }


}
