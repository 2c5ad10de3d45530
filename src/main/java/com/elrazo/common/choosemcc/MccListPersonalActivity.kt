/*
 * Lists personal MCC entries passed in the "mccresp" extra as a GetPersonalMccResponse, reusing
 * the business-scope fragment layout. Tapping an entry puts the chosen PersonalMccBean under
 * "data" in a result intent, sets RESULT_OK and finishes the screen. There is no search and no
 * view model here. Leaving without a tap sets no result.
 */
package com.elrazo.common.choosemcc

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.jdsjlzx.ItemDecoration.DividerDecoration
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.elrazo.base.BaseVmActivity
import com.elrazo.common.R
import com.elrazo.common.bean.GetPersonalMccResponse
import com.elrazo.common.bean.PersonalMccBean
import kotlinx.android.synthetic.main.fragment_business_scope.*

/**
 * 经营范围列表(独立页面)  个人
 */
class MccListPersonalActivity : BaseVmActivity() {
    private lateinit var personalListAdapter: BusinessScopePersonalListAdapter
    private lateinit var lRecyclerViewAdapter: LRecyclerViewAdapter
    private lateinit var personalMccResponse: GetPersonalMccResponse

    override fun getLayoutId(): Int? {
        return R.layout.fragment_business_scope
    }

    override fun init(bundle: Bundle?) {
        // The shared layout's lvHead is hidden on this screen.
        lvHead.visibility = View.GONE
        // Throws if the extra is missing or is not a GetPersonalMccResponse.
        personalMccResponse = intent.getSerializableExtra("mccresp") as GetPersonalMccResponse
        titleBar.initTitleBar("经营范围", true)
        personalListAdapter = BusinessScopePersonalListAdapter(this)
        // The list is set once before the adapter is wrapped, so the full data is present when the
        // RecyclerView first lays out.
        personalListAdapter.setDataList(personalMccResponse.mccs)
        personalListAdapter.setOnMccInfoListener(object:BusinessScopePersonalListAdapter.OnPersonalMccListener{
            override fun onSelected(bean: PersonalMccBean?) {//回传选中的数据并关闭页面
                val intent = Intent()
                intent.putExtra("data", bean)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        })
        lRecyclerViewAdapter = LRecyclerViewAdapter(personalListAdapter)
        lRecyclerView.adapter = lRecyclerViewAdapter
        // Divider height, padding and colour come from resources. Items stack in a single column,
        // and paging and refresh are disabled because every entry arrives in the extra.
        val divider = DividerDecoration.Builder(this)
            .setHeight(R.dimen.default_divider_height_list)
            .setPadding(R.dimen.default_divider_padding)
            .setColorResource(R.color.gray_input_bg)
            .build()
        lRecyclerView.setHasFixedSize(true)
        lRecyclerView.addItemDecoration(divider)
        lRecyclerView.layoutManager = LinearLayoutManager(this)
        lRecyclerView.setLoadMoreEnabled(false)
        lRecyclerView.setPullRefreshEnabled(false)
    }
}
