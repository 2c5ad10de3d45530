/*
 * Shows the merchant-change entry page with three options: basic, fee and settle. Each click
 * stores its type string and then opens the query page. The type is passed in a bundle under
 * "changeType".
 */
package com.elrazo.merc_change.guide

import android.os.Bundle
import android.widget.RelativeLayout
import com.elrazo.base.BaseVmFragment
import com.elrazo.base.DataBindingConfig
import com.elrazo.common.ViewUtils
import com.elrazo.merc_change.R
import com.elrazo.views.TitleBar

class MerchantChangeGuideFragment : BaseVmFragment() {

    /**
     * This is set by a click handler just before openQueryPage reads it. A read before any click
     * would throw.
     */
    private lateinit var changeType: String

    override fun getDataBindingConfig(): DataBindingConfig {
        // The !! cannot fail here, because getLayoutId always returns a layout id.
        return DataBindingConfig(getLayoutId()!!)
    }

    override fun getLayoutId(): Int? {
        return R.layout.fragment_merchantchange_guide
    }

    override fun init(savedInstanceState: Bundle?) {

        requireView().findViewById<TitleBar>(R.id.titleBar)
            .initTitleBar(nav(), "商户变更", true)

        ViewUtils.setOnClick(requireView().findViewById<RelativeLayout>(R.id.rl_basic_change)) {
            changeType = "BASIC"
            openQueryPage()
        }

        ViewUtils.setOnClick(requireView().findViewById<RelativeLayout>(R.id.rl_fee_change)) {
            changeType = "FEE"
            openQueryPage()
        }

        ViewUtils.setOnClick(requireView().findViewById<RelativeLayout>(R.id.rl_settle_change)) {
            changeType = "SETTLE"
            openQueryPage()
        }
    }


    private fun openQueryPage() {
        val bundle = Bundle().apply {
            putString("changeType", changeType)
        }
        // The navigation action carries the bundle, so the query page receives the chosen change
        // type.
        nav().navigate(R.id.fragment_guide_to_query, bundle)
    }

}
