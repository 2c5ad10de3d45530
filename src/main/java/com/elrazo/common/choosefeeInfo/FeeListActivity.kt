/*
 * Shows the fee-rate entries passed in by the caller and returns the one the user taps. The
 * FeeRealMerchantResponse arrives as the serializable extra feeInfo. Its sdata list feeds a
 * FeeListAdapter wrapped in an LRecyclerViewAdapter. A selection is sent back as the extra data
 * with RESULT_OK, and then the activity closes. Nothing is fetched here, so the list stays fixed
 * while the screen is open.
 */
package com.elrazo.common.choosefeeInfo

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.github.jdsjlzx.ItemDecoration.DividerDecoration
import com.github.jdsjlzx.recyclerview.LRecyclerView
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.elrazo.base.BaseVmActivity
import com.elrazo.common.R
import com.elrazo.common.bean.FeeRealMerchantResponse
import com.elrazo.views.TitleBar

/**
 * @Describe 费率列表
 */
@Route(path = "/feelist/activity")
class FeeListActivity : BaseVmActivity() {

    private var adapter: FeeListAdapter? = null

    private var lRecyclerAdapter: LRecyclerViewAdapter? = null

    private var feeResponse: FeeRealMerchantResponse? = null

    private fun initViews() {
        // The caller must supply feeInfo, because both the cast and the later sdata access expect
        // it to be present.
        feeResponse = intent.getSerializableExtra("feeInfo") as FeeRealMerchantResponse

        findViewById<TitleBar>(R.id.titleBar).initTitleBar("费率信息", true)

        adapter = FeeListAdapter(this)

        adapter!!.setDataList(feeResponse!!.sdata)

        adapter!!.setOnFeeInfoListener(object : FeeListAdapter.OnFeeInfoListener {

            override fun onSelected(bean: FeeRealMerchantResponse.SdataBean?) {

                val intent = Intent()
                intent.putExtra("data", bean)
                // The chosen bean goes back under the key data to whichever activity started this
                // screen for a result.
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        })

        lRecyclerAdapter = LRecyclerViewAdapter(adapter)

        findViewById<LRecyclerView>(R.id.recyclerView).adapter = lRecyclerAdapter

        val divider = DividerDecoration.Builder(this)
            .setHeight(R.dimen.default_divider_height_list)
            .setPadding(R.dimen.default_divider_padding)
            .setColorResource(R.color.gray_input_bg)
            .build()

        findViewById<LRecyclerView>(R.id.recyclerView).setHasFixedSize(true)
        findViewById<LRecyclerView>(R.id.recyclerView).addItemDecoration(divider)

        findViewById<LRecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this)

        findViewById<LRecyclerView>(R.id.recyclerView).setLoadMoreEnabled(false)
        findViewById<LRecyclerView>(R.id.recyclerView).setPullRefreshEnabled(false)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_fee_list
    }

    override fun init(savedInstanceState: Bundle?) {
        initViews()
    }
}
