/*
 * Shows a merchant's settlement options from a fee record passed in as an argument, lets the user
 * change them with three radio groups, and forwards the result to the next step. init reads the
 * "merchantFeeInfo" argument, copies its fields into the view model's observable fields in
 * bindMerchantData, and then attaches the listeners. The listeners and the Next button read and
 * write those same fields. When the record's stlCycleMode is "日结", selecting rb_ts or rb_t0_open
 * is undone with a toast. On Next, the checked flags become "开通"/"关闭" strings that are put in a
 * Bundle together with the record.
 */
package com.elrazo.merc_change.feeinfo

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import com.elrazo.base.BaseVmFragment
import com.elrazo.base.DataBindingConfig
import com.elrazo.common.ToastUtils
import com.elrazo.common.ViewUtils
import com.elrazo.merc_change.BR
import com.elrazo.merc_change.R
import com.elrazo.merc_change.query.QueryMerchantFeeResponse
import com.elrazo.views.TitleBar

/**
 * 费率信息变更
 */
class MerchantChangeFeeInfoFragment : BaseVmFragment() {

    private lateinit var merchantChangeFeeInfoVm: MerchantChangeFeeInfoViewModel
    private lateinit var merchantFeeInfo: QueryMerchantFeeResponse.QueryMerchantFeeBean

    /**
     * Reads the lateinit view model, so this fails unless initViewModel has already assigned it;
     * the !! is safe because getLayoutId always returns a layout id.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(getLayoutId()!!, merchantChangeFeeInfoVm)
            .addBindingParam(BR.feeInfoViewModel, merchantChangeFeeInfoVm)
    }

    override fun getLayoutId(): Int? {
        return R.layout.fragment_merchantchange_feeinfo
    }

    override fun init(savedInstanceState: Bundle?) {
        // 设置标题栏
        view!!.findViewById<TitleBar>(R.id.titleBar).initTitleBar(nav(), "费率信息变更", true)
        
        // 获取传递的数据
        merchantFeeInfo = arguments?.getSerializable("merchantFeeInfo") as QueryMerchantFeeResponse.QueryMerchantFeeBean
        
        // 绑定数据到UI
        bindMerchantData()
        
        // 设置点击事件
        setupListeners()
    }

    override fun initViewModel() {
        merchantChangeFeeInfoVm = getFragmentViewModel(MerchantChangeFeeInfoViewModel::class.java)
    }
    
    /**
     * Compares against the literal strings only. A null or unexpected status falls to the else
     * branch, so it shows as unchecked for T+0 and D+1 and as checked for the Ts cycle.
     */
    private fun bindMerchantData() {
        // 设置商户基本信息
        merchantChangeFeeInfoVm.merchantNum.set(merchantFeeInfo.mercNum)
        merchantChangeFeeInfoVm.merchantName.set(merchantFeeInfo.mercName)
        
        // 判断结算周期
        if ("日结" == merchantFeeInfo.stlCycleMode) {
            // 日结
            merchantChangeFeeInfoVm.settleTsChecked.set(false)
            merchantChangeFeeInfoVm.t1LayoutVisibilityStatus.set(View.VISIBLE)
        } else {
            merchantChangeFeeInfoVm.settleTsChecked.set(true)
            merchantChangeFeeInfoVm.t1LayoutVisibilityStatus.set(View.GONE)
        }
        
        // 判断是否开通T+0
        if ("开通" == merchantFeeInfo.t0Status) {
            merchantChangeFeeInfoVm.settleT0Checked.set(true)
        } else {
            merchantChangeFeeInfoVm.settleT0Checked.set(false)
        }
        
        // 判断是否开通D+1
        if ("开通" == merchantFeeInfo.d1Status) {
            merchantChangeFeeInfoVm.settleD1Checked.set(true)
        } else {
            merchantChangeFeeInfoVm.settleD1Checked.set(false)
        }
    }
    
    private fun setupListeners() {
        // T+0选项的单选按钮点击事件
        view!!.findViewById<RadioGroup>(R.id.rg_t0).setOnCheckedChangeListener { _, id ->
            when (id) {
                R.id.rb_t0_open -> {
                    // Decided by the original record, not the current selection. Checking
                    // rb_t0_close makes the group fire this listener again with rb_t0_close, which
                    // sets settleT0Checked to false.
                    if ("日结" == merchantFeeInfo.stlCycleMode) {
                        ToastUtils.showMessageToast("请在商户管理页面或下载微掌铺APP开通T+S")
                        view!!.findViewById<RadioButton>(R.id.rb_t0_open).isChecked = false
                        view!!.findViewById<RadioButton>(R.id.rb_t0_close).isChecked = true
                        return@setOnCheckedChangeListener
                    }
                    merchantChangeFeeInfoVm.settleT0Checked.set(true)
                }
                R.id.rb_t0_close -> merchantChangeFeeInfoVm.settleT0Checked.set(false)
            }
        }
        
        // D+1选项的单选按钮点击事件
        view!!.findViewById<RadioGroup>(R.id.rg_d1).setOnCheckedChangeListener { _, id ->
            when (id) {
                R.id.rb_d1_open -> merchantChangeFeeInfoVm.settleD1Checked.set(true)
                R.id.rb_d1_close -> merchantChangeFeeInfoVm.settleD1Checked.set(false)
            }
        }
        
        // 结算周期选项的单选按钮点击事件
        view!!.findViewById<RadioGroup>(R.id.rg_settle_cycle).setOnCheckedChangeListener { _, id ->
            when (id) {
                R.id.rb_ts -> {
                    // Sets the view model fields directly as well, then checks rb_day. That
                    // re-enters this listener on the rb_day branch, which sets settleTsChecked to
                    // false again and makes the t1 layout visible.
                    if ("日结" == merchantFeeInfo.stlCycleMode) {
                        ToastUtils.showMessageToast("请在商户管理页面或下载微掌铺APP开通T+S")
                        merchantChangeFeeInfoVm.settleTsChecked.set(false)
                        merchantChangeFeeInfoVm.t1LayoutVisibilityStatus.set(View.GONE)
                        view!!.findViewById<RadioButton>(R.id.rb_ts).isChecked = false
                        view!!.findViewById<RadioButton>(R.id.rb_day).isChecked = true
                        return@setOnCheckedChangeListener
                    }
                    merchantChangeFeeInfoVm.settleTsChecked.set(true)
                    merchantChangeFeeInfoVm.t1LayoutVisibilityStatus.set(View.GONE)
                }
                // Daily settlement is the only case that reveals the t1 layout; rb_ts always hides
                // it.
                R.id.rb_day -> {
                    merchantChangeFeeInfoVm.settleTsChecked.set(false)
                    merchantChangeFeeInfoVm.t1LayoutVisibilityStatus.set(View.VISIBLE)
                }
            }
        }
        
        // 下一步按钮点击事件
        val btn: Button = view!!.findViewById(R.id.btn_next)
        ViewUtils.setOnClick(btn) {
            // 处理费率信息
            if (!merchantChangeFeeInfoVm.settleTsChecked.get()!! && !merchantChangeFeeInfoVm.settleT0Checked.get()!!) {
                merchantChangeFeeInfoVm.settleTsStatus.set("关闭")
            } else {
                merchantChangeFeeInfoVm.settleTsStatus.set("开通")
            }
            
            if (merchantChangeFeeInfoVm.settleT0Checked.get()!!) {
                merchantChangeFeeInfoVm.settleT0Status.set("开通")
            } else {
                merchantChangeFeeInfoVm.settleT0Status.set("关闭")
            }
            
            // D+1 maps directly from its flag, with no dependency on the other options.
            if (merchantChangeFeeInfoVm.settleD1Checked.get()!!) {
                merchantChangeFeeInfoVm.settleD1Status.set("开通")
            } else {
                merchantChangeFeeInfoVm.settleD1Status.set("关闭")
            }
            
            // 跳转到第二步
            val bundle = Bundle().apply {
                // The keys here are what the step-2 destination reads. The original record is
                // passed along unchanged so the next step can compare against it.
                putString("balanceCycle", merchantChangeFeeInfoVm.settleTsStatus.get())
                putString("balanceT0", merchantChangeFeeInfoVm.settleT0Status.get())
                putString("balanceD0", merchantChangeFeeInfoVm.settleD0Status.get())
                putString("balanceD1", merchantChangeFeeInfoVm.settleD1Status.get())
                putString("mercNum", merchantChangeFeeInfoVm.merchantNum.get())
                putSerializable("merchantFeeInfo", merchantFeeInfo)
            }
            // Navigates with an action id, so this fragment must be the current destination when
            // the button is tapped.
            nav().navigate(R.id.fragment_feeinfo_to_feeinfostep2, bundle)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
