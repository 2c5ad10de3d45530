/*
 * Binds a terminal to a merchant, or swaps an old terminal for a new one, after the user picks a
 * charging method, who bears it and an amount. initViews reads the arguments, fills the header
 * rows and prebuilds the fee-type bottom dialog from terminalType.ruleList. Picking a fee type
 * resets the bearer, and picking a bearer loads that rule's min and max amounts. The next button
 * either submits at once for terminal types and deposit flags that need no fee choice, or first
 * checks fee type, bearer and amount range. Requests go through TerminalTypeViewModel, whose two
 * success streams show a toast and navigate back.
 */
package com.elrazo.netin.complete

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.allen.library.SuperTextView
import com.elrazo.base.BaseResponse
import com.elrazo.base.BaseVmFragment
import com.elrazo.base.DataBindingConfig
import com.elrazo.common.ToastUtils
import com.elrazo.common.emptyString
import com.elrazo.common.onClick
import com.elrazo.common.visible
import com.elrazo.netin.BR
import com.elrazo.netin.R
import com.elrazo.netin.bean.TerminalTypeResponse
import com.elrazo.utils.Utils
import com.elrazo.views.TitleBar
import java.math.BigDecimal

/**
 * Extends BaseVmFragment, so it uses arguments, requireView and nav() for its inputs, views and
 * back navigation.
 */
class TerminalTypeActivity : BaseVmFragment() {

    override fun getLayoutId(): Int = R.layout.activity_terminal_select
    private lateinit var  viewModel: TerminalTypeViewModel
    /**
     * An empty or null oldTermNo means a first binding; otherwise the next button swaps oldTermNo
     * for termNo.
     */
    var oldTermNo: String? = null
    var termNo: String? = null
    var merchantNo: String? = null
    private var termSerial: String? = null
    /**
     * Also set by the generated ARouter injector from the "termialtype" argument; initViews
     * assigns it again from the same key.
     */
    @Autowired(name = "termialtype")
    @JvmField
    var terminalType: TerminalTypeResponse? = null

    private var selectedFeeType: String = emptyString //收费方式  1服务费 2商户押金   3买断
    /**
     * Codes compared against selectedFeeType; they also decide which ruleList entry supplies the
     * bearer list and amount range.
     */
    val serviceFeeCode = "1"
    val mercDepositCode = "2"
    val buyoutCode = "3"
    private var feeBearer: String = emptyString  //服务费承担方
    /**
     * Codes stored in feeBearer, later mapped to "merc" and "agent" for the request.
     */
    val mercBearerCode = "1"
    val agentBearerCode = "2"

    /**
     * Set only in underPartyDialogClickTail, which runs when a bearer is picked; the amount check
     * reads them only after feeBearer is non-empty, so they are set by then.
     */
    private lateinit var minAmt: BigDecimal
    private lateinit var maxAmt: BigDecimal
    private lateinit var feeValue: BigDecimal
    /**
     * Request value for chargeWay; it keeps its previous value when selectedFeeType matches none
     * of the three codes, so with no selection it stays empty.
     */
    private var feeTypeKey: String? = emptyString

    override fun getDataBindingConfig(): DataBindingConfig =
        DataBindingConfig(getLayoutId(), viewModel).addBindingParam(BR.viewModel, viewModel)

    override fun initViewModel() {
        viewModel = getFragmentViewModel(TerminalTypeViewModel::class.java)
    }

    override fun init(savedInstanceState: Bundle?) = initViews()

    /**
     * Both success streams end the screen with a toast and navigateUp; no failure stream is
     * observed here.
     */
    override fun observe() {
        viewModel.apply {
            changeBindingTerminalLiveData.observe(this@TerminalTypeActivity) {
                onChangeBindingSuccess(it)
            }

            bindTerminalYZLiveData.observe(this@TerminalTypeActivity){
                onBindSuccess(it)
            }
        }
    }
    /**
     * bottomDialog is built once in initViews; underPartyDialog is rebuilt each time the bearer
     * row is tapped.
     */
    private lateinit var bottomDialog: Dialog
    private lateinit var underPartyDialog: Dialog
    private fun initViews() {
        oldTermNo = arguments?.getString("oldtermno")
        termNo = arguments?.getString("termno")
        merchantNo = arguments?.getString("merchantNo")
        termSerial = arguments?.getString(termSerial)
        // Reassigns terminalType from the Serializable under "termialtype", replacing any earlier
        // value; a missing entry gives null.
        terminalType = arguments?.getSerializable("termialtype") as TerminalTypeResponse?
        requireView().findViewById<TitleBar>(R.id.titleBar).initTitleBar("终端绑定", true)
        requireView().findViewById<SuperTextView>(R.id.textTerminalType).apply {
            setRightString(getTemTypeName(terminalType?.temType))
        }
        requireView().findViewById<SuperTextView>(R.id.textTerminalFlag).apply {
            setRightString(terminalType?.depositFlagName)
        }
        // Builds the fee-type dialog now without showing it; the textFeeType click below shows it.
        showFeeTypeDialog()

        requireView().findViewById<SuperTextView>(R.id.textFeeType).apply {
            onClick {     bottomDialog.show()   }
        }
        requireView().findViewById<SuperTextView>(R.id.textFeeBy).apply {
           // Opens the bearer choices for the fee type picked last; with none picked the list is
           // empty.
           onClick {
               showUnderPartyDialog(selectedFeeType)
           }
        }

        requireView().findViewById<EditText>(R.id.editFeeValue).apply {
            // Caps entry at two decimals and turns a leading "." into "0.".
            filters = arrayOf(AmountInputFilter)
        }

        requireView().findViewById<Button>(R.id.btnNext).apply {
            onClick {
                when {
                    // The first six branches mirror the early returns in showFeeTypeDialog: when
                    // no fee option was offered, binding goes ahead without fee type, bearer or
                    // amount.
                    terminalType?.ruleList?.buyout == null && terminalType?.ruleList?.serviceFee == null && terminalType?.ruleList?.mercDeposit == null ->{
                        submitBinding()
                    }
                    "CTPOS" == terminalType?.temType && terminalType?.depositFlag.isDepositFlagValid() -> {       // 传统POS, 无需选择收费方式即可绑定
                        submitBinding()
                    }
                    "11" == terminalType?.temType && terminalType?.depositFlag.isDepositFlagValid() -> {       // 移动POS, 无需选择收费方式即可绑定
                        submitBinding()
                    }
                    "6" == terminalType?.temType && terminalType?.depositFlag.isDepositFlagValid() -> {       // 扫码盒, 无需选择收费方式即可绑定
                        submitBinding()
                    }
                    "7" == terminalType?.temType && terminalType?.depositFlag.isDepositFlagValid() -> {       // 扫码枪, 无需选择收费方式即可绑定
                        submitBinding()
                    }
                    "ZNPOS" == terminalType?.temType && "4" == terminalType?.depositFlag -> {             // 智能POS押金标识为4时, 无需选择收费方式即可绑定
                        submitBinding()
                    }

                    "ZNPOS" == terminalType?.temType && "6" == terminalType?.depositFlag && buyoutCode == selectedFeeType -> {  // 智能POS选择买断时直接绑定
                        when {
                            TextUtils.isEmpty(selectedFeeType) -> {
                                ToastUtils.showMessageToast("请选择收费方式")
                                return@onClick
                            }
                            else -> submitBinding()
                        }
                    }
                    // From here a fee type, a bearer and an amount are all required, checked in
                    // that order so only the first missing one is reported.
                    TextUtils.isEmpty(selectedFeeType) -> {
                        ToastUtils.showMessageToast("请选择收费方式")
                    }
                    TextUtils.isEmpty(feeBearer) -> {
                        ToastUtils.showMessageToast("请选择服务费承担方")
                    }
                    TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.editFeeValue).text)-> {
                        ToastUtils.showMessageToast("请输入服务费金额")
                    }
                    else -> {
                        // Parsed from the raw field text, which AmountInputFilter has already
                        // limited to two decimals.
                        feeValue = BigDecimal(requireView().findViewById<EditText>(R.id.editFeeValue).text.toString())
                        when {
                            // Bounds are inclusive: with minAmt 10 and maxAmt 50, both 10 and 50
                            // pass and 50.01 shows the range toast.
                            feeValue >= minAmt && feeValue <= maxAmt -> {
                                // A swap sends only merchant and terminal numbers, so the chosen
                                // fee details are not used on that path.
                                if (TextUtils.isEmpty(oldTermNo)) {
                                    var bearer: String? = null
                                    // Maps the bearer code to the same "agent" and "merc" tokens
                                    // read from bearParty; feeBearer only ever holds these two
                                    // codes here, so bearer!! holds.
                                    when (feeBearer) {
                                        agentBearerCode -> bearer = "agent"
                                        mercBearerCode -> bearer = "merc"
                                    }

                                    // Same mapping as submitBinding, turning the fee code into the
                                    // rule name sent as chargeWay.
                                    when (selectedFeeType) {
                                        mercDepositCode -> feeTypeKey = "mercDeposit"
                                        serviceFeeCode -> feeTypeKey = "serviceFee"
                                        buyoutCode -> feeTypeKey = "buyout"
                                    }
                                    // The amount sent is read again from the text through
                                    // stringToDouble, not taken from the BigDecimal feeValue.
                                    val feeAmount =
                                        Utils.changeY2F(Utils.stringToDouble(requireView().findViewById<EditText>(R.id.editFeeValue).text.toString())).toString()   //由元转分
                                    // compenAmt is sent empty and channelCode is fixed to "KRT" on
                                    // every bind request in this screen.
                                    bindTerminalYZ(
                                        merchantNo = merchantNo,
                                        termNo = termNo!!,
                                        depositFlag = terminalType!!.depositFlag,
                                        bearerType = bearer!!,
                                        temType = terminalType!!.temType,
                                        feeAmt = feeAmount,
                                        compenAmt = "",
                                        channelCode = "KRT",
                                        chargeWay = feeTypeKey!!
                                    )
                                } else {  // 换绑终端
                                    changeBindingTerminal(
                                        merchantNo = merchantNo,
                                        oldTermNo = oldTermNo!!,
                                        newTermNo = termNo!!
                                    )
                                }
                            }

                            else -> ToastUtils.showMessageToast(
                                "输入的金额必须在" + minAmt.toString() + "-" + maxAmt.toString() + "之间"
                            )
                        }

                    }
                }


            }
        }
    }
    //提交终端绑定
    private fun submitBinding(){
        // With no fee type chosen none of these match, and feeTypeKey keeps its current value,
        // empty at start.
        when (selectedFeeType) {
            mercDepositCode -> feeTypeKey = "mercDeposit"
            serviceFeeCode  -> feeTypeKey = "serviceFee"
            buyoutCode      -> feeTypeKey = "buyout"
        }
        if (TextUtils.isEmpty(oldTermNo)){
            // Bearer and fee amount go out empty because these paths skip fee entry; terminalType
            // must be non-null or the !! throws.
            bindTerminalYZ(
                merchantNo = merchantNo,
                termNo = termNo!!,
                depositFlag = terminalType!!.depositFlag,
                bearerType = "",
                temType = terminalType!!.temType,
                feeAmt = "",
                compenAmt = "",
                channelCode = "KRT",
                chargeWay = feeTypeKey!!
            )
        }else{
            changeBindingTerminal(
                merchantNo = merchantNo,
                oldTermNo = oldTermNo!!,
                newTermNo = termNo!!
            )
        }

    }
    // 判断是否属于无需填写收费方式一类
    fun String?.isDepositFlagValid() = "0" == this || "1" == this || "2" == this || "4" == this
    // 各终端类型的名称
    private fun getTemTypeName(temType: String?) : String{
        // Maps the terminal type code to its display name; null or any other code shows "未知".
        return when(temType){
            "6" -> "扫码盒"
            "CTPOS" -> "传统POS"
            "11" -> "移动POS-流量卡"
            "ZNPOS" -> "智能POS"
            "7" -> "扫码枪"
            else -> "未知"
        }
    }
    // 显示收费类型选择弹窗
    private fun showFeeTypeDialog(){
        // Built once with the BottomDialog style; options are added only for rules present in
        // ruleList, in the order service fee, merchant deposit, buyout.
        bottomDialog = Dialog(mContext, R.style.BottomDialog)
        bottomDialog.apply {
            /* 加载自定义的布局 */
            val view = LayoutInflater.from(mContext)
                .inflate(R.layout.dialog_terminal_type, null)
            setContentView(view)
            val dialogContainer = findViewById<LinearLayout>(R.id.dialogContainer)
            // Each early return below leaves the dialog without options and skips making
            // textFeeType visible, as well as the width and bottom placement set at the end.
            if (terminalType?.ruleList?.buyout == null && terminalType?.ruleList?.serviceFee == null && terminalType?.ruleList?.mercDeposit == null ){
                return
            }
            if ("CTPOS" == terminalType?.temType && terminalType?.depositFlag.isDepositFlagValid()){  // 传统POS, 无需选择收费方式
                return
            }
            if ("11" == terminalType?.temType && terminalType?.depositFlag.isDepositFlagValid()){  // 移动POS, 无需选择收费方式
                return
            }
            if ("6" == terminalType?.temType && terminalType?.depositFlag.isDepositFlagValid()){  // 扫码盒, 无需选择收费方式
                return
            }
            if ("7" == terminalType?.temType && terminalType?.depositFlag.isDepositFlagValid()){  // 扫码枪, 无需选择收费方式
                return
            }
            if ("ZNPOS" == terminalType?.temType && "4" == terminalType?.depositFlag) {       // 智能POS押金标识为4时, 无需选择收费方式
                return
            }
            requireView().findViewById<SuperTextView>(R.id.textFeeType).visible()
            // 此处添加服务费
            if (terminalType?.ruleList?.serviceFee != null){
                val item = LayoutInflater.from(mContext).inflate(R.layout.item_feetype_netin, null) as TextView
               item.apply {
                    text = terminalType?.ruleList?.serviceFee?.chargeWayName
                }.onClick {
                    // Choosing a fee type clears any bearer shown and re-enables the amount field,
                    // which underPartyDialogClickTail may have locked for a fixed amount.
                    requireView().findViewById<SuperTextView>(R.id.textFeeType).setRightString(item.text)
                    requireView().findViewById<SuperTextView>(R.id.textFeeBy).setRightString("")
                    requireView().findViewById<EditText>(R.id.editFeeValue).apply {
                        hint = "请输入服务费金额"
                        isEnabled = true
                    }

                    requireView().findViewById<SuperTextView>(R.id.textFeeBy).visible()
                    bottomDialog.dismiss()
                    selectedFeeType = serviceFeeCode
                    // Resetting feeBearer forces a new bearer pick for the new fee type, which
                    // also reloads minAmt and maxAmt.
                    feeBearer = emptyString
                }
                dialogContainer.addView(item)
            }
            // 此处添加商户押金
            if (terminalType?.ruleList?.mercDeposit != null){
                val item =  LayoutInflater.from(mContext).inflate(R.layout.item_feetype_netin, null) as TextView
                item.apply {
                    text = terminalType?.ruleList?.mercDeposit?.chargeWayName
                }.onClick {
                    requireView().findViewById<SuperTextView>(R.id.textFeeType).setRightString(item.text)
                    requireView().findViewById<SuperTextView>(R.id.textFeeBy).setRightString("")
                    requireView().findViewById<EditText>(R.id.editFeeValue).apply {
                        hint = "请输入服务费金额"
                        isEnabled = true
                    }

                    requireView().findViewById<SuperTextView>(R.id.textFeeBy).visible()
                    bottomDialog.dismiss()
                    // Same flow as the service fee item, but it records the merchant deposit code.
                    selectedFeeType = mercDepositCode
                    feeBearer = emptyString
                }
                dialogContainer.addView(item)
            }

            // 此处添加买断
            if (terminalType?.ruleList?.buyout != null) {
                val item =  LayoutInflater.from(mContext).inflate(R.layout.item_feetype_netin, null) as TextView
                item.apply {
                    text = terminalType?.ruleList?.buyout?.chargeWayName
                }.onClick {
                    requireView().findViewById<SuperTextView>(R.id.textFeeType).setRightString(item.text)
                    requireView().findViewById<SuperTextView>(R.id.textFeeBy).setRightString("")
                    requireView().findViewById<EditText>(R.id.editFeeValue).apply {
                        hint = "请输入服务费金额"
                        isEnabled = true
                    }


                    // Unlike the other two items, the bearer row is not made visible for buyout.
                    bottomDialog.dismiss()
                    selectedFeeType = buyoutCode
                    feeBearer = emptyString
                }
                dialogContainer.addView(item)
            }
            // 获取Dialog布局参数
            val lp: ViewGroup.LayoutParams = view.layoutParams
            // Stretches the dialog to the full screen width and anchors it to the bottom with the
            // BottomDialog_Animation style.
            lp.width = resources.displayMetrics.widthPixels
            view.layoutParams = lp
            //获取对话框当前的参数值
            val window = window
            //设置位置
            window!!.setGravity(Gravity.BOTTOM)
            window.setWindowAnimations(R.style.BottomDialog_Animation)
        }
    }

    private fun showUnderPartyDialog(feeType: String?) {
        // A new Dialog replaces underPartyDialog on every call, so its options always reflect the
        // fee type passed in.
        underPartyDialog = Dialog(mContext, R.style.BottomDialog).apply {
            val view = LayoutInflater.from(mContext)
                        .inflate(R.layout.dialog_servicefee_underparty, null)
            setContentView(view)
            val dialogContainer = findViewById<LinearLayout>(R.id.dialogContainer)
            // 按收费方式取出可选的承担方
            val units: List<String>?
            when(feeType) {
                serviceFeeCode -> {
                    // bearParty is a comma-separated list such as "agent,merc", giving one option
                    // per token; the cast throws if the rule or its bearParty is null.
                    units = (terminalType?.ruleList?.serviceFee?.bearParty as String).split(",")
                }

                mercDepositCode -> {
                    units = (terminalType?.ruleList?.mercDeposit?.bearParty as String).split(",")
                }

                else -> {
                    // Buyout or no fee type gives no list, so the dialog opens with no options.
                    units = null
                }
            }
            if (units != null){
                for (unit in units){
                    // Tokens are matched exactly and others are skipped, so "agent, merc" yields
                    // only the agent option because of the space before merc.
                    when(unit){
                        "agent" -> {         // 此处添加代理商
                            val item = LayoutInflater.from(mContext).inflate(R.layout.item_feetype_netin, null) as TextView
                            item.apply {
                                text = "代理商"
                            }.onClick {
                                requireView().findViewById<SuperTextView>(R.id.textFeeBy).setRightString(item.text)
                                feeBearer = agentBearerCode
                                // Sets feeBearer before the tail call, which loads the amount
                                // range and closes this dialog.
                                underPartyDialogClickTail(feeType)
                            }
                            dialogContainer.addView(item)
                        }


                        "merc"  -> {          // 此处添加商户
                            val item = LayoutInflater.from(mContext).inflate(R.layout.item_feetype_netin, null) as TextView
                            item.apply {
                                text = "商户"
                            }.onClick {
                                requireView().findViewById<SuperTextView>(R.id.textFeeBy).setRightString(item.text)
                                feeBearer = mercBearerCode
                                underPartyDialogClickTail(feeType)
                            }
                            dialogContainer.addView(item)
                        }
                    }
                }
            }

            // 获取Dialog布局参数
            val lp: ViewGroup.LayoutParams = view.layoutParams
            lp.width = resources.displayMetrics.widthPixels
            view.layoutParams = lp
            //获取对话框当前的参数值
            val window = window
            //设置位置
            window!!.setGravity(Gravity.BOTTOM)
            window.setWindowAnimations(R.style.BottomDialog_Animation)
        }
        underPartyDialog.show()
    }

    private fun underPartyDialogClickTail(feeType: String?){
        // Shows the amount row only once a bearer has been chosen.
        requireView().findViewById<RelativeLayout>(R.id.layoutFeeValue).visible()
        // For any other fee type minAmt and maxAmt keep whatever they held before; the BigDecimal
        // constructor throws if the rule's amount string is null or not a number.
        if (feeType == serviceFeeCode){
            minAmt = BigDecimal(terminalType?.ruleList?.serviceFee?.minAmt)     // 最小金额
            maxAmt = BigDecimal(terminalType?.ruleList?.serviceFee?.maxAmt)     // 最大金额
        }else if (feeType == mercDepositCode){
            minAmt = BigDecimal(terminalType?.ruleList?.mercDeposit?.minAmt)     // 最小金额
            maxAmt = BigDecimal(terminalType?.ruleList?.mercDeposit?.maxAmt)     // 最大金额
        }
        // 最小金额与最大金额相同时金额固定, 不可修改
        if (minAmt == maxAmt){
            requireView().findViewById<EditText>(R.id.editFeeValue).apply {
                setText(minAmt.toString())
                isEnabled = false
            }
        }else{
            requireView().findViewById<EditText>(R.id.editFeeValue).apply {
                isEnabled = true
            }
        }
        underPartyDialog.dismiss()
    }

    // 换绑终端成功
    private fun onChangeBindingSuccess(response: BaseResponse) {
        // The response body is not inspected; reaching this callback alone counts as success and
        // returns to the previous screen.
        ToastUtils.showMessageToast("换绑终端成功")
        nav().navigateUp()
    }

    // 绑定终端成功
    private fun onBindSuccess(response: BaseResponse) {
        ToastUtils.showMessageToast("绑定终端成功")
        nav().navigateUp()
    }

    @SuppressLint("CheckResult")
    private fun changeBindingTerminal(merchantNo: String?, oldTermNo: String?, newTermNo: String?) {
        // Also passes termSerial, which may still be null here, unlike in bindTerminalYZ.
        viewModel.changeBindingTerminal(merchantNo, oldTermNo, newTermNo, termSerial)
    }

    @SuppressLint("CheckResult")
    private fun bindTerminalYZ(merchantNo: String?, termNo: String?, depositFlag: String?, bearerType: String?, temType: String?,
                               feeAmt: String?, compenAmt: String?, channelCode: String?, chargeWay: String?) {
        // termSerial不允许为空
        if (TextUtils.isEmpty(termSerial)){
            termSerial = ""
        }
        viewModel.bindTerminalYZ(merchantNo, termNo, depositFlag, bearerType,
            temType, feeAmt, compenAmt, channelCode, termSerial, chargeWay)
    }
}
