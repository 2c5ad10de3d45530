/*
 * The routed activity for "/settlequery/activity", which only supplies its layout; init does
 * nothing further.
 */
package com.elrazo.inquiry.settle

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.elrazo.base.BaseVmActivity
import com.elrazo.inquiry.R

@Route(path = "/settlequery/activity")
class SettleInquiryActivity : BaseVmActivity(){

    override fun getLayoutId(): Int? {
        return R.layout.activity_settle_inquiry
    }

    override fun init(savedInstanceState: Bundle?) {

    }

}
