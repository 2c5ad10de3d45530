/*
 * Runs the screen that binds a terminal to a merchant. It reads the terminal number, merchant
 * number, settle status and a TerminalTypeResponse from the fragment arguments, then shows the
 * terminal type and deposit flag. It collects a fee way, a bearing party and an amount, and sends
 * them as a parameter map to MerchantBindTerminalViewModel. Two bottom dialogs feed shared state:
 * the fee-way dialog sets feeType and clears feeBearer, and the party dialog sets feeBearer and
 * the minAmt/maxAmt bounds that the next button checks. Some terminal type and deposit flag pairs,
 * or a rule list with no rules, skip the fee inputs and submit with blank charge fields. When the
 * view model's response LiveData emits, the fragment shows a toast and finishes the activity.
 */
package com.elrazo.merc_manage.bindterminal

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.allen.library.SuperTextView
import com.elrazo.base.BaseVmFragment
import com.elrazo.base.DataBindingConfig
import com.elrazo.common.CommonConstants
import com.elrazo.common.ToastUtils
import com.elrazo.common.onClick
import com.elrazo.common.showView
import com.elrazo.merc_manage.BindingIds
import com.elrazo.merc_manage.R
import com.elrazo.merc_manage.bean.TerminalTypeResponse
import com.elrazo.utils.Utils
import com.elrazo.views.TitleBar
import java.math.BigDecimal

class BusMerchantBindTerminalFragment : BaseVmFragment() {
    /**
     * Activity-scoped view model from initViewModel; it is also the data binding variable and
     * receives the submit map.
     */
    private lateinit var busMerchantBindTerminalVm: MerchantBindTerminalViewModel
    /**
     * Fee-way picker, assigned at the start of showFeeTypeDialog during setupViews, before that
     * method can return early.
     */
    private lateinit var bottomDialog: Dialog
    /**
     * Bearing-party picker, rebuilt on every tap of the fee-by row, so its items follow the
     * feeType current at that tap.
     */
    private lateinit var underPartyDialog: Dialog

    /**
     * Parsed from the amount field only in the last validation branch of the next button.
     */
    private lateinit var feeValue: BigDecimal
    /**
     * Bounds set when a bearing party is picked, taken from the rule of the current fee way; the
     * amount is accepted when minAmt <= value <= maxAmt.
     */
    private lateinit var maxAmt: BigDecimal
    private lateinit var minAmt: BigDecimal

    /**
     * Becomes serviceFeeCode, mercDepositCode or buyoutCode when a fee way is picked; while it is
     * empty the next button asks for a fee way.
     */
    private var feeType = CommonConstants.emptyString
    /**
     * Holds empty, mercBearerCode or agentBearerCode, and is reset to empty whenever a fee way is
     * picked, so a party chosen for an earlier way is not reused.
     */
    private var feeBearer = CommonConstants.emptyString
    /**
     * Request key derived from feeType just before submitting; if no fee way was picked it keeps
     * its empty starting value.
     */
    private var feeTypeKey = CommonConstants.emptyString

    /**
     * Comes from the arguments; both submit paths apply !! to terminalNum, so binding requires it
     * to be present.
     */
    private var terminalNum: String? = null
    private var merchantNo: String? = null
    /**
     * Sent as an empty string when null or empty (see submitBind).
     */
    private var settleStatus: String? = null

    /**
     * Rule data for this terminal: temType, depositFlag and its display name, plus a ruleList with
     * optional serviceFee, mercDeposit and buyout rules, each carrying chargeWayName, bearParty
     * and minAmt/maxAmt.
     */
    private lateinit var terminalTypeResponse: TerminalTypeResponse

    //服务费
    private val serviceFeeCode = "1"

    //商户保证金
    private val mercDepositCode = "2"

    //买断
    private val buyoutCode = "3"

    /**
     * Bearing-party codes stored in feeBearer by the party dialog items.
     */
    private val mercBearerCode = "1"

    private val agentBearerCode = "2"

    /**
     * Binds the layout to the same view model under BindingIds.viewModel; the !! holds because
     * getLayoutId below returns a fixed layout id.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(getLayoutId()!!, busMerchantBindTerminalVm).addBindingParam(BindingIds.viewModel, busMerchantBindTerminalVm)
    }

    override fun getLayoutId(): Int? {
        return R.layout.fragment_bus_merchant_bind_terminal
    }

    /**
     * loadArguments must run before setupViews, because setupViews and showFeeTypeDialog read the
     * lateinit terminalTypeResponse.
     */
    override fun init(savedInstanceState: Bundle?) {
        requireView().findViewById<TitleBar>(R.id.titleBar).initTitleBar(nav(), "机具绑定", true)
        loadArguments()
        setupViews()
    }

    override fun initViewModel() {
        // Requests the instance at activity scope, so its state and response LiveData are shared
        // with the hosting activity.
        busMerchantBindTerminalVm = getActivityViewModel(MerchantBindTerminalViewModel::class.java)
    }

    /**
     * 观察绑定结果，成功后关闭页面
     */
    override fun observe() {
        super.observe()
        // Every emission is treated as success: the observer ignores the value, shows the toast
        // and closes the activity.
        busMerchantBindTerminalVm.baseResponseLiveData.observe(this, Observer {
            ToastUtils.showMessageToast("绑定成功")
            activity?.finish()
        })
    }

    /**
     * 装载参数
     */
    private fun loadArguments() {
        terminalNum = arguments?.getString("terminalNum")
        merchantNo = arguments?.getString("merchantNo")
        settleStatus = arguments?.getString("settleStatus")
        // The non-null cast expects this argument to be a TerminalTypeResponse; a missing argument
        // makes the cast throw.
        terminalTypeResponse = arguments?.getSerializable("terminalTypeResponse") as TerminalTypeResponse
    }

    /**
     * Builds the fee-way dialog without showing it, adding one item for each non-null rule in the
     * order service fee, merchant deposit, buyout. It returns before showing the fee type row when
     * the rule list has no rules, when temType is CTPOS, or for the temType/depositFlag pairs that
     * the next button sends straight to submitWithDefaults.
     */
    @SuppressLint("InflateParams")
    private fun showFeeTypeDialog() {
        bottomDialog = Dialog(mContext, R.style.BottomDialog)
        val contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_terminal_type, null)
        bottomDialog.setContentView(contentView)
        val dialogContainer = bottomDialog.findViewById<LinearLayout>(R.id.dialogContainer)
        if (terminalTypeResponse.ruleList?.buyout == null && terminalTypeResponse.ruleList?.serviceFee == null && terminalTypeResponse.ruleList?.mercDeposit == null) return
        if ("CTPOS" != terminalTypeResponse.temType) {
            // Example: temType "6" with depositFlag "2" returns here, while "6" with depositFlag
            // "6" falls through and offers the fee ways.
            when {
                ("11" == terminalTypeResponse.temType && isDepositFlagValid(terminalTypeResponse.depositFlag)) -> {
                    return
                }
                ("6" == terminalTypeResponse.temType && isDepositFlagValid(terminalTypeResponse.depositFlag)) -> {
                    return
                }
                ("7" == terminalTypeResponse.temType && isDepositFlagValid(terminalTypeResponse.depositFlag)) -> {
                    return
                }
                ("ZNPOS" == terminalTypeResponse.temType && "4" == terminalTypeResponse.depositFlag) -> {
                    return
                }
            }
            requireView().findViewById<SuperTextView>(R.id.textFeeType).showView()
            terminalTypeResponse.ruleList?.run {
                if (serviceFee != null) {
                    val feeItem = LayoutInflater.from(activity).inflate(R.layout.item_feetype, null) as TextView
                    feeItem.text = terminalTypeResponse.ruleList?.serviceFee?.chargeWayName
                    feeItem.onClick {
                        requireView().findViewById<SuperTextView>(R.id.textFeeType).setRightString(feeItem.text)
                        // Choosing a fee way clears the shown party, and feeBearer below clears
                        // the stored one, so a party must be picked again for the new way.
                        requireView().findViewById<SuperTextView>(R.id.textFeeBy).setRightString("")
                        requireView().findViewById<EditText>(R.id.editFeeValue).hint = "请输入服务费金额"
                        requireView().findViewById<EditText>(R.id.editFeeValue).isEnabled = true
                        requireView().findViewById<SuperTextView>(R.id.textFeeBy).showView()
                        bottomDialog.dismiss()
                        feeType = serviceFeeCode
                        feeBearer = CommonConstants.emptyString
                    }
                    dialogContainer.addView(feeItem)
                }
            }
            terminalTypeResponse.ruleList?.run {
                if (mercDeposit != null) {
                    val feeItem = LayoutInflater.from(activity).inflate(R.layout.item_feetype, null) as TextView
                    feeItem.text = terminalTypeResponse.ruleList?.mercDeposit?.chargeWayName
                    // The merchant deposit item works like the service fee item, with the same
                    // amount hint, but stores mercDepositCode.
                    feeItem.onClick {
                        requireView().findViewById<SuperTextView>(R.id.textFeeType).setRightString(feeItem.text)
                        requireView().findViewById<SuperTextView>(R.id.textFeeBy).setRightString("")
                        requireView().findViewById<EditText>(R.id.editFeeValue).hint = "请输入服务费金额"
                        requireView().findViewById<EditText>(R.id.editFeeValue).isEnabled = true
                        requireView().findViewById<SuperTextView>(R.id.textFeeBy).showView()
                        bottomDialog.dismiss()
                        feeType = mercDepositCode
                        feeBearer = CommonConstants.emptyString
                    }
                    dialogContainer.addView(feeItem)
                }
            }
            terminalTypeResponse.ruleList?.run {
                if (buyout != null) {
                    val feeItem = LayoutInflater.from(activity).inflate(R.layout.item_feetype, null) as TextView
                    feeItem.text = terminalTypeResponse.ruleList?.buyout?.chargeWayName
                    // Unlike the other two items, the buyout choice does not reveal the fee-by
                    // row.
                    feeItem.onClick {
                        requireView().findViewById<SuperTextView>(R.id.textFeeType).setRightString(feeItem.text)
                        requireView().findViewById<SuperTextView>(R.id.textFeeBy).setRightString("")
                        requireView().findViewById<EditText>(R.id.editFeeValue).hint = "请输入服务费金额"
                        requireView().findViewById<EditText>(R.id.editFeeValue).isEnabled = true
                        bottomDialog.dismiss()
                        feeType = buyoutCode
                        feeBearer = CommonConstants.emptyString
                    }
                    dialogContainer.addView(feeItem)
                }
            }
            // Stretches the dialog content to the full screen width and anchors it at the bottom
            // with the BottomDialog animation.
            val dm = resources.displayMetrics
            val params = contentView.layoutParams
            params.width = dm.widthPixels
            contentView.layoutParams = params
            bottomDialog.window!!.setGravity(Gravity.BOTTOM)
            bottomDialog.window!!.setWindowAnimations(R.style.BottomDialog_Animation)
        } else {
            return
        }
    }

    /**
     * 设置视图
     */
    private fun setupViews() {
        // mapTemTypeName turns the raw temType into a label, and any unlisted code gets its
        // fallback label.
        requireView().findViewById<SuperTextView>(R.id.textTerminalType).setRightString(mapTemTypeName(terminalTypeResponse.temType))
        requireView().findViewById<SuperTextView>(R.id.textTerminalFlag).setRightString(terminalTypeResponse.depositFlagName)

        //收费方式
        showFeeTypeDialog()

        // bottomDialog is always assigned by the showFeeTypeDialog call above, so this lateinit
        // access has a dialog to show.
        requireView().findViewById<SuperTextView>(R.id.textFeeType).onClick {
            bottomDialog.show()
        }
        // Passes the current feeType so the party dialog reads bearParty and bounds from the
        // matching rule.
        requireView().findViewById<SuperTextView>(R.id.textFeeBy).onClick {
            showUnderPartyDialog(feeType)
        }

        // Replaces any filters set in the layout with the two-decimal filter.
        requireView().findViewById<EditText>(R.id.editFeeValue).filters = arrayOf(DecimalInputFilter)

        // First, the cases that need no fee inputs submit with defaults, matching the early
        // returns of showFeeTypeDialog. Otherwise fee way, party and amount are checked in that
        // order, and only the first missing one is reported.
        requireView().findViewById<Button>(R.id.btnNext).onClick {
            if (terminalTypeResponse.ruleList?.buyout == null && terminalTypeResponse.ruleList?.serviceFee == null && terminalTypeResponse.ruleList?.mercDeposit == null) {
                submitWithDefaults()
                return@onClick
            }
            when {
                ("CTPOS" == terminalTypeResponse.temType || ("11" == terminalTypeResponse.temType && isDepositFlagValid(terminalTypeResponse.depositFlag))) -> {
                    submitWithDefaults()
                    return@onClick
                }
                ("6" == terminalTypeResponse.temType && isDepositFlagValid(terminalTypeResponse.depositFlag)) -> {
                    submitWithDefaults()
                    return@onClick
                }
                ("7" == terminalTypeResponse.temType && isDepositFlagValid(terminalTypeResponse.depositFlag)) -> {
                    submitWithDefaults()
                    return@onClick
                }
                ("ZNPOS" == terminalTypeResponse.temType && "4" == terminalTypeResponse.depositFlag) -> {
                    submitWithDefaults()
                    return@onClick
                }
                (("ZNPOS" == terminalTypeResponse.temType && "6" == terminalTypeResponse.depositFlag && buyoutCode == feeType)) -> {
                    // Reached only for ZNPOS with depositFlag "6" after buyout was picked, so a
                    // buyout choice there skips the party and amount checks.
                    if (TextUtils.isEmpty(feeType)) {
                        ToastUtils.showMessageToast("请选择收费方式")
                        return@onClick
                    } else {
                        submitWithDefaults()
                        return@onClick
                    }
                }
            }
            when {
                TextUtils.isEmpty(feeType) -> {
                    ToastUtils.showMessageToast("请选择收费方式")
                }
                TextUtils.isEmpty(feeBearer) -> {
                    ToastUtils.showMessageToast("请选择服务费承担方")
                }
                TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.editFeeValue).text) -> {
                    ToastUtils.showMessageToast("请输入服务费金额")
                }
                else -> {
                    feeValue = BigDecimal(requireView().findViewById<EditText>(R.id.editFeeValue).text.toString())
                    // compareTo ignores scale. Example: with minAmt 10 and maxAmt 100, an input of
                    // 100.00 passes and 100.01 shows the range toast.
                    if (feeValue.compareTo(minAmt) >= 0 && feeValue.compareTo(maxAmt) <= 0) {
                        var serviceChargeParty: String? = null
                        // Each code maps to the party it names: agentBearerCode, which the agent
                        // item sets, becomes "agent", and mercBearerCode, which the merchant item
                        // sets, becomes "merc".
                        when (feeBearer) {
                            agentBearerCode -> {
                                serviceChargeParty = "agent"
                            }
                            mercBearerCode -> {
                                serviceChargeParty = "merc"
                            }
                        }

                        // Same feeType-to-key mapping as in submitWithDefaults.
                        when (feeType) {
                            mercDepositCode -> {
                                feeTypeKey = "mercDeposit"
                            }
                            serviceFeeCode -> {
                                feeTypeKey = "serviceFee"
                            }
                            buyoutCode -> {
                                feeTypeKey = "buyout"
                            }
                        }
                        // The amount is sent as the toString of Utils.changeY2F applied to the
                        // parsed double; posPhone is empty and source is fixed to "KRT".
                        submitBind(merchantNo, terminalNum!!, terminalTypeResponse.depositFlag, serviceChargeParty!!, terminalTypeResponse.temType, Utils.changeY2F(Utils.stringToDouble(requireView().findViewById<EditText>(R.id.editFeeValue).text.toString())).toString(), "", "KRT", feeTypeKey!!)
                    } else {
                        ToastUtils.showMessageToast("输入的金额必须在$minAmt-$maxAmt" + "之间")
                    }
                }
            }
        }
    }

    /**
     * 不填写收费信息，直接提交绑定
     */
    private fun submitWithDefaults() {
        // When no fee way was picked, feeTypeKey keeps its empty value and is sent as is.
        when (feeType) {
            mercDepositCode -> {
                feeTypeKey = "mercDeposit"
            }
            serviceFeeCode -> {
                feeTypeKey = "serviceFee"
            }
            buyoutCode -> {
                feeTypeKey = "buyout"
            }
        }
        // Party, amount and phone go out as empty strings, while the deposit flag and terminal
        // type come from the rule data.
        submitBind(merchantNo, terminalNum!!, terminalTypeResponse.depositFlag, "", terminalTypeResponse.temType, "", "", "KRT", feeTypeKey!!)
    }

    /**
     * 押金标识是否为 0、1、2、4
     */
    private fun isDepositFlagValid(depositFlag: String?): Boolean {
        // Any other flag, such as "6" or null, returns false, and those terminals go through the
        // fee inputs.
        return "0" == depositFlag || "1" == depositFlag || "2" == depositFlag || "4" == depositFlag
    }

    /**
     * 映射机具类型名字
     */
    private fun mapTemTypeName(temType: String?): String {
        var temTypeName = "未知"
        when (temType) {
            "CTPOS" -> {
                temTypeName = "传统POS"
            }
            "ZNPOS" -> {
                temTypeName = "智能POS"
            }
            "11" -> {
                temTypeName = "移动POS-流量卡"
            }
            "6" -> {
                temTypeName = "扫码盒"
            }
            "7" -> {
                temTypeName = "扫码枪"
            }
        }
        return temTypeName
    }

    /**
     * 显示服务费承担方
     */
    @SuppressLint("SetTextI18n", "InflateParams")
    private fun showUnderPartyDialog(feeType: String?) {
        // Builds and shows a new dialog on every call. bearParty is a comma-separated list, and
        // each "agent" or "merc" entry becomes an item while other entries are ignored. For buyout
        // or an empty feeType no list is read, and the dialog shows with no items.
        underPartyDialog = Dialog(mContext, R.style.BottomDialog)
        val contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_servicefee_underparty, null)
        underPartyDialog.setContentView(contentView)
        val dialogContainer = underPartyDialog.findViewById<LinearLayout>(R.id.dialogContainer)

        var underParty: List<String>? = null
        when (feeType) {
            serviceFeeCode -> {
                // Example: bearParty "agent,merc" yields an agent item then a merchant item; the
                // cast requires bearParty to be a String.
                underParty = (terminalTypeResponse.ruleList?.serviceFee?.bearParty as String).split(",")
            }
            mercDepositCode -> {
                underParty = (terminalTypeResponse.ruleList?.mercDeposit?.bearParty as String).split(",")
            }
        }

        underParty?.forEach {
            when (it) {
                "agent" -> {
                    val agentFeeItem = LayoutInflater.from(activity).inflate(R.layout.item_feetype, null) as TextView
                    agentFeeItem.text = "代理商"
                    agentFeeItem.onClick {
                        requireView().findViewById<SuperTextView>(R.id.textFeeBy).setRightString(agentFeeItem.text)
                        // The agent choice stores agentBearerCode. The submit step turns that back
                        // into "agent".
                        feeBearer = agentBearerCode
                        // Picking a party reveals the amount row and loads the bounds for the
                        // current fee way.
                        requireView().findViewById<RelativeLayout>(R.id.layoutFeeValue).showView()
                        when (feeType) {
                            serviceFeeCode -> {
                                minAmt = BigDecimal(terminalTypeResponse.ruleList?.serviceFee?.minAmt)
                                maxAmt = BigDecimal(terminalTypeResponse.ruleList?.serviceFee?.maxAmt)
                            }
                            mercDepositCode -> {
                                minAmt = BigDecimal(terminalTypeResponse.ruleList?.mercDeposit?.minAmt)
                                maxAmt = BigDecimal(terminalTypeResponse.ruleList?.mercDeposit?.maxAmt)
                            }
                        }
                        // BigDecimal equality also compares scale, so bounds "10" and "10.00"
                        // count as different and leave the field editable. When the bounds are
                        // equal, the amount is fixed: the field is filled with it and locked.
                        if (minAmt == maxAmt) {
                            requireView().findViewById<EditText>(R.id.editFeeValue).setText(minAmt.toString())
                            requireView().findViewById<EditText>(R.id.editFeeValue).isEnabled = false
                        } else {
                            requireView().findViewById<EditText>(R.id.editFeeValue).isEnabled = true
                        }
                        underPartyDialog.dismiss()
                    }
                    dialogContainer.addView(agentFeeItem)
                }
                "merc" -> {
                    val mercFeeItem = LayoutInflater.from(activity).inflate(R.layout.item_feetype, null) as TextView
                    mercFeeItem.text = "商户"
                    mercFeeItem.onClick {
                        requireView().findViewById<SuperTextView>(R.id.textFeeBy).setRightString(mercFeeItem.text)
                        // The merchant choice stores mercBearerCode. The submit step turns that
                        // back into "merc".
                        feeBearer = mercBearerCode
                        // Same as the agent item, apart from the label and the stored code.
                        requireView().findViewById<RelativeLayout>(R.id.layoutFeeValue).showView()
                        when (feeType) {
                            serviceFeeCode -> {
                                minAmt = BigDecimal(terminalTypeResponse.ruleList?.serviceFee?.minAmt)
                                maxAmt = BigDecimal(terminalTypeResponse.ruleList?.serviceFee?.maxAmt)
                            }
                            mercDepositCode -> {
                                minAmt = BigDecimal(terminalTypeResponse.ruleList?.mercDeposit?.minAmt)
                                maxAmt = BigDecimal(terminalTypeResponse.ruleList?.mercDeposit?.maxAmt)
                            }
                        }
                        if (minAmt == maxAmt) {
                            requireView().findViewById<EditText>(R.id.editFeeValue).setText(minAmt.toString())
                            requireView().findViewById<EditText>(R.id.editFeeValue).isEnabled = false
                        } else {
                            requireView().findViewById<EditText>(R.id.editFeeValue).isEnabled = true
                        }
                        underPartyDialog.dismiss()
                    }
                    dialogContainer.addView(mercFeeItem)
                }
            }
        }
        val dm = resources.displayMetrics
        val params = contentView.layoutParams
        params.width = dm.widthPixels
        contentView.layoutParams = params
        underPartyDialog.window!!.setGravity(Gravity.BOTTOM)
        underPartyDialog.window!!.setWindowAnimations(R.style.BottomDialog_Animation)
        underPartyDialog.show()
    }

    private fun submitBind(mercNum: String?,
                           termSerialNo: String?, depositFlag: String?,
                           serviceChargeParty: String?, termType: String?,
                           depositAmt: String?, posPhone: String?,
                           source: String?, wayChargeKey: String?) {
        // A null or empty settleStatus becomes an empty string before it goes into the map.
        if (TextUtils.isEmpty(settleStatus)) {
            settleStatus = ""
        }
        // Keys are the request field names; values may be null, for example mercNum when its
        // argument is missing.
        val map = HashMap<String, Any?>()
        map["mercNum"] = mercNum
        map["termSerialNo"] = termSerialNo
        map["depositFlag"] = depositFlag
        map["serviceChargeParty"] = serviceChargeParty
        map["termType"] = termType
        map["depositAmt"] = depositAmt
        map["posPhone"] = posPhone
        map["source"] = source
        map["settleStatus"] = settleStatus
        map["wayChargeKey"] = wayChargeKey
        // The response returns through baseResponseLiveData, which observe handles.
        busMerchantBindTerminalVm.busMerchantBindTerminal(map)
    }

    /**
     * 金额输入限制 小数点保留两位
     */
    private object DecimalInputFilter : InputFilter {
        /**
         * Runs on each edit: returning null accepts source as typed, and returning an empty string
         * rejects it.
         */
        override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
            // Typing "." into an empty field inserts "0." instead.
            if (source == "." && dest.toString().isEmpty()) return "0."
            if (dest.toString().contains(".")) {
                val index = dest.toString().indexOf(".")
                val mlength = dest.toString().substring(index).length
                // Example: dest "12.34" gives ".34", length 3, so further input is dropped; dest
                // "12.3" gives length 2 and input is accepted. The check looks only at dest, not
                // at where the new text goes.
                if (mlength == 3) return ""
            }
            return null
        }
    }

    /**
     * Does nothing beyond the base implementation.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
