/*
 * Shows a searchable list of common problems, filtered by a service type and a problem type passed
 * in as fragment arguments. init reads those arguments, builds the list and runs the first query.
 * The search icon and the keyboard's send, done, search or enter actions rerun the same query with
 * the trimmed search text. Every query goes through requestProblemList, which builds the parameter
 * map and asks PersonalVM to load it. Results arrive through problemListLiveData, which observe
 * pushes into ProblemListAdapter, wrapped by an LRecyclerViewAdapter.
 */
package com.elrazo.personal.fragment.problem.problemlist

import com.blankj.utilcode.util.KeyboardUtils
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.jdsjlzx.ItemDecoration.DividerDecoration
import com.github.jdsjlzx.interfaces.OnLoadMoreListener
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.elrazo.base.BaseVmFragment
import com.elrazo.base.DataBindingConfig
import com.elrazo.common2.RequestParams
import com.elrazo.personal.BR
import com.elrazo.personal.R
import com.elrazo.personal.bean.ProblemListBean
import com.elrazo.personal.fragment.PersonalVM
import kotlinx.android.synthetic.main.personal_activity_problem_list.*

class ProblemListFragment: BaseVmFragment(){
    // Read by getDataBindingConfig, so initViewModel must assign it first; a lateinit read before
    // that throws.
    private lateinit var viewModel: PersonalVM
    lateinit var adapter: ProblemListAdapter
    private var recyclerAdapter: LRecyclerViewAdapter? = null
    private var dataList: ArrayList<ProblemListBean.DataBean>? = null
    // Starts at 1 and rises by one each time a response holds at least 10 items;
    // requestProblemList does not send it.
    var pageNum = 1
    var serviceType = ""
    var problemType = ""

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(getLayoutId(), viewModel).addBindingParam(BR.psdListener, viewModel)
    }

    override fun getLayoutId(): Int {
        return R.layout.personal_activity_problem_list
    }

    override fun init(savedInstanceState: Bundle?) {
        // With no arguments, or a missing key, both filters stay as empty strings and are still
        // sent that way.
        arguments?.run {
            serviceType = getString("serviceType", "")
            problemType = getString("problemType", "")
        }//接受传递过来的值
        initViews()
    }

    override fun initViewModel() {
        viewModel = getFragmentViewModel(PersonalVM::class.java)
    }

    override fun observe() {
        viewModel.problemListLiveData.observe(this, Observer { bean ->
            dataList = bean!!.data as ArrayList<ProblemListBean.DataBean>
            // The response's items are handed to the adapter. 10 is the page size the observer
            // assumes: a response of 10 items moves pageNum from 1 to 2, while 7 items show the
            // no-more footer.
            problem_recyclerView.refreshComplete(10)
            adapter.setDataList(bean.data)
            recyclerAdapter!!.notifyDataSetChanged()
            if (bean.data.size >= 10) {
                pageNum++
            } else {
                problem_recyclerView.setNoMore(true)
            }
        })
    }

    private fun initViews() {
        problem_titlebar.initTitleBar(nav(), "问题列表", true)
        initRecyclerView()
        requestProblemList(serviceType, problemType, et_problem_list_text.text.toString().trim())
        //搜索监听
        iv_problem_list_search.setOnClickListener {
            requestProblemList(serviceType, problemType, et_problem_list_text.text.toString().trim())
        }
        //确认键监听
        et_problem_list_text.setOnEditorActionListener { _, actionId, keyEvent ->
            if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEARCH
                    || keyEvent != null && KeyEvent.KEYCODE_ENTER == keyEvent.keyCode && keyEvent.action == KeyEvent.ACTION_DOWN) {
                KeyboardUtils.hideSoftInput(et_problem_list_text)
                requestProblemList(serviceType, problemType, et_problem_list_text.text.toString().trim())
            }
            // Returning false leaves the event unconsumed, so the editor's default action handling
            // still runs after the query.
            false
        }

    }

    // No-op listener, so tapping a row does nothing.
    private object EmptyProblemItemListener : ProblemListAdapter.OnProblemListItemClickListener {
        override fun onItemClick(commonProblemDto: ProblemListBean.DataBean) {}
    }

    private fun initRecyclerView() {
        adapter = ProblemListAdapter(mContext)
        // Starts with an empty list so the adapter has data before the first response arrives.
        adapter.dataList = arrayListOf<ProblemListBean.DataBean>()
        adapter.setOnProblemListItemClickListener(EmptyProblemItemListener)

        recyclerAdapter = LRecyclerViewAdapter(adapter)
        problem_recyclerView.layoutManager = LinearLayoutManager(mContext)
        problem_recyclerView.adapter = recyclerAdapter!!
        problem_recyclerView.isNestedScrollingEnabled = false
        //分割线
        val divider = DividerDecoration.Builder(mContext)
                .setHeight(R.dimen.default_divider_height_list)
                .setPadding(R.dimen.default_divider_padding)
                .setColorResource(R.color.gray_input_bg)
                .build()
        problem_recyclerView.setHasFixedSize(true)
        // Pull-to-refresh and load-more are both off, so the load-more callback below does not
        // fire while these stay false.
        problem_recyclerView.setPullRefreshEnabled(false)
        problem_recyclerView.setLoadMoreEnabled(false)
        problem_recyclerView.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                //加载更多事件回调，点击加载更多或者拖动到底部时回调
                requestProblemList(serviceType, problemType, et_problem_list_text.text.toString().trim())
            }
        })
        //设置头部加载颜色
        problem_recyclerView.setHeaderViewColor(R.color.black, R.color.gray, android.R.color.white)
        //设置底部加载颜色
        problem_recyclerView.setFooterViewColor(R.color.black, R.color.gray, android.R.color.white)
        //设置底部加载文字提示
        problem_recyclerView.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧")
    }

    @SuppressLint("CheckResult")
    private fun requestProblemList(serviceType: String, problemType: String, problemContent: String?) {
        val map = java.util.HashMap<String, String>()
        map.putAll(RequestParams.params)
        // The backend reads the session as "token", so it is copied from the common "accessToken"
        // parameter; if that key is absent, the value is empty.
        map["token"] = map["accessToken"] ?: ""
        map["mobileSystem"] = "Android"
        map["serviceType"] = serviceType
        map["problemType"] = problemType
        map["appSource"] = "KRT"
        // Callers pass the trimmed box text, so an empty search still sends problemContent as an
        // empty string rather than leaving it out.
        if (problemContent != null) map["problemContent"] = problemContent
        viewModel.querycommonproblemlist(map)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
