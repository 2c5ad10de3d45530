/*
 * Lists common service types and navigates to a detail destination for the tapped item.
 * initTitleandData builds the title bar and list, then queries PersonalVM. Each commonLiveData
 * result is appended to the adapter's list, and the wrapping LRecyclerViewAdapter is notified. A
 * batch of 10 or more items advances page, while a shorter batch marks the list as having no more
 * data. Tapping a row passes its service type and name in a Bundle.
 */
package com.elrazo.personal.fragment.problem

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.jdsjlzx.ItemDecoration.DividerDecoration
import com.github.jdsjlzx.interfaces.OnLoadMoreListener
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.elrazo.base.BaseVmFragment
import com.elrazo.base.DataBindingConfig
import com.elrazo.personal.BR
import com.elrazo.personal.R
import com.elrazo.personal.bean.CommonServiceBean
import com.elrazo.personal.fragment.PersonalVM
import kotlinx.android.synthetic.main.personal_activity_problem.*

class Problemfragment : BaseVmFragment() {

    override fun getLayoutId(): Int {
        return R.layout.personal_activity_problem
    }

    private lateinit var vm: PersonalVM
    lateinit var problemAdapter: ProblemAdapter
    private var lRecyclerAdapter : LRecyclerViewAdapter? = null
    // Starts at 1 and is changed only by the observer; a 10-item batch moves it to 2.
    var page = 1

    override fun observe() {
        super.observe()
        vm.commonLiveData.observe(this@Problemfragment,  Observer<CommonServiceBean>{
            // Rows are appended, never replaced, so every emission grows the list. it!! throws if
            // a null value is posted.
            problem_recyclerView.refreshComplete(10)
            problemAdapter.dataList.addAll(it!!.data) // 数据合并
            lRecyclerAdapter!!.notifyDataSetChanged()
            // 10 is treated as a full batch: 10 items leaves loading open, 7 items ends it.
            if (it.data.size >= 10) {
                page++
            } else {
                problem_recyclerView.setNoMore(true) // 无更多数据
            }
        })
    }

    override fun init(savedInstanceState: Bundle?) {
        initTitleandData()
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(getLayoutId(), vm)
            .addBindingParam(BR.click, vm)
    }

    override fun initViewModel() {
        vm = getFragmentViewModel(PersonalVM::class.java)
    }

    private fun initRecyclerView() {
        val dataList = mutableListOf<CommonServiceBean.DataBean>()
        problemAdapter = ProblemAdapter(mContext, 0)
        problemAdapter.dataList = dataList

        problemAdapter.setOnProblemItemClickListener(object : ProblemAdapter.OnProblemItemClickListener{
            override fun onItemClick(bean: CommonServiceBean.DataBean) {
                val bundle = Bundle()
                // The keys "type" and "name" carry the tapped item's service type and display name
                // into the navigation arguments.
                bundle.putString("type", bean.serviceType)
                bundle.putString("name", bean.serviceTypeName)
                nav().navigate(R.id.personal_action_navigation_problemfragment_to_navigation_problem_type,bundle)
            }
        })
        lRecyclerAdapter = LRecyclerViewAdapter( problemAdapter)

        problem_recyclerView.layoutManager = LinearLayoutManager(mContext)
        problem_recyclerView.adapter = lRecyclerAdapter!!
        problem_recyclerView.isNestedScrollingEnabled = false
        val divider: DividerDecoration = DividerDecoration.Builder(mContext).apply {
            setHeight(R.dimen.default_divider_height_list)
            setPadding(R.dimen.default_divider_padding)
            setColorResource(R.color.gray_input_bg)
        }.build()
        problem_recyclerView.setHasFixedSize(true)
        problem_recyclerView.addItemDecoration(divider)

        //LRecyclerView 相关设置
        problem_recyclerView.setPullRefreshEnabled(false) // 强制禁用
        problem_recyclerView.setLoadMoreEnabled (false)    // 禁用加载更多
        // The listener repeats the same parameterless query and does not pass page.
        problem_recyclerView.setOnLoadMoreListener (object : OnLoadMoreListener {
            override fun onLoadMore() {
                vm.queryCommonServiceType()
            }
        })

        problem_recyclerView.setHeaderViewColor(R.color.black, R.color.gray, android.R.color.white)
        problem_recyclerView.setFooterViewColor(R.color.black, R.color.gray, android.R.color.white)
        problem_recyclerView.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧")

    }

    private fun initTitleandData(){
        problem_titlebar.initTitleBar(nav(), "常见问题",true)
        // The list is built before the query, so problemAdapter and lRecyclerAdapter are already
        // set when the observer dereferences them.
        initRecyclerView()
        vm.queryCommonServiceType()
    }

}
