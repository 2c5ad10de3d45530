/*
 * Shows the second screen of a merchant's fee change and submits it. init reads the merchant's
 * current fee data and the settle-way statuses chosen earlier from the fragment arguments, copies
 * them into the view model the layout binds to, and selects the standard (BZ) or the VIP rate
 * panel. Choosing VIP asks the view model for the VIP templates; observe() stores the reply in
 * vipFees and preselects the merchant's current template, which chooseVipFee lets the user
 * replace. submit() builds one parameter map from the statuses plus either the chosen template's
 * rateCode or the typed standard rates, and the change reply closes the activity.
 */
package com.elrazo.merc_change.feeinfo

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.RadioGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import com.elrazo.base.BaseVmFragment
import com.elrazo.base.DataBindingConfig
import com.elrazo.common.ToastUtils
import com.elrazo.common.ViewUtils
import com.elrazo.common.bean.FeeRealMerchantResponse
import com.elrazo.merc_change.BR
import com.elrazo.merc_change.R
import com.elrazo.merc_change.query.QueryMerchantFeeResponse
import com.elrazo.views.TitleBar

/**
 * 费率信息变更第二步: the standard rates (editable, the settle ways opened in step 1 showing their
 * own rate) or a VIP fee template, then the change is submitted.
 */
class MerchantChangeFeeInfoStep2Fragment : BaseVmFragment() {

    /**
     * Holds every value the layout shows or edits; submit reads the typed standard rates back from
     * these same observable fields, not from the views.
     */
    private lateinit var step2Vm: MerchantChangeFeeInfoStep2ViewModel
    /**
     * Assigned from the arguments in init and read again when the VIP templates arrive, to find
     * the merchant's current template by rateCode; being lateinit, it must be assigned before that
     * reply is handled.
     */
    private lateinit var merchantFeeInfo: QueryMerchantFeeResponse.QueryMerchantFeeBean
    /**
     * Merchant number sent as mercNum with either kind of change.
     */
    private var mercNum = ""
    /**
     * Empty both before the template reply arrives and when the reply holds no templates;
     * showProfitType takes empty as a reason to request again, and chooseVipFee as a reason to
     * refuse the picker.
     */
    private var vipFees: List<FeeRealMerchantResponse.SdataBean> = emptyList()

    override fun getLayoutId(): Int? = R.layout.fragment_merchantchange_feeinfo_step2

    override fun initViewModel() {
        step2Vm = getFragmentViewModel(MerchantChangeFeeInfoStep2ViewModel::class.java)
    }

    /**
     * getLayoutId() returns a constant layout here, so the !! holds; step2Vm must already be set
     * by initViewModel, because this reads it.
     */
    override fun getDataBindingConfig() =
        DataBindingConfig(getLayoutId()!!, step2Vm).addBindingParam(BR.merchantChangeFeeInfoStep2Vm, step2Vm)

    override fun init(savedInstanceState: Bundle?) {
        requireView().findViewById<TitleBar>(R.id.titleBar).initTitleBar(nav(), "费率信息变更", true)
        // The step-1 merchant data arrives as a Serializable argument under merchantFeeInfo; every
        // later read of merchantFeeInfo depends on this assignment.
        merchantFeeInfo = arguments?.getSerializable("merchantFeeInfo") as QueryMerchantFeeResponse.QueryMerchantFeeBean
        mercNum = arguments?.getString("mercNum").toString()
        // The four settle-way statuses come in as step-1 strings; they are shown here and sent
        // back unchanged in submit as t0Status, d0Status and d1Status, with the Ts status turned
        // into stlCycleMode.
        step2Vm.settleTsStatus.set(arguments?.getString("balanceCycle"))
        step2Vm.settleT0Status.set(arguments?.getString("balanceT0"))
        step2Vm.settleD0Status.set(arguments?.getString("balanceD0"))
        step2Vm.settleD1Status.set(arguments?.getString("balanceD1"))
        // Only the Ts, T0 and D1 rate rows get a visibility; the D0 status is only carried through
        // to submit. Example: balanceT0 = 开通 shows the T0 rate row, while any other value or a
        // missing argument hides it.
        step2Vm.tsVisibilityStatus.set(visibleIfOpen(step2Vm.settleTsStatus.get()))
        step2Vm.t0VisibilityStatus.set(visibleIfOpen(step2Vm.settleT0Status.get()))
        step2Vm.d1VisibilityStatus.set(visibleIfOpen(step2Vm.settleD1Status.get()))
        // the merchant's current standard rates, where it has them
        merchantFeeInfo.debitRate?.let { step2Vm.debitRate.set(it) }
        merchantFeeInfo.debitTopFee?.let { step2Vm.debitTop.set(it) }
        merchantFeeInfo.creditRate?.let { step2Vm.creditRate.set(it) }
        merchantFeeInfo.tsServFee?.let { step2Vm.tsFee.set(it) }
        merchantFeeInfo.t0Rate?.let { step2Vm.t0Rate.set(it) }
        merchantFeeInfo.d1Rate?.let { step2Vm.d1Rate.set(it) }

        val profitType = requireView().findViewById<RadioGroup>(R.id.rg_profit_type)
        // RadioGroup.check tells its listener twice: the merchant's type is shown (and its VIP templates asked for) once.
        profitType.check(if ("VIP" == merchantFeeInfo.profitType) R.id.rb_profit_vip else R.id.rb_profit_bz)
        // The listener is not attached yet, so the first panel (and, for a VIP merchant, the first
        // template request) comes only from this direct call; isVip() reads the selection that
        // check just made.
        showProfitType(isVip())
        // From here on each switch by the user flips the panels; switching to VIP requests
        // templates only while vipFees is still empty.
        profitType.setOnCheckedChangeListener { _, id -> showProfitType(id == R.id.rb_profit_vip) }

        ViewUtils.setOnClick(requireView().findViewById<TextView>(R.id.tv_vip_fee)) { chooseVipFee() }
        ViewUtils.setOnClick(requireView().findViewById<Button>(R.id.btn_submit)) { submit() }
    }

    /**
     * An exact match on 开通 gives View.VISIBLE; null or any other text gives View.GONE, so a
     * missing argument hides the row.
     */
    private fun visibleIfOpen(status: String?) = if ("开通" == status) View.VISIBLE else View.GONE

    /**
     * Reads the checked button from the view itself, so submit follows what is on screen when
     * tapped; requireView() means it can only run while the view exists.
     */
    private fun isVip() = requireView().findViewById<RadioGroup>(R.id.rg_profit_type).checkedRadioButtonId == R.id.rb_profit_vip

    /**
     * Shows exactly one of the two rate panels. Example: vip = true sets profitVipVisibilityStatus
     * to VISIBLE and profitBzVisibilityStatus to GONE and, if no templates are held yet, asks for
     * the VIP list; after a non-empty reply, switching back and forth sends no further requests.
     */
    private fun showProfitType(vip: Boolean) {
        step2Vm.profitVipVisibilityStatus.set(if (vip) View.VISIBLE else View.GONE)
        step2Vm.profitBzVisibilityStatus.set(if (vip) View.GONE else View.VISIBLE)
        if (vip && vipFees.isEmpty()) {
            // The reply comes back through vipFeeRateLiveData and is handled in observe.
            step2Vm.requestVipFeeRate("VIP")
        }
    }

    /**
     * Refuses with a toast while vipFees is empty; otherwise lists each template's rateDesc in
     * vipFees order, so the tapped index which maps straight back to its template.
     */
    private fun chooseVipFee() {
        if (vipFees.isEmpty()) {
            ToastUtils.showMessageToast("没有可选的VIP费率")
            return
        }
        AlertDialog.Builder(activity)
            .setTitle("VIP费率")
            .setItems(vipFees.map { it.rateDesc }.toTypedArray()) { _, which -> showVipFee(vipFees[which]) }
            .show()
    }

    /**
     * Copies one template into the VIP panel fields with units added for display: dcfeeRate 0.6
     * becomes "0.6%", capAmt 20 becomes "20元", addFeeAmt 3 becomes "3元/笔". Only vipRateCode is
     * sent on submit; the other fields are display.
     */
    private fun showVipFee(fee: FeeRealMerchantResponse.SdataBean) {
        step2Vm.vipRateCode.set(fee.rateCode)
        step2Vm.vipFeeDesc.set(fee.rateDesc)
        step2Vm.debitRateVip.set("${fee.dcfeeRate}%")
        step2Vm.debitTopVip.set("${fee.capAmt}元")
        step2Vm.creditRateVip.set("${fee.cfeeRate}%")
        step2Vm.tsFeeVip.set("${fee.addFeeAmt}元/笔")
        step2Vm.aliPayRateVip.set("${fee.alipayRate}%")
        step2Vm.wechatPayRateVip.set("${fee.wechatRate}%")
        step2Vm.uniPayRateVip.set("${fee.unionpayRate}%")
    }

    /**
     * Builds the parameters shared by both kinds of change, then adds those of the checked panel.
     * Example: settleTsStatus 开通 sends stlCycleMode 秒到; any other value, null included, sends 日结.
     */
    private fun submit() {
        val params = hashMapOf(
            "mercNum" to mercNum,
            "t0Status" to step2Vm.settleT0Status.get().toString(),
            "d0Status" to step2Vm.settleD0Status.get().toString(),
            "d1Status" to step2Vm.settleD1Status.get().toString(),
            "stlCycleMode" to if ("开通" == step2Vm.settleTsStatus.get()) "秒到" else "日结"
        )
        // The VIP branch needs a template code, which comes either from the observer's
        // preselection of the merchant's current template or from a pick in the dialog.
        if (isVip()) {
            if (step2Vm.vipRateCode.get().isNullOrEmpty()) {
                ToastUtils.showMessageToast("请选择VIP费率")
                return
            }
            params["profitType"] = "VIP"
            // Not null here, because the isNullOrEmpty check above returns early otherwise.
            params["rateCode"] = step2Vm.vipRateCode.get()!!
            step2Vm.changeMerchantFeeInfoByVIP(params)
        } else {
            // Only the debit and credit rates are required; empty or whitespace-only input stops
            // the submit with a toast, while the cap, Ts fee, T0 and D1 rates are sent as they
            // stand.
            if (step2Vm.debitRate.get().isNullOrBlank() || step2Vm.creditRate.get().isNullOrBlank()) {
                ToastUtils.showMessageToast("请输入借记卡和信用卡费率")
                return
            }
            params["profitType"] = "BZ"
            // Values are trimmed so that spaces typed around the numbers are not sent.
            params["debitRate"] = step2Vm.debitRate.get()!!.trim()
            params["debitTopFee"] = step2Vm.debitTop.get().toString().trim()
            params["creditRate"] = step2Vm.creditRate.get()!!.trim()
            params["tsServFee"] = step2Vm.tsFee.get().toString().trim()
            params["t0Rate"] = step2Vm.t0Rate.get().toString().trim()
            params["d1Rate"] = step2Vm.d1Rate.get().toString().trim()
            step2Vm.changeMerchantFeeInfoByBZ(params)
        }
    }

    override fun observe() {
        super.observe()
        step2Vm.vipFeeRateLiveData.observe(this, Observer {
            // A reply with null sdata counts as no templates, which leaves vipFees empty so the
            // next switch to VIP asks again.
            vipFees = it.sdata ?: emptyList()
            // the merchant's current template is shown until another is chosen
            vipFees.firstOrNull { fee -> fee.rateCode == merchantFeeInfo.vipFeeInfo?.rateCode }?.let { fee -> showVipFee(fee) }
        })
        // Any value posted here is taken as the finished change: its msg is shown and the whole
        // activity closes, not just this step.
        step2Vm.changeMerchantFeeInfoLiveData.observe(this, Observer {
            ToastUtils.showMessageToast(it.msg)
            activity?.finish()
        })
    }
}
