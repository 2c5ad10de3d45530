/*
 * Shows a paged, pull-to-refresh list of merchant net-in records filtered by values from the
 * fragment arguments. A refresh or load-more asks the view model for page currentPage; results
 * arrive through netInListLiveData, where page 1 replaces the list and later pages are appended,
 * and failures arrive through errorLiveData. Each result, success or failure, is also reported as
 * an analytics event with the same filters.
 */
package com.elrazo.inquiry.netin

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
import com.elrazo.utils.SaUtils
import com.elrazo.views.TitleBar
import org.json.JSONException
import org.json.JSONObject

class NetinInquiryResultFragment : BaseVmFragment() {

    /**
     * Assigned in initViewModel; observe, requestData and the data-binding config all read it, so
     * that must run first.
     */
    private lateinit var netinInquiryResultVm: NetinInquiryResultViewModel
    private lateinit var netInListAdapter: NetInListAdapter
    var firstPage = false
    private var mercNum = CommonConstants.emptyString
    private var applyType = CommonConstants.emptyString
    private var netInChannel = CommonConstants.emptyString
    private var applyDate = CommonConstants.emptyString
    private var auditStatus = CommonConstants.emptyString
    /**
     * Page to request next: reset to 1 on refresh and raised by one only after a full page of
     * pageSize rows arrives.
     */
    private var currentPage = 1
    private val pageSize = 10
    override fun getLayoutId() = R.layout.netin_inquiry_result_fragment

    override fun init(savedInstanceState: Bundle?) {
        val titleBar = requireView().findViewById<TitleBar>(R.id.titleBar)
        titleBar.initTitleBar(nav(),"入网查询",true)
        // A missing argument becomes the text "null" here, since toString on a null String? yields
        // it, and that text is then sent to the query and analytics.
        mercNum = arguments?.getString("mercNum").toString()
        applyType = arguments?.getString("applyType").toString()
        netInChannel = arguments?.getString("netInChannel").toString()
        applyDate = arguments?.getString("applyDate").toString()
        auditStatus = arguments?.getString("auditSatus").toString()
        // The adapter must exist before the load-more hookup and the first refresh, which both use
        // its loadMoreModule.
        initAdapter()
        initRefresh()
        initLoadMore()
        refreshList()
    }

    override fun initViewModel() {
        netinInquiryResultVm = getFragmentViewModel(NetinInquiryResultViewModel::class.java)
    }

    override fun observe() {
        super.observe()
        netinInquiryResultVm.netInListLiveData.observe(this, Observer {
            val response = it
            // An empty response leaves the list and currentPage unchanged and only stops the
            // refresh spinner.
            if(response?.data == null ){
                ToastUtils.showMessageToast("没有查询到数据")
                requireView().findViewById<SwipeRefreshLayout>(R.id.rslNetInList).isRefreshing = false
                return@Observer
            }
            // Because currentPage is only raised after a full page is shown, a value of 1 here
            // means this response answers a page-1 request.
            firstPage = (currentPage == 1)
            if (firstPage) {
                netInListAdapter.setList(response.data)
            } else {
                netInListAdapter.addData(response.data)
            }

            // A short page means there is nothing more to load
            if (response.data.size < pageSize) {
                netInListAdapter.loadMoreModule.loadMoreEnd()
                if (firstPage && response.data.size == 0 ){
                    ToastUtils.showMessageToast("没有查询到数据")
                }
            } else {
                netInListAdapter.loadMoreModule.loadMoreComplete()
                // Example: page 1 returns 10 rows, so they replace the list and currentPage
                // becomes 2; page 2 returns 4 rows, which are appended, loading ends and
                // currentPage stays 2.
                currentPage++
            }
            val rsl:SwipeRefreshLayout = requireView().findViewById(R.id.rslNetInList)
            rsl.isRefreshing = false
            // Sent after each successful page, load-more pages included, with an empty fail
            // reason.
            uploadQuery(mercNum,applyType,netInChannel,applyDate,auditStatus,true,"")

        })
        netinInquiryResultVm.errorLiveData.observe(this, Observer {
            val exception = it
            println("222222222222222222222222222222222222222222")
            val rsl = requireView().findViewById<SwipeRefreshLayout>(R.id.rslNetInList)
            rsl.isRefreshing = false
            // On error the load-more footer is marked failed with load-more switched off, and the
            // failure is reported with the exception's message.
            netInListAdapter.loadMoreModule.isEnableLoadMore = false
            netInListAdapter.loadMoreModule.loadMoreFail()
            uploadQuery(mercNum,applyType,netInChannel,applyDate,auditStatus,false,exception.errorMessage)
        })
    }


    private fun initAdapter() {
        netInListAdapter = NetInListAdapter()
        netInListAdapter.animationEnable = true
        val rv = requireView().findViewById<RecyclerView>(R.id.rvNetInList)
        rv.adapter = netInListAdapter
    }

    private fun initLoadMore(){
        netInListAdapter.loadMoreModule.setOnLoadMoreListener(OnLoadMoreListener {
            requestData()
        })
    }



    private fun initRefresh() {
        val rl = requireView().findViewById<SwipeRefreshLayout>(R.id.rslNetInList)
        rl.setColorSchemeColors(Color.rgb(47, 223, 189))
        rl.setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener {
            refreshList()
        })
        val layoutManager = LinearLayoutManager(mContext)
        layoutManager.orientation = RecyclerView.VERTICAL
        val rv = requireView().findViewById<RecyclerView>(R.id.rvNetInList)
        rv.layoutManager = layoutManager
    }

    private fun refreshList() {
        // Load-more is switched off before resetting the page so the end-of-list trigger cannot
        // start a second request while page 1 loads.
        netInListAdapter.loadMoreModule.isEnableLoadMore = false
        currentPage = 1
        requestData()
    }

    private fun requestData(){
        // Page number and size travel as strings; the outcome arrives later through the observers
        // set up in observe.
        netinInquiryResultVm.getNetInList(mercNum,applyType,netInChannel,applyDate,auditStatus, currentPage.toString(),pageSize.toString())
    }

    // Reports the query and its outcome to analytics
    private fun uploadQuery(mercNum: String, applyType: String, netInChannel: String, applyDate: String, auditSatus: String, isSuccess: Boolean, failReason: String){
        var params = JSONObject()
        try {
            params.put("merchant_num",mercNum)
            params.put("application_type",applyType)
            params.put("access_channels",netInChannel)
            params.put("apply_date",applyDate)
            params.put("examine_result",auditSatus)
            params.put("is_success",isSuccess)
            params.put("fail_reason",failReason)
            // The upload sits inside the try, so if any put throws, the event is skipped and only
            // the stack trace is printed.
            SaUtils.uploadEvents(SaUtils.KRT_NetQuery,params)
        }catch (e:JSONException){
            e.printStackTrace()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getDataBindingConfig() =
        DataBindingConfig(getLayoutId()!!, netinInquiryResultVm).addBindingParam(BR.viewModel, netinInquiryResultVm)

}
