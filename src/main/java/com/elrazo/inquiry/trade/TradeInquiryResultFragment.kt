/*
 * Shows a paged trade list for the query values passed in through the fragment arguments,
 * requesting pages through the view model and drawing whatever its live data delivers. init reads
 * the arguments, builds the adapter, refresh layout and load-more listener, then asks for page 1
 * through resetAndLoad. Pull-to-refresh also returns to page 1, while load-more asks for the
 * current page. The observer replaces the list for page 1 and appends to it otherwise, moving to
 * the next page only after a full page arrives. Each data or error result stops the refresh
 * spinner and reports a query event through trackQuery.
 */
package com.elrazo.inquiry.trade

import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.elrazo.base.BR
import com.elrazo.base.BaseVmFragment
import com.elrazo.base.DataBindingConfig
import com.elrazo.common.CommonConstants
import com.elrazo.common.ToastUtils
import com.elrazo.inquiry.R
import com.elrazo.inquiry.bean.TradeListResponse
import com.elrazo.utils.SaUtils
import kotlinx.android.synthetic.main.trade_inquiry_result_fragment.*
import org.json.JSONException
import org.json.JSONObject

class TradeInquiryResultFragment : BaseVmFragment(), TradeListAdapter.OnClickTradeListItemListener {

    private lateinit var tradeInquiryResultVm: TradeInquiryResultViewModel
    private lateinit var tradeListAdapter: TradeListAdapter
    private var isRefresh = false
    private var mercName = CommonConstants.emptyString
    private var tradeDate = CommonConstants.emptyString
    private var tradeSeriNo = CommonConstants.emptyString
    /**
     * The page number the next request asks for. The observer moves it forward only after a full
     * page arrives, so after a short page or an error it stays the same.
     */
    private var currentPage = 1
    private val pageSize = 10

    private fun initViews() {
        tradeListRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189))
        tradeListRefreshLayout.setOnRefreshListener { resetAndLoad() }
        val layoutManager = LinearLayoutManager(mContext)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        rvTradeList.layoutManager = layoutManager
    }

    /**
     * 重置页码再刷新
     */
    private fun resetAndLoad() {
        // Load-more is turned off while page 1 is requested, so a scroll cannot ask for another
        // page during the refresh. Showing page 1 (setList) and the error observer turn it back on.
        tradeListAdapter.loadMoreModule.isEnableLoadMore = false
        currentPage = 1
        requestTradeList()
    }

    private fun requestTradeList() {
        tradeInquiryResultVm.getTradeList(mercName, tradeDate, tradeSeriNo, currentPage.toString(), pageSize.toString())

    }


    override fun getDataBindingConfig(): DataBindingConfig {

        return DataBindingConfig(getLayoutId()!!, tradeInquiryResultVm)
                .addBindingParam(BR.vm, tradeInquiryResultVm)

    }

    override fun getLayoutId(): Int? {
        return R.layout.trade_inquiry_result_fragment
    }

    override fun init(savedInstanceState: Bundle?) {
        titleBar.initTitleBar(nav(), "交易查询", true)

        mercName = arguments?.getString("mercName").toString()
        tradeDate = arguments?.getString("tradeDate").toString()
        tradeSeriNo = arguments?.getString("tradeSeriNo").toString()

        initAdapter()
        initViews()
        initLoadMore()
        bindItemListener()
        // This runs last because resetAndLoad reads the lateinit adapter's loadMoreModule. Calling
        // it before initAdapter would throw UninitializedPropertyAccessException.
        resetAndLoad()
    }

    override fun initViewModel() {
        tradeInquiryResultVm = getFragmentViewModel(TradeInquiryResultViewModel::class.java)
    }

    override fun observe() {
        super.observe()
        tradeInquiryResultVm.tradeInquiryLiveData.observe(this, Observer {
            // A response with null data shows the empty toast, stops the spinner and is still
            // tracked as a success. The load-more state is left as it was.
            if (it.data == null) {
                ToastUtils.showMessageToast("没有查询到数据")
                tradeListRefreshLayout.isRefreshing = false
                trackQuery(tradeSeriNo, tradeDate, true, "")
            } else {
                // This is worked out before currentPage can be advanced below. For example, a
                // reply to the page 1 request replaces the whole list instead of adding to it.
                isRefresh = currentPage == 1
                if (isRefresh) {
                    tradeListAdapter.setList(it.data)
                } else {
                    tradeListAdapter.addData(it.data)
                }

                // With pageSize 10, a page of 7 items ends load-more and keeps currentPage. A page
                // of 10 completes the load and moves currentPage from 1 to 2, so the next scroll
                // asks for page 2. The toast only appears when page 1 comes back empty.
                if (it.data.size < pageSize) {
                    tradeListAdapter.loadMoreModule.loadMoreEnd()
                    if (isRefresh && it.data.size == 0) {
                        ToastUtils.showMessageToast("没有查询到数据")
                    }
                } else {
                    tradeListAdapter.loadMoreModule.loadMoreComplete()
                    currentPage += 1
                }
                tradeListRefreshLayout.isRefreshing = false
                trackQuery(tradeSeriNo, tradeDate, true, "")
            }
        })

        // The error handler turns load-more back on after resetAndLoad switched it off, then marks
        // the load as failed. currentPage is unchanged, so a retry asks for the same page again.
        tradeInquiryResultVm.errorLiveData.observe(this, Observer {
            tradeListRefreshLayout.isRefreshing = false
            tradeListAdapter.loadMoreModule.isEnableLoadMore = true
            tradeListAdapter.loadMoreModule.loadMoreFail()
            trackQuery(tradeSeriNo, tradeDate, false, it.errorMessage)
        })
    }

    private fun initAdapter() {
        tradeListAdapter = TradeListAdapter()
        tradeListAdapter.animationEnable = true
        rvTradeList.adapter = tradeListAdapter
    }

    private fun bindItemListener() {
        tradeListAdapter.setOnClickTradeListItemListener(this)
    }

    private fun initLoadMore() {
        // This requests currentPage as it stands, which the observer has already advanced after
        // the last full page.
        tradeListAdapter.loadMoreModule.setOnLoadMoreListener(OnLoadMoreListener {
            requestTradeList()
        })
    }

    /**
     * The tapped item is passed to the detail screen as a Serializable under the key
     * tradeDetailInfo.
     */
    override fun onItemClick(item: TradeListResponse.TradeListBean) {
        val bundle = Bundle()
        bundle.putSerializable("tradeDetailInfo", item)
        nav().navigate(R.id.action_result_to_tradeDetail, bundle)
    }

    /**
     * The mercName field is sent under both merchant keys, whether it holds a merchant number or a
     * name. If the JSON throws a JSONException, the stack trace is printed and no event is
     * uploaded.
     */
    private fun trackQuery(referenceNumber: String, dateTime: String, isSuccess: Boolean, failReason: String?) {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("merchant_num", mercName)
            jsonObject.put("merchant_name", mercName)
            jsonObject.put("reference_number", referenceNumber)
            jsonObject.put("date_time", dateTime)
            jsonObject.put("is_success", isSuccess)
            jsonObject.put("fail_reason", failReason)
            SaUtils.uploadEvents(SaUtils.KRT_TransactionQuery, jsonObject)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
