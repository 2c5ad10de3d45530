/*
 * Shows the bank list fetched through BankListViewModel and lets the user pick one, either
 * returning its codes to the caller or moving on to the sub-bank list. setupViews builds the
 * adapter, recycler and search box and then fires the first request. observe forwards each
 * LiveData reply to showBanks, which stores the full list in banks and appends it to the adapter.
 * Typing in the search field rebuilds the adapter's list from banks, so banks must stay the
 * unfiltered source.
 */
package com.elrazo.common.banklist

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.github.jdsjlzx.ItemDecoration.DividerDecoration
import com.github.jdsjlzx.interfaces.OnLoadMoreListener
import com.github.jdsjlzx.recyclerview.LRecyclerView
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.elrazo.base.BaseVmActivity
import com.elrazo.common.R
import com.elrazo.common.ToastUtils
import com.elrazo.common.bean.BankResponse
import com.elrazo.views.TitleBar

@Route(path = "/banklist/activity")
class BankListActivity : BaseVmActivity(){
    private var bankListViewModel: BankListViewModel? = null

    /**
     * Wraps bankListAdapter for LRecyclerView; list changes are announced through this wrapper,
     * since it is the adapter the recycler was given.
     */
    private var lRecyclerAdapter: LRecyclerViewAdapter? = null
    lateinit var bankListAdapter:BankListAdapter
    /**
     * Full, unfiltered list from the last reply; it stays null until showBanks runs, and search
     * then shows a toast instead of filtering.
     */
    private var banks: ArrayList<BankResponse.SdataBean>? = null

    override fun getLayoutId(): Int? {
        return R.layout.activity_banklist
    }

    override fun init(savedInstanceState: Bundle?) {
        setupViews()
    }

    override fun initViewModel() {
        bankListViewModel=getActivityViewModel(BankListViewModel::class.java)
    }

    override fun observe() {
        bankListViewModel?.bankLiveData?.observe(this, Observer {
            showBanks(it)
        })
    }

    @SuppressLint("CheckResult")
    private fun loadBankList() {
        bankListViewModel?.requestBankList()
    }

    private fun setupViews() {
        findViewById<TitleBar>(R.id.titlebar).initTitleBar("银行列表", true)


        bankListAdapter = BankListAdapter(this)
        bankListAdapter.setDataList(ArrayList())

        bankListAdapter.setOnBankSelectListener(object :
            BankListAdapter.OnBankSelectListener {
            // The entry named "其他" (other) opens the sub-bank list instead of returning a result;
            // either way this screen finishes.
            override fun onBankSelected(bean: BankResponse.SdataBean) {
                if ("其他" == bean.name) {
                    ARouter.getInstance().build("/subbanklist/activity")
                        .navigation(
                            this@BankListActivity)
                        finish()

                } else {
                    // The caller receives bankNo from bankCode, bankName from name and bankLinkNo
                    // from code, together with RESULT_OK.
                    val intent = Intent()
                    intent.putExtra("bankNo",
                        bean.bankCode)
                    intent.putExtra("bankName",
                        bean.name)
                    intent.putExtra("bankLinkNo",
                        bean.code)
                    setResult(RESULT_OK,
                        intent)
                    finish()

                }
            }

        })


        lRecyclerAdapter=
            LRecyclerViewAdapter(bankListAdapter)


        findViewById<LRecyclerView>(R.id.recyclerView).setLayoutManager(LinearLayoutManager(
            this))
        findViewById<LRecyclerView>(R.id.recyclerView).setAdapter(lRecyclerAdapter!!)
        findViewById<LRecyclerView>(R.id.recyclerView).setNestedScrollingEnabled(false)


        // 步骤1 生成分割线
        val dividerBuilder = DividerDecoration.Builder(this)
        //设置分割线的尺寸
        dividerBuilder.setHeight(R.dimen.default_divider_height)
        dividerBuilder.setPadding(R.dimen.default_divider_padding)

        dividerBuilder.setColorResource(R.color.gray_input_bg)

        val divider = dividerBuilder.build()

        findViewById<LRecyclerView>(R.id.recyclerView).setHasFixedSize(true)
        findViewById<LRecyclerView>(R.id.recyclerView).addItemDecoration(divider)

        // Pull-to-refresh and load-more are both turned off, so the list is filled by the
        // loadBankList call at the end of setup.
        findViewById<LRecyclerView>(R.id.recyclerView).setPullRefreshEnabled(false)
        findViewById<LRecyclerView>(R.id.recyclerView).setLoadMoreEnabled(false)

        findViewById<LRecyclerView>(R.id.recyclerView).setOnLoadMoreListener(object :
            OnLoadMoreListener {
            override fun onLoadMore() {
                loadBankList()

            }

        })

        findViewById<LRecyclerView>(R.id.recyclerView).setHeaderViewColor(R.color.black,
            R.color.gray,
            android.R.color.white)
        findViewById<LRecyclerView>(R.id.recyclerView).setFooterViewColor(R.color.black,
            R.color.gray,
            android.R.color.white)

        findViewById<LRecyclerView>(R.id.recyclerView).setFooterViewHint("拼命加载中",
            "已经全部为你呈现了",
            "网络不给力啊，点击再试一次吧")

        // Runs after the adapter and wrapper exist, so showBanks has something to fill when the
        // reply arrives; a null view model makes this a no-op.
        loadBankList()

        findViewById<EditText>(R.id.etSearchBank).addTextChangedListener(object:
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?,
                                           start: Int,
                                           count: Int,
                                           after: Int) {
            }

            override fun onTextChanged(s: CharSequence?,
                                       start: Int,
                                       before: Int,
                                       count: Int) {
                // Each edit starts from an empty list and refills it from banks, so filters never
                // stack across keystrokes.
                bankListAdapter.getDataList().clear()

                if (s != null) {
                    // Clearing the field restores the full list.
                    if (s.isEmpty()) {
                        banks?.let { bankListAdapter.getDataList().addAll(it) }
                    } else {
                        if (banks != null) {
                            banks!!.forEach {
                                // Keeps names containing the typed text, plus the "其他" entry so it
                                // stays selectable; typing 农 keeps every name containing 农 and the
                                // 其他 row.
                                if (it.name.contains(s)||"其他".equals(it.name)) {
                                    bankListAdapter.getDataList().add(it)
                                }
                            }
                        } else {
                            // With no reply yet, the list stays empty and a toast says search is
                            // not available.
                            ToastUtils.showToast(this@BankListActivity,
                                "当前列表为空，不支持搜索")
                        }
                    }

                    lRecyclerAdapter!!.notifyDataSetChanged()
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
    }


    private fun showBanks(response: BankResponse?) {

        // Ends the recycler's refresh or loading state, passing 10 as the page size.
        findViewById<LRecyclerView>(R.id.recyclerView).refreshComplete(10)
        // Stores sdata as the search source; the cast means sdata must actually be an ArrayList,
        // otherwise it throws.
        banks=response!!.sdata as ArrayList<BankResponse.SdataBean>?
        bankListAdapter.dataList.addAll(banks!!)

        lRecyclerAdapter!!.notifyDataSetChanged()

    }
}
