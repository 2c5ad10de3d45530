/*
 * Shows the top-level MCC categories held in the shared MccListViewModel and lets the user either
 * tap one or search by name or MCC code. A tap stores the item's customCode and calls getMccInfo,
 * while a search calls searchMcc. Both results arrive through LiveData, and each one opens
 * MccThirdListActivity for a result with request code 1000. When that screen returns RESULT_OK,
 * its intent is handed up to the host activity, which then finishes.
 */
package com.elrazo.common.choosemcc

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.elrazo.base.BaseVmFragment
import com.elrazo.base.DataBindingConfig
import com.elrazo.common.BR
import com.elrazo.common.R
import com.elrazo.common.ToastUtils
import com.elrazo.common.ViewUtils
import com.elrazo.common.bean.BusinessMccResponse.SdataBean
import com.elrazo.common.bean.BusinessScopeResponse
import kotlinx.android.synthetic.main.fragment_business_scope.*

/**
 * 经营范围
 */
class MccListFragment : BaseVmFragment(), MccListAdapter.OnMccInfoListener {
    private lateinit var mccListVm: MccListViewModel
    private lateinit var mccListAdapter: MccListAdapter
    private lateinit var lRecyclerViewAdapter: LRecyclerViewAdapter
    // Stays null until an item is tapped. A search opened before any tap therefore sends null, and
    // a later search sends the last tapped name.
    private var scopeName: String? = null

    companion object

    private fun initRecyclerView() {
        mccListAdapter = MccListAdapter(mContext)
        // Throws if the activity has not yet put a BusinessMccResponse into the view model, so the
        // activity's init must run before this.
        mccListAdapter.dataList = mccListVm.businessScopeResponse.get()!!.list
        mccListAdapter.setOnMccInfoListener(this)
        // Three columns. Paging and pull-to-refresh are off because the whole list is set once
        // from the view model.
        lRecyclerView.layoutManager = GridLayoutManager(mContext, 3)
        lRecyclerViewAdapter=LRecyclerViewAdapter(mccListAdapter)
        lRecyclerView.setAdapter(lRecyclerViewAdapter)
        lRecyclerView.setHasFixedSize(true)
        lRecyclerView.setLoadMoreEnabled(false)
        lRecyclerView.setPullRefreshEnabled(false)
    }

   private fun initSearchInput(){
        ViewUtils.setOnClick(editMcc){
            // Nothing typed (mccCode still unset) or blank input shows a toast instead of
            // searching.
            if(mccListVm.mccCode.get().isNullOrBlank()){
                ToastUtils.showMessageToast("请输入名称或MCC码")
            }else{
                performSearch()
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun performSearch() {
        mccListVm.searchMcc()
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // mccListVm is read here, so initViewModel has to run before the binding config is built.
        return DataBindingConfig(getLayoutId()!!,  mccListVm).addBindingParam(
            BR.mccListVM,
            mccListVm
        )
    }

    override fun getLayoutId(): Int? {
        return R.layout.fragment_business_scope
    }

    override fun init(bundle: Bundle?) {
        titleBar.initTitleBar(nav(), "经营范围", true)
        initSearchInput()
        initRecyclerView()
    }

    override fun initViewModel() {
        mccListVm = getActivityViewModel(MccListViewModel::class.java)
    }

    override fun observe() {
        super.observe()
        // Search results and tap results lead to the same third-level screen.
        mccListVm.mccLiveData.observe(this, Observer {
            navigateToThirdList(it)
        })
        mccListVm.mccInfoLiveData.observe(this, Observer {
            navigateToThirdList(it)
        })
    }

    /**
     * 回传  设置回传结果添加处理
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // 1000 matches the code used in navigateToThirdList. Any other code, or a cancelled
        // result, leaves this screen open.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            activity?.setResult(Activity.RESULT_OK, intent)
            activity?.finish()
        }
    }


    // mccInfo is sent as is, including when it is null.
    private fun navigateToThirdList(mccInfo: BusinessScopeResponse?) {
        val intent = Intent(mActivity, MccThirdListActivity::class.java)
        intent.putExtra("scopeName", scopeName)
        intent.putExtra("mccInfo", mccInfo)
        startActivityForResult(intent, 1000)
    }

    override fun onMccSelected(bean: SdataBean?) {
        //请求详情
        mccListVm.customCode.set(bean?.customCode)
        // A null bean first sets customCode to null and then throws here.
        scopeName = bean!!.customName
        // getMccInfo reads customCode, so customCode must be set before this call.
        mccListVm.getMccInfo()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
