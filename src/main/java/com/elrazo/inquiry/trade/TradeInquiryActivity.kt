/*
 * An ARouter entry at "/tradequery/activity" that only supplies the activity_trade_inquiry layout,
 * and its init does nothing.
 */
package com.elrazo.inquiry.trade

import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.elrazo.base.BaseVmActivity
import com.elrazo.inquiry.R

@Route(path = "/tradequery/activity")
class TradeInquiryActivity : BaseVmActivity() {
    override fun init(savedInstanceState: Bundle?) {

    }

    override fun getLayoutId(): Int? {
        return R.layout.activity_trade_inquiry
    }


}
