/*
 * Shows the details of one settlement record. init sets the title bar, reads the SettleListBean
 * passed under "settleDetailInfo", and hands it to the view model, whose observable fields the
 * layout binds to. initViewModel must have run before init and getDataBindingConfig, since both
 * use the lateinit settleDetailVm.
 */
package com.elrazo.inquiry.settle

import android.os.Bundle
import com.elrazo.base.BaseVmFragment
import com.elrazo.base.DataBindingConfig
import com.elrazo.inquiry.BR
import com.elrazo.inquiry.R
import com.elrazo.inquiry.bean.SettleListResponse
import com.elrazo.views.TitleBar

class SettleDetailFragment : BaseVmFragment() {

    private lateinit var settleDetailVm: SettleDetailViewModel
    private lateinit var settleDetailInfo: SettleListResponse.SettleListBean

    override fun getLayoutId(): Int? {
        return R.layout.fragment_settle_detail
    }

    override fun init(savedInstanceState: Bundle?) {
        requireView().findViewById<TitleBar>(R.id.titleBar).initTitleBar(nav(), "结算详情", true)
        // If the argument is missing, this cast to a non-null type throws, so the fragment must be
        // opened with the bundle that SettleInquiryResultFragment.onItemClick builds.
        settleDetailInfo = arguments?.getSerializable("settleDetailInfo") as SettleListResponse.SettleListBean
        settleDetailVm.initViewData(settleDetailInfo)
    }

    override fun initViewModel() {
        settleDetailVm = getFragmentViewModel(SettleDetailViewModel::class.java)
    }

    /**
     * 设置databing相关的
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        // The same view model is both the config's view model and the BR.viewModel binding
        // variable.
        return DataBindingConfig(getLayoutId()!!, settleDetailVm).addBindingParam(BR.viewModel, settleDetailVm)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
