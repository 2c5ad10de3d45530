/*
 * Collects the trade query input and checks it before opening the result screen with the chosen
 * values. The date picker writes the picked date into the view model's tradeDate. The query button
 * hides the keyboard and runs validateInput. Only when that passes does it pass mercName,
 * tradeDate and tradeSeriNo on as bundle arguments. validateInput also sets mercName, so it has to
 * run before the bundle is built.
 */
package com.elrazo.inquiry.trade

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import com.elrazo.base.BaseVmFragment
import com.elrazo.base.DataBindingConfig
import com.elrazo.common.ToastUtils
import com.elrazo.common.ViewUtils
import com.elrazo.inquiry.BR
import com.elrazo.inquiry.R
import com.elrazo.utils.Utils
import com.elrazo.views.pickers.picker.DatePicker
import kotlinx.android.synthetic.main.trade_inquiry_setp1_fragment.*
import java.util.Calendar

class TradeInquiryStep1Fragment : BaseVmFragment() {

    private lateinit var tradeInquiryVm: TradeInquiryStep1ViewModel
    /**
     * Holds the merchant value that is sent to the result screen. Other classes can read it, but
     * only this fragment's init and validateInput write it.
     */
    var mercName: String = ""
        private set

    /**
     * A serial number query needs only a date. It clears the merchant number and the merchant value
     * sent onward. Otherwise a merchant number or name is required, plus a date.
     */
    private fun validateInput(): Boolean {
        // The !! calls require that these observable fields never hold null. A null value throws
        // NullPointerException here instead of showing a toast.
        if (tradeInquiryVm.tradeSeriNo.get()!!.isNotEmpty()) {
            if (tradeInquiryVm.tradeDate.get()!!.isEmpty()) {
                ToastUtils.showMessageToast("请先选择日期")
                return false
            }
            tradeInquiryVm.mercNum.set("")
            mercName = ""
            return true
        }
        if (tradeInquiryVm.mercNum.get()!!.isEmpty()) {
            if (tradeInquiryVm.mercName.get()!!.isEmpty()) {
                ToastUtils.showMessageToast("请先填写商户编号或商户名称")
                return false
            }
        }
        if (tradeInquiryVm.tradeDate.get()!!.isEmpty()) {
            ToastUtils.showMessageToast("请先选择日期")
            return false
        }
        // The merchant number is chosen over the name. For example, number "" with name "abc"
        // gives "abc", while number "123" gives "123" whatever the name is.
        mercName = if (tradeInquiryVm.mercNum.get()!!.isEmpty()) {
            tradeInquiryVm.mercName.get().toString()
        } else {
            tradeInquiryVm.mercNum.get().toString()
        }

        return true
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(getLayoutId()!!, tradeInquiryVm)
                .addBindingParam(BR.tradeViewModel, tradeInquiryVm)

    }

    override fun getLayoutId(): Int? {
        return R.layout.trade_inquiry_setp1_fragment
    }

    override fun init(savedInstanceState: Bundle?) {
        titleBar.initTitleBar(nav(), "交易查询", true)
        // This is cleared on every init, so a value from an earlier validation is not reused
        // before validateInput runs again.
        mercName = ""

        ViewUtils.setOnClick(layoutTradeDate) {
            val calendar = Calendar.getInstance()
            val year = calendar[Calendar.YEAR]
            // Calendar.MONTH counts from zero, so March reads as 2 and becomes 3 for the picker.
            // The allowed range is January 1 of last year through today.
            val month = calendar[Calendar.MONTH] + 1
            val day = calendar[Calendar.DAY_OF_MONTH]
            val picker = DatePicker(activity)
            picker.setCanLoop(false)//禁用循环
            picker.setWheelModeEnable(true)
            picker.setRangeStart(year - 1, 1, 1)//开始日期
            picker.setRangeEnd(year, month, day)//结束日期
            picker.setSelectedItem(year, month, day)//当前日期
            picker.setWeightEnable(true)
            picker.setLineColor(Color.BLACK)
            picker.setOnDatePickListener(object : DatePicker.OnYearMonthDayPickListener {
                @SuppressLint("SetTextI18n")
                override fun onDatePicked(year: String?, month: String?, day: String?) {
                    // The stored date is the picker's year, month and day strings joined with
                    // hyphens. Its padding depends on the strings the picker passes in.
                    tradeInquiryVm.tradeDate.set("$year-$month-$day")
                }

                override fun onLongTimeSet() {
                }

            })
            picker.show()
        }

        ViewUtils.setOnClick(btnTradeQuiry) {
            Utils.closeSoftInput(mContext)
            if (validateInput()) {
                val bundle = Bundle()
                bundle.putString("mercName", mercName)
                bundle.putString("tradeDate", tradeInquiryVm.tradeDate.get())
                bundle.putString("tradeSeriNo", tradeInquiryVm.tradeSeriNo.get())
                nav().navigate(R.id.action_step1_to_inquiryResult, bundle)
            }
        }
    }

    override fun initViewModel() {
        tradeInquiryVm = getFragmentViewModel(TradeInquiryStep1ViewModel::class.java)
    }
}
