/*
 * Lets a user pick one of the VIP fee templates for an already chosen merchant and submit it. The
 * activity-scoped view model holds the merchant number and settle way; init wires the picker and
 * submit buttons and then requests the templates for that settle way. observe() keeps the template
 * list for the picker, and a change reply sets RESULT_OK and closes the activity. A pick goes
 * through chooseFee on the view model, which also fills the fields the layout shows.
 */
package com.elrazo.merc_change.realmerchantfeeinfo

import android.app.Activity
import android.app.AlertDialog
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.Observer
import com.elrazo.base.BaseVmFragment
import com.elrazo.base.DataBindingConfig
import com.elrazo.common.ToastUtils
import com.elrazo.common.ViewUtils
import com.elrazo.common.bean.FeeRealMerchantResponse
import com.elrazo.merc_change.BR
import com.elrazo.merc_change.R
import com.elrazo.views.TitleBar

/**
 * 优质商户费率变更: lists the VIP fee templates of the merchant's settle way, one is chosen and
 * submitted; on success the activity closes with RESULT_OK.
 */
class RealMerchantChangeFeeInfoFragment : BaseVmFragment() {

    private lateinit var realMercChangeFeeInfoVm: RealMerchantChangeFeeInfoViewModel
    /**
     * Empty until the template reply arrives, and stays empty if the reply holds none; the picker
     * refuses to open while it is empty.
     */
    private var vipFees: List<FeeRealMerchantResponse.SdataBean> = emptyList()

    override fun getLayoutId(): Int? = R.layout.fragment_realmerc_changefeeinfo

    override fun initViewModel() {
        // shared with the activity, which fills the merchant and its settle way
        realMercChangeFeeInfoVm = getActivityViewModel(RealMerchantChangeFeeInfoViewModel::class.java)
    }

    override fun getDataBindingConfig() = DataBindingConfig(getLayoutId()!!, realMercChangeFeeInfoVm)
        .addBindingParam(BR.realMercChangeFeeInfoVm, realMercChangeFeeInfoVm)

    override fun init(savedInstanceState: Bundle?) {
        requireView().findViewById<TitleBar>(R.id.titleBar).initTitleBar(nav(), "费率信息变更", true)
        // The dialog lists rateDesc in vipFees order, so the tapped index selects the matching
        // template.
        ViewUtils.setOnClick(requireView().findViewById<TextView>(R.id.tv_fee_template)) {
            if (vipFees.isEmpty()) {
                ToastUtils.showMessageToast("没有可选的VIP费率")
                return@setOnClick
            }
            AlertDialog.Builder(activity)
                .setTitle("VIP费率")
                .setItems(vipFees.map { it.rateDesc }.toTypedArray()) { _, which -> realMercChangeFeeInfoVm.chooseFee(vipFees[which]) }
                .show()
        }
        ViewUtils.setOnClick(requireView().findViewById<Button>(R.id.btn_submit)) {
            // rateCode starts as "" in the view model, so submit stays blocked until a template
            // has been chosen.
            if (realMercChangeFeeInfoVm.rateCode.get().isNullOrEmpty()) {
                ToastUtils.showMessageToast("请选择VIP费率")
                return@setOnClick
            }
            realMercChangeFeeInfoVm.changeRealMerchantFeeInfoByVIP()
        }
        // Requested on each init, after both listeners are attached; it sends whatever settleWay
        // the activity has set by now, or "" if it has set none.
        realMercChangeFeeInfoVm.requestVipFeeRate()
    }

    override fun observe() {
        super.observe()
        realMercChangeFeeInfoVm.vipFeeRateLiveData.observe(this, Observer {
            // Null sdata becomes an empty list.
            vipFees = it.sdata ?: emptyList()
        })
        realMercChangeFeeInfoVm.changeFeeInfoLiveData.observe(this, Observer {
            ToastUtils.showMessageToast(it.msg)
            // Lets the launching activity tell a completed change apart from a back press, which
            // leaves the default cancelled result.
            activity?.setResult(Activity.RESULT_OK)
            activity?.finish()
        })
    }
}
