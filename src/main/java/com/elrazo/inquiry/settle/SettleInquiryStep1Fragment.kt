/*
 * Collects a merchant number or name and a settle date, validates them, and then navigates to the
 * inquiry result screen with both values in a Bundle. The layout binds to the view model's
 * observable fields through BR.viewModel, and the date picker writes its result back into
 * settleDate. On a button press the fragment reads those fields. merchantName is set only inside
 * validateInput, so it may be read only after that call returns true.
 */
package com.elrazo.inquiry.settle

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.widget.Button
import android.widget.RelativeLayout

import com.elrazo.base.BaseVmFragment
import com.elrazo.base.DataBindingConfig
import com.elrazo.common.ToastUtils
import com.elrazo.common.ViewUtils
import com.elrazo.inquiry.BR
import com.elrazo.inquiry.R
import com.elrazo.utils.Utils
import com.elrazo.views.TitleBar
import com.elrazo.views.pickers.picker.DatePicker

import java.util.Calendar

class SettleInquiryStep1Fragment : BaseVmFragment() {

    private lateinit var settleInquiryStep1Vm: SettleInquiryStep1ViewModel

    private lateinit var merchantName: String


    //输入有效性验证
    private fun validateInput(): Boolean {
        // Any of the !! reads here would throw if a field held null, and the view model starts
        // every field as "". The check fails only when both the name and the number are empty, so
        // either one alone is enough.
        return if (settleInquiryStep1Vm.mercName.get()!!.isEmpty() && settleInquiryStep1Vm.mercNum.get()!!.isEmpty()) {
            ToastUtils.showMessageToast("请先填写商户编号或商户名称")
            false
        } else if (settleInquiryStep1Vm.settleDate.get()!!.isEmpty()) {
            ToastUtils.showMessageToast("请先选择日期")
            false
        } else {
            // The merchant number wins when both are filled in. For example, mercNum "1001" with
            // mercName "Shop A" gives "1001". The name is used only when the number is empty.
            merchantName = if (settleInquiryStep1Vm.mercNum.get()!!.isEmpty()) {
                "${settleInquiryStep1Vm.mercName.get()}"
            } else {
                "${settleInquiryStep1Vm.mercNum.get()}"
            }
            true
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {

        // The lateinit view model must already be set by initViewModel, or reading it here throws.
        return DataBindingConfig(getLayoutId()!!, settleInquiryStep1Vm).addBindingParam(BR.viewModel, settleInquiryStep1Vm)
    }

    override fun getLayoutId(): Int? {

        return R.layout.settle_inquiry_step1_fragment

    }

    override fun init(savedInstanceState: Bundle?) {
        requireView().findViewById<TitleBar>(R.id.titleBar).initTitleBar(nav(), "结算查询", true)

        ViewUtils.setOnClick(requireView().findViewById<RelativeLayout>(R.id.layoutSettleDate)) {
            val calendar: Calendar = Calendar.getInstance()
            val year: Int = calendar.get(Calendar.YEAR)
            // Calendar.MONTH is zero-based, so adding 1 gives the 1–12 month used in the picker
            // calls below, matching the 1 in setRangeStart(year - 1, 1, 1).
            val month: Int = calendar.get(Calendar.MONTH) + 1
            val day: Int = calendar.get(Calendar.DAY_OF_MONTH)
            val picker: DatePicker = DatePicker(activity)
            picker.setCanLoop(false)
            picker.setWheelModeEnable(true)
            // Selectable dates run from January 1 of last year up to today. The picker opens on
            // today.
            picker.setRangeStart(year - 1, 1, 1)
            picker.setRangeEnd(year, month, day)
            picker.setSelectedItem(year, month, day)
            picker.setWeightEnable(true)
            picker.setLineColor(Color.BLACK)
            picker.setOnDatePickListener(object : DatePicker.OnYearMonthDayPickListener {
                @SuppressLint("SetTextI18n")
                override fun onDatePicked(
                    year: String,
                    month: String,
                    day: String
                ) {
                    // The date is stored exactly as the picker's strings, joined by hyphens, with
                    // no padding added here.
                    settleInquiryStep1Vm.settleDate.set("$year-$month-$day")

                }

                override fun onLongTimeSet() {
                }

            })
            picker.show()


        }


        ViewUtils.setOnClick(requireView().findViewById<Button>(R.id.btnSettleQuiry)) {
            Utils.closeSoftInput(mContext)
            if (validateInput()) {
                val bundle = Bundle()
                // Under the key "mercName" this carries whichever value validateInput chose, which
                // may be the merchant number.
                bundle.putString("mercName", merchantName)
                bundle.putString("settleDate", settleInquiryStep1Vm.settleDate.get())

                nav().navigate(R.id.settle_action_step1_to_inquiryResult, bundle)
            }

        }


    }

    override fun initViewModel() {

        settleInquiryStep1Vm = getFragmentViewModel(SettleInquiryStep1ViewModel::class.java)

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
