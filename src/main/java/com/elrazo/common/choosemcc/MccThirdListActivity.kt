/*
 * Shows the sdata entries of a BusinessScopeResponse passed in the launching intent under
 * "mccInfo" as a flat list, titled with the "scopeName" extra, and returns the chosen entry to the
 * caller. init reads both extras, fills BusinessScopeListAdapter, wraps it in LRecyclerViewAdapter
 * for lRecyclerView, and registers a listener that finishes the activity with RESULT_OK and the
 * picked SdataBean under "data". Pull-to-refresh and load-more are switched off, so the list shows
 * only what the intent carried.
 */
package com.elrazo.common.choosemcc

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.github.jdsjlzx.ItemDecoration.DividerDecoration
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.elrazo.base.BaseVmActivity
import com.elrazo.common.R
import com.elrazo.common.bean.BusinessScopeResponse
import kotlinx.android.synthetic.main.fragment_business_scope.*

/**
 *  MCC三级列表
 */
@Route(path = MccThirdListActivity.PATH)
class MccThirdListActivity : BaseVmActivity() {

    private lateinit var recyclerAdapter: LRecyclerViewAdapter
    private lateinit var mccListAdapter: BusinessScopeListAdapter
    private var scopeResponse: BusinessScopeResponse? = null
    private var scopeName: String? = null

    override fun getLayoutId() = R.layout.fragment_business_scope

    override fun init(savedInstanceState: Bundle?) {
        // Hides the lvHead header of fragment_business_scope on this screen.
        findViewById<LinearLayout>(R.id.lvHead).visibility = View.GONE

        // The non-null cast throws if the "mccInfo" extra is missing or of another type, so
        // callers must always supply a BusinessScopeResponse.
        scopeResponse = intent.getSerializableExtra("mccInfo") as BusinessScopeResponse
        scopeName = intent.getStringExtra("scopeName")
        titleBar.initTitleBar(scopeName, true)
        mccListAdapter = BusinessScopeListAdapter(this)
        mccListAdapter.setDataList(scopeResponse!!.sdata)
        mccListAdapter.setOnMccInfoListener(object : BusinessScopeListAdapter.OnMccInfoListener {
            override fun onSelected(bean: BusinessScopeResponse.SdataBean) {
                // A new Intent carries the result back instead of the launch intent, so the caller
                // sees only the "data" extra.
                val intent = Intent()
                intent.putExtra("data", bean)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        })
        recyclerAdapter = LRecyclerViewAdapter(mccListAdapter)
        lRecyclerView.adapter = recyclerAdapter

        //添加分割线
        val divider = DividerDecoration.Builder(this)
                .setHeight(R.dimen.default_divider_height_list) //设置分割线的高度
                .setPadding(R.dimen.default_divider_padding) //设置分割线的内边距
                .setColorResource(R.color.gray_input_bg) //设置分割线的颜色
                .build()
        lRecyclerView.setHasFixedSize(true) //提高加载性能
        lRecyclerView.addItemDecoration(divider) //添加分割线

        lRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@MccThirdListActivity)
            setLoadMoreEnabled(false)
            setPullRefreshEnabled(false)
        }
    }


    companion object {
        const val PATH = "/mccinfo/activity"
    }
}
