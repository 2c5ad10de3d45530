/*
 * Registers a screen under the router path /netinquery/activity whose content comes from the
 * net-in inquiry layout.
 */
package com.elrazo.inquiry.netin

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.elrazo.base.BaseVmActivity
import com.elrazo.inquiry.R

@Route(path = "/netinquery/activity")
class NetinInquiryActivity : BaseVmActivity() {

    override fun getLayoutId() = R.layout.activity_netin_inquiry

    override fun init(savedInstanceState: Bundle?) {

    }
}
