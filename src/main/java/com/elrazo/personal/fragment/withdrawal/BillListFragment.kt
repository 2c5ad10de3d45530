/*
 * Pages through the account's bills. init builds the list with load more off and requests page 1
 * through PersonalVM.getListDate. The observer receives each page from billDetailsLiveData, shows
 * the balance and appends the rows. After a full page it advances page and turns load more on, so
 * the next scroll to the end requests the following page. page is read by both requests and
 * changed only in the observer.
 */
package com.elrazo.personal.fragment.withdrawal

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.jdsjlzx.interfaces.OnLoadMoreListener
import com.github.jdsjlzx.recyclerview.LRecyclerView
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.elrazo.base.BaseVmFragment
import com.elrazo.base.DataBindingConfig
import com.elrazo.personal.BR
import com.elrazo.personal.R
import com.elrazo.personal.bean.BillDetailsBean
import com.elrazo.personal.fragment.PersonalVM
import com.elrazo.views.TitleBar

/**
 * 账单明细: the withdrawable balance and the account's bills, newest first, a page at a time as
 * the list is scrolled to its end; a tapped bill opens its detail.
 */
class BillListFragment : BaseVmFragment() {
    private lateinit var personalVM: PersonalVM
    private lateinit var adapter: BillListAdapter
    private var lRecyclerAdapter: LRecyclerViewAdapter? = null
    /**
     * The next page to request; it starts at 1 and goes up by one per full page received.
     */
    private var page = 1
    /**
     * Rows asked for per request. It is also the threshold for a full page.
     */
    private val pageSize = 10

    override fun getLayoutId() = R.layout.personal_fragmeent_billlist

    override fun getDataBindingConfig() = DataBindingConfig(getLayoutId(), personalVM).addBindingParam(BR.vm, personalVM)

    override fun initViewModel() {
        personalVM = getFragmentViewModel(PersonalVM::class.java)
    }

    override fun init(savedInstanceState: Bundle?) {
        requireView().findViewById<TitleBar>(R.id.titlebar).initTitleBar(nav(), "账单明细", true)
        adapter = BillListAdapter(mContext)
        adapter.dataList = arrayListOf<BillDetailsBean>()
        adapter.setOnBillInfoListener(object : BillListAdapter.BillInfoListener {
            override fun onPositionClick(position: Int?) {
                val bundle = Bundle()
                // The bean comes from the adapter's own list at the tapped position and is handed
                // whole to the detail screen as a Serializable.
                bundle.putSerializable("BillDetailsBean", adapter.dataList[position!!])
                nav().navigate(R.id.personal_action_navigation_draw_billist_to_bill_detail, bundle)
            }
        })
        lRecyclerAdapter = LRecyclerViewAdapter(adapter)
        val list = requireView().findViewById<LRecyclerView>(R.id.list_bill)
        list.layoutManager = LinearLayoutManager(mContext)
        list.adapter = lRecyclerAdapter
        list.setPullRefreshEnabled(false)
        // Loading more is on only once a full page has come in.
        list.setLoadMoreEnabled(false)
        list.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                // Requests whatever page is current. The observer has already advanced it, so
                // after ten rows of page 1 this asks for page 2.
                personalVM.getListDate("", page, pageSize)
            }
        })
        personalVM.getListDate("", page, pageSize)
    }

    override fun observe() {
        super.observe()
        personalVM.billDetailsLiveData.observe(this, Observer {
            val list = requireView().findViewById<LRecyclerView>(R.id.list_bill)
            list.refreshComplete(pageSize)
            requireView().findViewById<TextView>(R.id.text_amount_all).text = "可提现余额：${it.account}"
            // Rows are appended, never replaced, so the pages build up in the order they arrive.
            adapter.dataList.addAll(it.data)
            lRecyclerAdapter!!.notifyDataSetChanged()
            // A full page means more may follow; a shorter one ends the list.
            if (it.data.size >= pageSize) {
                // With pageSize 10, a reply of 10 rows moves page from 1 to 2. A reply of 7 leaves
                // page where it is and ends the list.
                page++
                list.setLoadMoreEnabled(true)
            } else {
                // An empty page also lands here, since 0 < 10.
                list.setNoMore(true)
            }
        })
    }
}
