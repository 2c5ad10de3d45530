/*
 * Collects filters for a net-in query (merchant number, apply type, channel, apply date and audit
 * status) and hands them in a Bundle to the result screen. All form state lives in
 * NetinInquiryStep1ViewModel's observable fields, which the layout binds through data binding, and
 * this fragment only wires up clicks. The three list filters share one dialog: a click sets
 * selectFlag, updateSelectItems copies the matching name and code arrays and a title into the view
 * model, then showSelectDialog builds the list from them and writes the picked name and code back.
 * The date uses its own DatePicker, and the query button validates before navigating.
 */
package com.elrazo.inquiry.netin

import android.annotation.SuppressLint
import android.app.AlertDialog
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

/**
 * 入网查询
 *
 * */
class NetinInquiryStep1Fragment : BaseVmFragment() {

    /**
     * Set in initViewModel and read by every handler and by getDataBindingConfig; any access
     * before initViewModel throws UninitializedPropertyAccessException.
     */
    private lateinit var netinInquiryStep1Vm: NetinInquiryStep1ViewModel

    /**
     * Names the list filter the dialog belongs to: "APPLYTYPE", "NETINSOURCE" or "AUDITRESULT".
     * Click handlers set it before updateSelectItems, and the dialog's item callback reads it
     * again when an item is tapped, so it has to stay unchanged while the dialog is open.
     */
    private lateinit var selectFlag : String

    /**
     * Checks the display-name fields, not the codes. It returns false and shows a toast only when
     * all five are empty, so a single filled field is enough, for example just a merchant number.
     * Each field starts as "", so the !! calls hold unless null is stored into one.
     */
    private fun validateQuery(): Boolean{
        // 所有条件都为空时才提示
        if (netinInquiryStep1Vm.getMercNum().get()!!.isEmpty()
            && netinInquiryStep1Vm.getApplyType().get()!!.isEmpty()
            && netinInquiryStep1Vm.getNetInChannel().get()!!.isEmpty()
            && netinInquiryStep1Vm.getApplyDate().get()!!.isEmpty()
            && netinInquiryStep1Vm.getAuditSatus().get()!!.isEmpty()) {
            ToastUtils.showMessageToast("请输入或选择查询条件")

            return false
        }

        return true
    }

    private fun bindClickListeners(){

        var layoutApplyType : RelativeLayout = requireView().findViewById(R.id.layoutApplyType)
        ViewUtils.setOnClick(layoutApplyType) {
            selectFlag = "APPLYTYPE"
            updateSelectItems()
        }

        var layoutNetInSource : RelativeLayout = requireView().findViewById(R.id.layoutNetInSource)
        ViewUtils.setOnClick(layoutNetInSource) {
            selectFlag = "NETINSOURCE"
            updateSelectItems()
        }

        var layoutAuditResult : RelativeLayout = requireView().findViewById(R.id.layoutAuditResult)
        ViewUtils.setOnClick(layoutAuditResult) {
            selectFlag = "AUDITRESULT"
            updateSelectItems()
        }

        var layoutApplyDate : RelativeLayout = requireView().findViewById(R.id.layoutApplyDate)
        ViewUtils.setOnClick(layoutApplyDate) {
            // Calendar.MONTH is zero-based, and the +1 gives the 1–12 month that the picker's
            // range and selection expect; in March MONTH is 2 and month becomes 3.
            val calendar = Calendar.getInstance()
            val year = calendar[Calendar.YEAR]
            val month = calendar[Calendar.MONTH] + 1
            val day = calendar[Calendar.DAY_OF_MONTH]
            val picker = DatePicker(activity)
            picker.setCanLoop(false) //不循环滚动
            picker.setWheelModeEnable(true)
            // The range runs from 2000-01-01 to today, so later dates cannot be picked, and today
            // starts out selected.
            picker.setRangeStart(2000, 1, 1)//开始时间
            picker.setRangeEnd(year, month, day)//结束时间

            picker.setSelectedItem(year, month, day)
            picker.setWeightEnable(true)
            picker.setLineColor(Color.BLACK) //线的颜色
            // The picked date is stored as year, month and day joined with dashes, using the
            // strings the picker passes, and that same text is sent as applyDate.
            picker.setOnDatePickListener(object : DatePicker.OnYearMonthDayPickListener {
                @SuppressLint("SetTextI18n")
                override fun onDatePicked(year: String, month: String, day: String) {
                    //点击事件及具体操作
                    netinInquiryStep1Vm.getApplyDate().set("$year-$month-$day")
                }

                override fun onLongTimeSet() {
                    //这里可以补充一个长期的按钮点击事件及具体操作
                }
            })
            picker.show()
        }

        var btnNetinQuiry: Button = requireView().findViewById(R.id.btnNetinQuiry)
        ViewUtils.setOnClick(btnNetinQuiry){
            // Closes the soft keyboard before validating and leaving the screen.
            Utils.closeSoftInput(mContext)
            if (validateQuery()) {
                // The three list filters travel as codes, while merchant number and date travel as
                // raw text; the display names stay in the view model. A list filter that was never
                // picked is sent as "".
                var bundle: Bundle = Bundle()
                bundle.putString("mercNum", netinInquiryStep1Vm.getMercNum().get())
                bundle.putString("applyType", netinInquiryStep1Vm.getApplyTypeCode().get())
                bundle.putString("netInChannel", netinInquiryStep1Vm.getNetInChannelCode().get())
                bundle.putString("applyDate", netinInquiryStep1Vm.getApplyDate().get())
                bundle.putString("auditSatus", netinInquiryStep1Vm.getAuditSatusCode().get())
                nav().navigate(R.id.netin_inquiry_step1_to_result, bundle)
            }

        }

    }

    /**
     * Loads the view model's shared selection slots with the name and code arrays for the current
     * selectFlag and sets the title, then opens the dialog. A flag that matches no branch leaves
     * the slots as they were, so the dialog would show the list loaded last.
     */
    private fun updateSelectItems(){
        when (selectFlag) {
            "NETINSOURCE" -> {
                netinInquiryStep1Vm.getSelectItemNameList().set(netinInquiryStep1Vm.getNetInChannelNameArray())
                netinInquiryStep1Vm.getSelectItemCodeList().set(netinInquiryStep1Vm.getNetInChannelCodeArray())
                netinInquiryStep1Vm.getSelectItemTitleText().set("入网渠道")
            }

            "APPLYTYPE" -> {
                netinInquiryStep1Vm.getSelectItemNameList().set(netinInquiryStep1Vm.getApplyTpyeNameArray())
                netinInquiryStep1Vm.getSelectItemCodeList().set(netinInquiryStep1Vm.getApplyTpyeCodeArray())
                netinInquiryStep1Vm.getSelectItemTitleText().set("申请类型")
            }

            "AUDITRESULT" -> {
                netinInquiryStep1Vm.getSelectItemNameList().set(netinInquiryStep1Vm.getAuditSatusNameArray())
                netinInquiryStep1Vm.getSelectItemCodeList().set(netinInquiryStep1Vm.getAuditSatusCodeArray())
                netinInquiryStep1Vm.getSelectItemTitleText().set("审核结果")
            }
        }

        showSelectDialog()
    }

    /**
     * The dialog lists the names, and the tapped index which is used on both the name and the code
     * array, so the two must stay the same length and in the same order. For example, index 2
     * under APPLYTYPE stores the third name and the code "MERCHANT". Index 0 is the placeholder,
     * paired with code "".
     */
    private fun showSelectDialog(){
        val builder = AlertDialog.Builder(activity)
        builder.setTitle(netinInquiryStep1Vm.getSelectItemTitleText().get())
        //    设置一个下拉的列表选择项
        builder.setItems(netinInquiryStep1Vm.getSelectItemNameList().get()) { dialog, which ->
            when (selectFlag) {
                "NETINSOURCE" -> {
                    netinInquiryStep1Vm.getNetInChannel().set(netinInquiryStep1Vm.getSelectItemNameList().get()?.get(which))
                    netinInquiryStep1Vm.getNetInChannelCode().set(netinInquiryStep1Vm.getSelectItemCodeList().get()?.get(which))
                }

                "APPLYTYPE" -> {
                    netinInquiryStep1Vm.getApplyType().set(netinInquiryStep1Vm.getSelectItemNameList().get()?.get(which))
                    netinInquiryStep1Vm.getApplyTypeCode().set(netinInquiryStep1Vm.getSelectItemCodeList().get()?.get(which))
                }

                "AUDITRESULT" -> {
                    netinInquiryStep1Vm.getAuditSatus().set(netinInquiryStep1Vm.getSelectItemNameList().get()?.get(which))
                    netinInquiryStep1Vm.getAuditSatusCode().set(netinInquiryStep1Vm.getSelectItemCodeList().get()?.get(which))
                }
            }

        }
        builder.show()
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // getLayoutId()!! assumes getLayoutId() is non-null, and it always is here. The view model must
        // already be set by initViewModel() before this runs.
        return DataBindingConfig(getLayoutId()!!, netinInquiryStep1Vm)
            .addBindingParam(
                BR.netinStep1ViewModel, netinInquiryStep1Vm
            )
    }

    override fun getLayoutId(): Int? {
        return R.layout.netin_inquiry_step1_fragment
    }

    /**
     * requireView() throws if the view does not exist yet, so this has to run after the view is
     * created; the title bar and all click listeners are attached here.
     */
    override fun init(savedInstanceState: Bundle?) {
        val titleBar : TitleBar = requireView().findViewById(R.id.titleBar)
        titleBar.initTitleBar(nav(), "入网查询", true)

        bindClickListeners()

    }

    override fun initViewModel() {
        netinInquiryStep1Vm = getFragmentViewModel(NetinInquiryStep1ViewModel::class.java)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }


}
