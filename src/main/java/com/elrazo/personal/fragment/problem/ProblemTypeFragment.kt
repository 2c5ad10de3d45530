/*
 * Lists the problem types of one service type. init sets the title, wraps an empty ProblemAdapter
 * in an LRecyclerViewAdapter, and asks PersonalVM to query the types. observe then replaces the
 * adapter's list with each reply's data and refreshes the view. A tapped item navigates to the
 * problem list with its serviceType and problemType.
 */
package com.elrazo.personal.fragment.problem

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.jdsjlzx.ItemDecoration.DividerDecoration
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.elrazo.base.BaseVmFragment
import com.elrazo.base.DataBindingConfig
import com.elrazo.personal.BR
import com.elrazo.personal.R
import com.elrazo.personal.bean.CommonServiceBean
import com.elrazo.personal.fragment.PersonalVM
import kotlinx.android.synthetic.main.personal_activity_problem.*

/**
 * The problem types of the service type passed as "type" (its name as "name", the title); a
 * tapped type opens its problem list.
 */
class ProblemTypeFragment : BaseVmFragment() {
    private lateinit var vm: PersonalVM
    private lateinit var problemAdapter: ProblemAdapter
    private var lRecyclerAdapter: LRecyclerViewAdapter? = null

    override fun getLayoutId() = R.layout.personal_activity_problem

    // The same PersonalVM serves as the config's view model and as the layout's click variable.
    // Because vm is lateinit, initViewModel must run before this is read.
    override fun getDataBindingConfig() = DataBindingConfig(getLayoutId(), vm).addBindingParam(BR.click, vm)

    override fun initViewModel() {
        vm = getFragmentViewModel(PersonalVM::class.java)
    }

    override fun init(savedInstanceState: Bundle?) {
        // Falls back to 常见问题 when there are no arguments or no "name".
        problem_titlebar.initTitleBar(nav(), arguments?.getString("name") ?: "常见问题", true)
        problemAdapter = ProblemAdapter(mContext, 1)
        // Starts with an empty list, so the adapter has something to draw before the reply
        // arrives.
        problemAdapter.dataList = mutableListOf<CommonServiceBean.DataBean>()
        problemAdapter.setOnProblemItemClickListener(object : ProblemAdapter.OnProblemItemClickListener {
            override fun onItemClick(bean: CommonServiceBean.DataBean) {
                val bundle = Bundle()
                bundle.putString("serviceType", bean.serviceType)
                bundle.putString("problemType", bean.problemType)
                nav().navigate(R.id.personal_action_navigation_problem_type_to_navigation_problem_list, bundle)
            }
        })
        // The recycler view gets the wrapper, not ProblemAdapter itself, so the change notice in
        // observe goes to the wrapper.
        lRecyclerAdapter = LRecyclerViewAdapter(problemAdapter)
        problem_recyclerView.layoutManager = LinearLayoutManager(mContext)
        problem_recyclerView.adapter = lRecyclerAdapter
        problem_recyclerView.addItemDecoration(DividerDecoration.Builder(mContext)
            .setHeight(R.dimen.default_divider_height_list)
            .setPadding(R.dimen.default_divider_padding)
            .setColorResource(R.color.gray_input_bg)
            .build())
        // Pull refresh and load more are both off, because the types are fetched once with no
        // paging.
        problem_recyclerView.setPullRefreshEnabled(false)
        problem_recyclerView.setLoadMoreEnabled(false)
        // An empty type is sent when there are no arguments or no "type".
        vm.queryCommonProblemType(arguments?.getString("type") ?: "")
    }

    override fun observe() {
        super.observe()
        // Each reply replaces the list rather than adding to it, so a repeated query never shows
        // items twice.
        vm.commonLiveData.observe(this, Observer<CommonServiceBean> {
            problemAdapter.dataList = it.data
            lRecyclerAdapter!!.notifyDataSetChanged()
        })
    }
}
