/*
 * Shows the details of one trade. It reads a serialized TradeListBean from the fragment arguments
 * under "tradeDetailInfo" and passes it to TradeDetailViewModel, whose observable fields the
 * layout binds through BR.viewModel.
 */
package com.elrazo.inquiry.trade

import android.os.Bundle

import com.elrazo.base.BaseVmFragment
import com.elrazo.base.DataBindingConfig
import com.elrazo.inquiry.BR
import com.elrazo.inquiry.R
import com.elrazo.inquiry.bean.TradeListResponse
import com.elrazo.views.TitleBar

class TradeDetailFragment : BaseVmFragment() {


    private lateinit var tradeDetailVm: TradeDetailViewModel

    private lateinit var tradeDetailInfo: TradeListResponse.TradeListBean

    override fun getDataBindingConfig(): DataBindingConfig {

        return DataBindingConfig(getLayoutId()!!, tradeDetailVm).addBindingParam(BR.viewModel, tradeDetailVm)
    }

    override fun getLayoutId(): Int? {
        return R.layout.fragment_trade_detail

    }

    override fun init(savedInstanceState: Bundle?) {

        requireView().findViewById<TitleBar>(R.id.titleBar).initTitleBar(nav(), "交易详情", true)

        // The cast is to a non-null type, so the call throws if the arguments or the
        // "tradeDetailInfo" entry are missing. The caller must always supply this key.
        tradeDetailInfo = arguments?.getSerializable("tradeDetailInfo") as TradeListResponse.TradeListBean

        tradeDetailVm.initViewData(tradeDetailInfo)


    }

    override fun initViewModel() {

        tradeDetailVm = getFragmentViewModel(TradeDetailViewModel::class.java)

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
