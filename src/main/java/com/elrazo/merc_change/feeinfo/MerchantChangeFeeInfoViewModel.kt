/*
 * Holds the data-bound state of the fee-change form: merchant number and name, settlement checkbox
 * flags that all start unchecked, and settlement status texts. Of those texts only D0 starts set,
 * to "关闭". The T1 layout starts hidden.
 */
package com.elrazo.merc_change.feeinfo

import android.view.View
import androidx.databinding.ObservableField
import com.elrazo.base.BaseViewModel

class MerchantChangeFeeInfoViewModel: BaseViewModel() {

    val goneTest = View.GONE

    val merchantNum = ObservableField<String>().apply {
        set("")
    }
    val merchantName = ObservableField<String>().apply {
        set("")
    }
    val settleTsChecked = ObservableField<Boolean>().apply {
        set(false)
    }
    val settleT0Checked = ObservableField<Boolean>().apply {
        set(false)
    }
    val settleD1Checked = ObservableField<Boolean>().apply {
        set(false)
    }

    /** 结算周期-T1-D1是否可选择*/
    val t1LayoutVisibilityStatus = ObservableField<Int>().apply {
        set(View.GONE)
    }
    /**
     * These three statuses start null until something sets them.
     */
    val settleTsStatus = ObservableField<String>()
    val settleT0Status = ObservableField<String>()
    val settleD1Status = ObservableField<String>()
    val settleD0Status = ObservableField<String>().apply {
        set("关闭")
    }


}
