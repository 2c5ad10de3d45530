/*
 * Shows a paged list of reward records for the salesman saved under "userName", and lets the user
 * filter it by owner status or by search text, or set the owner of one record. Requests go through
 * BonusRegisterVM, and results return on its LiveData to observe(), which passes non-empty pages
 * to showRewards. One status panel serves two modes, chosen by statusPanelOpen: filtering the
 * list, or assigning an owner to the row last passed to onModify. Each fresh query (pull-down,
 * filter, search, after an update) first sets pageNum to 1, and a loaded page advances it so the
 * next pull-up fetches the following page.
 */
package com.elrazo.personal.fragment.bonus

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView

import androidx.lifecycle.Observer

import com.elrazo.base.BaseVmFragment
import com.elrazo.base.DataBindingConfig
import com.elrazo.common.ToastUtils
import com.elrazo.personal.BR
import com.elrazo.personal.R
import com.elrazo.personal.bean.ReWardGoldResponse
import com.elrazo.utils.SPUtil
import com.elrazo.utils.Utils
import com.elrazo.views.TitleBar
import com.elrazo.widget.pulltorefresh.PullToRefreshBase
import com.elrazo.widget.pulltorefresh.PullToRefreshListView

import java.util.ArrayList
import java.util.HashMap

/**
 * @Description: 奖励金归属登记
 */

class BonusRegisterFragment : BaseVmFragment(), PullToRefreshBase.OnRefreshListener<ListView>,
    RewardListAdapter.OnModifyClickListener {
    private lateinit var viewModel: BonusRegisterVM
    /**
     * True while the panel is open for filtering; false when it is closed or was opened through
     * onModify, in which case the status buttons send an owner update instead of a query.
     */
    private var statusPanelOpen = false
    private var adapter: RewardListAdapter? = null
    private lateinit var listView: ListView
    private var salesmanId = ""
    /**
     * merchantId and terminalId hold the row chosen in onModify until a status button sends them
     * through updateOwnerStatus.
     */
    private var merchantId = ""
    private var terminalId = ""
    private var machineTerminalId = ""
    private var merchantCnName = ""
    /**
     * Page to request next: reset to 1 for a fresh query and raised by showRewards after a page
     * with rows, so it stays unchanged after an empty later page.
     */
    private var pageNum = 1
    private val pageSize = 10
    /**
     * Filter sent with each query: empty for no filter, or "10A" or "10B" as set by the status
     * buttons.
     */
    private var rewardOwnerStatus = ""
    private val rewardList = ArrayList<ReWardGoldResponse.ReWardGold>()

    private fun setupListView() {
        // Dropping the adapter makes showRewards build and attach a new one when the first page
        // arrives.
        adapter = null
        requireView().findViewById<PullToRefreshListView>(R.id.listview).setPullRefreshEnabled(true)
        requireView().findViewById<PullToRefreshListView>(R.id.listview).setPullLoadEnabled(true)
        requireView().findViewById<PullToRefreshListView>(R.id.listview).setScrollLoadEnabled(true)
        requireView().findViewById<PullToRefreshListView>(R.id.listview).setOnRefreshListener(this)
        listView =
            requireView().findViewById<PullToRefreshListView>(R.id.listview).getRefreshableView()
        listView.setDividerHeight(20)
        // Triggers a pull-down refresh at once, with no delay, so loading starts when the list is
        // set up.
        requireView().findViewById<PullToRefreshListView>(R.id.listview).doPullRefreshing(false, 0L)
    }

    fun requestData() {
        // Text containing Chinese is sent as merchantCnName, and anything else (empty included) as
        // machineTerminalId, with the other field sent empty; e.g. "12345" gives machineTerminalId
        // "12345" and merchantCnName "".
        val str = requireView().findViewById<EditText>(R.id.filter_edit).text.toString().trim { it <= ' ' }
        if (Utils.isContainChinese(str)) {
            machineTerminalId = ""
            merchantCnName = str
        } else {
            machineTerminalId = str
            merchantCnName = ""
        }

        // Every value goes out as a string, so page 2 of size 10 sends "2" and "10".
        val params =HashMap<String,String>()
        params["salesmanId"] = salesmanId
        params["currentPageNum"] = "$pageNum"
        params["pageSize"] = "$pageSize"
        params["machineTerminalId"] = machineTerminalId
        params["merchantCnName"] = merchantCnName
        params["rewardOwnerStatus"] = rewardOwnerStatus
        viewModel.getReWardGold(params)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(getLayoutId(), this.viewModel)
            .addBindingParam(BR.vm, viewModel)
    }

    override fun getLayoutId(): Int {
        return R.layout.personal_fragment_rewardgold
    }

    override fun init(savedInstanceState: Bundle?) {
        requireView().findViewById<TitleBar>(R.id.titlebar).initTitleBar(nav(), "奖励金归属登记", true, "筛选")
        // Opens the panel in filter mode only when it is hidden; if it is already shown, for
        // example through onModify, the tap does nothing.
        requireView().findViewById<TitleBar>(R.id.titlebar).tv_operate.setOnClickListener {
            if (requireView().findViewById<LinearLayout>(R.id.linear_status).visibility != View.VISIBLE) {
                requireView().findViewById<LinearLayout>(R.id.linear_status).visibility = View.VISIBLE
                statusPanelOpen = true
                requireView().findViewById<TextView>(R.id.status_all).visibility = View.VISIBLE
                //筛选的时候清除输入框
                requireView().findViewById<EditText>(R.id.filter_edit).setText("")
            }
        }
        // init calls initView itself once the title bar is set up.
        initView()
    }

    override fun initView() {
        // Read before setupListView starts the first refresh, so the first request already carries
        // it.
        salesmanId = SPUtil.get(context, "userName", "") as String
        setupListView()
        requireView().findViewById<TextView>(R.id.status_mer).setOnClickListener {
            // In filter mode this tap queries page 1 filtered by "10A"; otherwise it assigns "10A"
            // to the row saved by onModify.
            if (statusPanelOpen) {
                pageNum = 1
                rewardOwnerStatus = "10A"
                requestData()
                requireView().findViewById<LinearLayout>(R.id.linear_status).visibility = View.GONE
            } else {
                updateOwnerStatus(merchantId, terminalId, "10A")
            }
        }
        // status_all acts only in filter mode: it clears the status filter and reloads from page
        // 1.
        requireView().findViewById<TextView>(R.id.status_all).setOnClickListener {
            if (statusPanelOpen) {
                pageNum = 1
                rewardOwnerStatus = ""
                requestData()
                requireView().findViewById<LinearLayout>(R.id.linear_status).visibility = View.GONE
            }
        }
        requireView().findViewById<TextView>(R.id.status_agent).setOnClickListener {
            if (statusPanelOpen) {
                pageNum = 1
                rewardOwnerStatus = "10B"
                requestData()
                requireView().findViewById<LinearLayout>(R.id.linear_status).visibility = View.GONE
            } else {
                updateOwnerStatus(merchantId, terminalId, "10B")
            }
        }
        // Closing always returns to the non-filter mode and hides the "all" option.
        requireView().findViewById<TextView>(R.id.status_cancel).setOnClickListener {
            requireView().findViewById<LinearLayout>(R.id.linear_status).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.status_all).visibility = View.GONE
            statusPanelOpen = false
        }
        // A search drops any status filter and starts at page 1, then hides the keyboard for the
        // focused view.
        requireView().findViewById<Button>(R.id.search_bt).setOnClickListener {
            pageNum = 1
            rewardOwnerStatus = ""
            requestData()
            val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(
                (context as Activity).currentFocus?.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
    }

    override fun initViewModel() {
        viewModel = getFragmentViewModel(BonusRegisterVM::class.java)
    }

    override fun observe() {
        super.observe()
        // A failed load stops both refresh indicators too, so the list can be pulled again.
        viewModel.errorLiveData.observe(this, Observer {
            requireView().findViewById<PullToRefreshListView>(R.id.listview).onPullDownRefreshComplete()
            requireView().findViewById<PullToRefreshListView>(R.id.listview).onPullUpRefreshComplete()
        })
        viewModel.reWardLiveData.observe(this, Observer {
            requireView().findViewById<PullToRefreshListView>(R.id.listview).onPullDownRefreshComplete()
            requireView().findViewById<PullToRefreshListView>(R.id.listview).onPullUpRefreshComplete()
            // An empty later page leaves the list and pageNum unchanged, so another pull-up
            // retries the same page; an empty first page clears the rows of the last query.
            if (it.obj == null || it.obj.size == 0) {
                    if (pageNum == 1) {
                        rewardList.clear()
                        adapter?.notifyDataSetChanged()
                    }
                    ToastUtils.showMessageToast("没有更多数据了")
            } else {
                listView.visibility = View.VISIBLE
                showRewards(it)
            }
        })
        // After an owner update succeeds, the panel closes and page 1 reloads with the current
        // filter and search text.
        viewModel.updateRewardLiveData.observe(this, Observer {
            requireView().findViewById<LinearLayout>(R.id.linear_status).visibility = View.GONE
            pageNum = 1
            requestData()
        })
    }

    override fun onPullDownToRefresh(refreshView: PullToRefreshBase<ListView>) {
        // Restarting from page 1 makes showRewards replace the list instead of appending to it.
        pageNum = 1
        requestData()
    }

    override fun onPullUpToRefresh(refreshView: PullToRefreshBase<ListView>) {
        // Sends the current pageNum, which showRewards already moved past the last loaded page.
        requestData()
    }

    /**
     * Called from a list row: opens the panel in assign mode, hides the "all" option and keeps the
     * row's ids for updateOwnerStatus; the panel stays open until cancel or a successful update.
     */
    override fun onModify(merchantId: String, machineTerminalId: String) {
        requireView().findViewById<LinearLayout>(R.id.linear_status).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.status_all).visibility = View.GONE
        statusPanelOpen = false
        this.merchantId = merchantId
        this.terminalId = machineTerminalId
    }

    /**
     * Sends the ids as mercNum and termSerialNo with the chosen owner; the result arrives on
     * updateRewardLiveData.
     */
    fun updateOwnerStatus(mercNum: String, termSerialNo: String, rewardBelong: String) {
        val params = HashMap<String,String>()
        params["mercNum"] = mercNum
        params["termSerialNo"] = termSerialNo
        params["rewardBelong"] = rewardBelong
        viewModel.updateRewardOwnerStatus(params)
    }

    /**
     * A first page replaces the rows, and exactly pageSize rows means more may follow; with
     * pageSize 10, 10 rows turn more data on and make pageNum 2, while 7 rows turn it off and
     * leave pageNum at 1.
     */
    fun showRewards(response: ReWardGoldResponse) {
        if (pageNum == 1) {
            rewardList.clear()
            rewardList.addAll(response.obj)
            if (rewardList.size == pageSize)  {
                requireView().findViewById<PullToRefreshListView>(R.id.listview).setHasMoreData(true)
                pageNum++
            } else {
                requireView().findViewById<PullToRefreshListView>(R.id.listview).setHasMoreData(false)
            }
            // The adapter wraps rewardList itself, so later changes need only
            // notifyDataSetChanged.
            if (adapter == null) {
                adapter = RewardListAdapter(context, rewardList, this)
                listView.setAdapter(adapter)
            } else {
                adapter!!.notifyDataSetChanged()
            }
        } else {
            // Later pages are appended, and while the list holds rows more data stays on and
            // pageNum advances; this branch relies on a first page having already created the
            // adapter.
            rewardList.addAll(response.obj)
            if (rewardList.size == 0) {
                requireView().findViewById<PullToRefreshListView>(R.id.listview).setHasMoreData(false)
            } else {
                requireView().findViewById<PullToRefreshListView>(R.id.listview).setHasMoreData(true)
                pageNum++
            }
            adapter!!.notifyDataSetChanged()
        }
    }
}
