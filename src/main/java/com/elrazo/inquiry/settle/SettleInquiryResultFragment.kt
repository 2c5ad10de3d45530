/*
 * Lists settlements page by page for the merchant name and date passed in arguments. init wires
 * the adapter, pull-to-refresh, load-more and item clicks, then requests page 1. Each request goes
 * through the view model, and results come back on settleLiveData or errorLiveData, both observed
 * in observe. currentPage is shared state: reloadFirstPage resets it, a full page advances it, and
 * a failure leaves it unchanged. Every response also uploads an analytics event.
 */
package com.elrazo.inquiry.settle

import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.elrazo.base.BaseVmFragment
import com.elrazo.base.DataBindingConfig
import com.elrazo.common.CommonConstants
import com.elrazo.common.ToastUtils
import com.elrazo.inquiry.BR
import com.elrazo.inquiry.R
import com.elrazo.inquiry.bean.SettleListResponse
import com.elrazo.utils.SaUtils
import com.elrazo.views.TitleBar
import org.json.JSONException
import org.json.JSONObject

class SettleInquiryResultFragment : BaseVmFragment(), SettleListAdapter.OnClickSettleListItemListener {

    private lateinit var settleInquiryResultVm: SettleInquiryResultViewModel
    private lateinit var settleListAdapter: SettleListAdapter

    /**
     * Recomputed on every response, so it is true only when the response being handled is page 1.
     */
    private var isRefresh = false
    private var mercName: String = CommonConstants.emptyString
    private var settleDate: String = CommonConstants.emptyString
    /**
     * The 1-based page that the next request asks for.
     */
    private var currentPage = 1
    /**
     * A response with fewer items than this is treated as the last page.
     */
    private val pageSize = 10

    override fun getLayoutId(): Int? {
        return R.layout.settle_inquiry_result_fragment
    }

    override fun init(savedInstanceState: Bundle?) {
        requireView().findViewById<TitleBar>(R.id.titleBar).initTitleBar(nav(), "结算查询", true)
        mercName = arguments?.getString("mercName").toString()
        settleDate = arguments?.getString("settleDate").toString()
        // setupAdapter runs first because the later setup steps and reloadFirstPage all use
        // settleListAdapter.
        setupAdapter()
        setupListViews()
        setupLoadMoreListener()
        setupItemClick()
        reloadFirstPage()
    }

    override fun initViewModel() {
        settleInquiryResultVm = getFragmentViewModel(SettleInquiryResultViewModel::class.java)
    }

    /**
     * 设置databing相关的
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(getLayoutId()!!, settleInquiryResultVm).addBindingParam(BR.settleInquiryResultVm, settleInquiryResultVm)
    }

    override fun observe() {
        super.observe()
        //结算单网络请求返回
        settleInquiryResultVm.settleLiveData.observe(this, Observer {
            val settleBeanList = it
            // Without a list, paging ends and the refresh spinner stops.
            if (settleBeanList.data == null) {
                ToastUtils.showMessageToast("没有查询到数据")
                settleListAdapter.loadMoreModule.loadMoreEnd()
                requireView().findViewById<SwipeRefreshLayout>(R.id.srlSettleList).isRefreshing = false
                return@Observer
            }
            // currentPage still names the page just requested, because it only advances after a
            // full page. Example: page 1 returns 10 items, which replace the list, and currentPage
            // becomes 2; page 2 then returns 4 items, which are appended, and load-more ends.
            isRefresh = currentPage == 1
            if (isRefresh) {
                settleListAdapter.setList(settleBeanList.data)
            } else {
                settleListAdapter.addData(settleBeanList.data)
            }
            if (settleBeanList.data.size < pageSize) {
                settleListAdapter.loadMoreModule.loadMoreEnd()
                // Only an empty first page shows the no-data toast. An empty later page just ends
                // paging quietly.
                if (isRefresh && settleBeanList.data.size == 0) {
                    ToastUtils.showMessageToast("没有查询到数据")
                }
            } else {
                settleListAdapter.loadMoreModule.loadMoreComplete()
                currentPage++
            }
            requireView().findViewById<SwipeRefreshLayout>(R.id.srlSettleList).isRefreshing = false
            // A successful response reports an empty fail reason.
            uploadResultEvent(settleDate, true, "")
        })
        //网络请求错误
        settleInquiryResultVm.errorLiveData.observe(this, Observer {
            val apiException = it
            requireView().findViewById<SwipeRefreshLayout>(R.id.srlSettleList).isRefreshing = false
            // reloadFirstPage turns load-more off, so it is turned back on here to show the
            // failure state. Because currentPage is unchanged, the next load-more asks for the
            // same page again.
            settleListAdapter.loadMoreModule.isEnableLoadMore = true
            settleListAdapter.loadMoreModule.loadMoreFail()
            uploadResultEvent(settleDate, false, apiException.errorMessage)
        })
    }

    /**
     * 加载更多设置
     */
    private fun setupLoadMoreListener() {
        settleListAdapter.loadMoreModule.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                requestSettleList()
            }
        })
    }

    /**
     * 设置列表相关
     */
    private fun setupListViews() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.srlSettleList).setColorSchemeColors(Color.rgb(47, 223, 189)) //设置下拉刷新按钮的颜色
        requireView().findViewById<SwipeRefreshLayout>(R.id.srlSettleList).setOnRefreshListener {
            // Pull-to-refresh restarts from page 1, and the result replaces the whole list.
            reloadFirstPage()
        }
        val linearLayoutManager = LinearLayoutManager(mContext)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        requireView().findViewById<RecyclerView>(R.id.rvSettleList).layoutManager = linearLayoutManager
    }

    private fun setupAdapter() {
        settleListAdapter = SettleListAdapter()
        settleListAdapter.animationEnable = true
        requireView().findViewById<RecyclerView>(R.id.rvSettleList).adapter = settleListAdapter
    }

    /**
     * 设置条目点击
     */
    private fun setupItemClick() {
        settleListAdapter.setOnClickSettleListItemListener(this)
    }

    /**
     * The clicked bean is passed as a Serializable under the key that SettleDetailFragment reads.
     */
    override fun onItemClick(item: SettleListResponse.SettleListBean) {
        val bundle = Bundle()
        bundle.putSerializable("settleDetailInfo", item)
        nav().navigate(R.id.settle_action_result_to_settleDetail, bundle)
    }

    /**
     * 重新加载第一页
     */
    private fun reloadFirstPage() {
        // Load-more stays off while page 1 is being requested, and only the error observer turns
        // it back on.
        settleListAdapter.loadMoreModule.isEnableLoadMore = false
        currentPage = 1
        requestSettleList()
    }

    private fun requestSettleList() {
        // Page number and size are sent as strings.
        settleInquiryResultVm.getSettleList(mercName, settleDate, currentPage.toString(), pageSize.toString())
    }

    private fun uploadResultEvent(settleDate: String, isSuccess: Boolean, failReason: String) {
        //添加上传事件的参数
        val jsonObject = JSONObject()
        // Any JSONException is caught and printed, so a failure building the event never reaches
        // the list logic. Both callers pass the settleDate field, which this parameter shadows.
        try {
            jsonObject.put("merchant_num", mercName)
            jsonObject.put("merchant_name", mercName)
            jsonObject.put("date_time", settleDate)
            jsonObject.put("is_success", isSuccess)
            jsonObject.put("fail_reason", failReason)
            //神策数据采集
            SaUtils.uploadEvents(SaUtils.KRT_SettlementEnquiry, jsonObject)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
