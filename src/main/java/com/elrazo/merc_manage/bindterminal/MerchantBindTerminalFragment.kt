/*
 * Lets a user bind a terminal number to a merchant, or replace a merchant's bound terminal when
 * oldTerminalNum is set, keeping its inputs and outputs in the shared
 * MerchantBindTerminalViewModel. The number is typed or scanned with the camera, and leaving the
 * field, a scan or the next button all call checkServiceFee. The terminal-type observer then
 * either shows a list of custom fee policies to pick from or, only when sourceFlag is "btn",
 * submits a bind or navigates onward. Success observers show a toast and finish the hosting
 * activity.
 */
package com.elrazo.merc_manage.bindterminal

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.elrazo.base.BaseVmFragment
import com.elrazo.base.DataBindingConfig
import com.elrazo.common.ToastUtils
import com.elrazo.common.ViewUtils
import com.elrazo.merc_manage.BindingIds
import com.elrazo.merc_manage.R
import com.elrazo.merc_manage.bean.TerminalTypeResponse
import com.elrazo.utils.PrefUtils
import com.elrazo.utils.SPUtil
import com.tbruyelle.rxpermissions2.RxPermissions
import kotlinx.android.synthetic.main.fragment_merchant_bind_terminal.*
import java.util.HashMap

class MerchantBindTerminalFragment : BaseVmFragment(), TerminalTypeAdapter.OnTerminalSelectListener {
    private lateinit var merchantBindTerminalVm: MerchantBindTerminalViewModel

    /**
     * True while a custom policy list applies to the current number, and also after a
     * terminal-type error. Any text change resets it, so a new number runs the check again.
     */
    private var customTermFlag = false

    /**
     * Entries shown in term_listview; their isCheck flags are changed in place when a row is
     * picked.
     */
    private var customLists: List<TerminalTypeResponse.CustomList>? = null

    private var termAdapter: TerminalTypeAdapter? = null

    /**
     * "btn" when the check was started by the next button, "focus" when started by focus loss or a
     * scan. Only "btn" lets a non-custom result go on to submit or navigate, so it must be set
     * before checkServiceFee.
     */
    private var sourceFlag = "btn"

    private val scanRequestCode = 1

    /**
     * policyFlag of the selected custom entry. The personal-merchant submits leave out
     * customPolicyFlag while this is empty, but submitBusBind always sends it.
     */
    private var policyFlag = ""

    override fun getDataBindingConfig(): DataBindingConfig {
        // merchantBindTerminalVm is lateinit, so initViewModel must run before this or the access
        // throws.
        return DataBindingConfig(getLayoutId()!!, merchantBindTerminalVm)
                .addBindingParam(BindingIds.viewModel, merchantBindTerminalVm)
    }

    override fun init(savedInstanceState: Bundle?) {
        setupTitleBar()
        // In add mode only, leaving the field with a non-blank number starts the check quietly.
        // The !! throws if terminalNum holds null.
        et_terminal_id.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if(!hasFocus){//失去焦点
                if(!TextUtils.isEmpty(merchantBindTerminalVm.terminalNum.get()!!.trim()) &&
                        TextUtils.isEmpty(merchantBindTerminalVm.oldTerminalNum.get())){
                    sourceFlag = "focus"
                    checkServiceFee()
                }
            }
        }
        // Only onTextChanged acts: clearing customTermFlag stops a policy list picked for an older
        // number from being reused.
        et_terminal_id.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                customTermFlag = false
            }

            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

        })
        ViewUtils.setOnClick(iv_take_photo){
            requestCameraPermission()
        }
        ViewUtils.setOnClick(btn_next){
            onNextClick()
        }
    }

    override fun initViewModel() {
        merchantBindTerminalVm = getActivityViewModel(MerchantBindTerminalViewModel::class.java)
    }

    override fun getLayoutId(): Int? {
        return R.layout.fragment_merchant_bind_terminal
    }


    override fun observe() {
        super.observe()
        merchantBindTerminalVm.terminalTypeLiveData.observe(this, Observer {
            // "Y" means custom terms. The first entry is checked by default and its policyFlag
            // stored, the list is shown and sized, and the keyboard is hidden. For example, with
            // three entries, entry 0 is checked.
            if (it.isCustomTerm != null && "Y" == it.isCustomTerm){
                customTermFlag = true
                customLists = it.customList
                if (customLists != null){
                    if (customLists!!.isNotEmpty()){
                        customLists!![0].isCheck = true
                        policyFlag = customLists!![0].policyFlag
                        merchantBindTerminalVm.serviceFeeVisibilityStatus.set(View.VISIBLE)
                        termAdapter = TerminalTypeAdapter(customLists, mContext, this)
                        term_listview.adapter = termAdapter
                        adjustListHeight(term_listview)
                    }else{
                        merchantBindTerminalVm.serviceFeeVisibilityStatus.set(View.GONE)
                        ToastUtils.showMessageToast("获取服务费定制数据异常")
                    }
                }else{
                    merchantBindTerminalVm.serviceFeeVisibilityStatus.set(View.GONE)
                    ToastUtils.showMessageToast("获取服务费定制数据异常")
                }
                val manager = mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                manager.hideSoftInputFromWindow(btn_next.windowToken, 0)
            }else{
                // For a non-custom result the flag is cleared. Nothing more happens unless the
                // next button started the check. Then agentMerc submits directly, and any other
                // leadFlag navigates on with the number, the whole response, the merchant number
                // and the settle status.
                merchantBindTerminalVm.serviceFeeVisibilityStatus.set(View.GONE)
                customTermFlag = false
                if ("btn" == sourceFlag){
                    if ("agentMerc" == merchantBindTerminalVm.leadFlag.get()){
                        submitPerMerchantBind()
                    }else {
                        val bundle = Bundle()
                        bundle.putString("terminalNum",merchantBindTerminalVm.terminalNum.get())
                        bundle.putSerializable("terminalTypeResponse", it)
                        bundle.putString("merchantNo", merchantBindTerminalVm.merchantNo.get())
                        bundle.putString("settleStatus", merchantBindTerminalVm.settleStatus.get())
                        nav().navigate(R.id.bind_terminal_to_bus_bind, bundle)
                    }
                }
            }
        })
        merchantBindTerminalVm.terminalTypeErrorLiveData.observe(this, Observer {
            // After an error, the next press of the button in add mode skips the check and submits
            // at once.
            customTermFlag = true
        })
        merchantBindTerminalVm.baseResponseLiveData.observe(this, Observer {
            ToastUtils.showMessageToast("商户终端绑定成功")
            // A new bind only closes the activity. A change of binding also sets RESULT_OK first,
            // so the caller can tell.
            this.activity?.finish()
        })
        merchantBindTerminalVm.changeBindTerminalLiveData.observe(this, Observer {
            ToastUtils.showMessageToast("商户终端换绑成功")
            this.activity?.setResult(Activity.RESULT_OK)
            this.activity?.finish()
        })
        merchantBindTerminalVm.checkTerminalTypeLiveData.observe(this, Observer {
            // "upgradeVIP" needs the user to confirm with 确定 before submitting. 取消 closes the
            // dialog and sends nothing.
            if ("upgradeVIP" == it.flag){
                AlertDialog.Builder(mContext)
                        .setMessage(it.msg)
                        .setNegativeButton("取消",null)
                        .setPositiveButton("确定") { _, _ ->
                            submitPerMerchantBindFromList()
                        }
                        .show()
            }else{
                submitPerMerchantBindFromList()
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A scan's "result" extra becomes the terminal number, and a non-blank result starts the
        // check like a focus loss. The !! calls throw if the result Intent or its extras are null.
        if (requestCode == scanRequestCode && resultCode == Activity.RESULT_OK) {
            val bundle = data!!.extras
            merchantBindTerminalVm.terminalNum.set(bundle!!.getString("result"))
            val result = bundle.getString("result")
            if (result != null && !result.isBlank()) {
                sourceFlag = "focus"
                checkServiceFee()
            }
        } else {
            ToastUtils.showMessageToast("取消扫描！")
        }
    }

    @SuppressLint("CheckResult")
    private fun requestCameraPermission() {
        // Once permission is granted, the capture route opens with scanRequestCode, so its answer
        // reaches onActivityResult.
        RxPermissions(requireActivity())
            .request(Manifest.permission.CAMERA)
            .subscribe { granted: Boolean? ->
                if (granted!!) {
                    ARouter.getInstance()
                        .build("/capture/activity")
                        .navigation(activity, scanRequestCode)
                } else {
                    ToastUtils.showMessageToast("您已经禁用相机权限")
                }
            }
    }
    private fun setupTitleBar(){
        // A non-empty oldTerminalNum means replace mode, which sets the title and shows the change
        // hint instead of the top hint.
        if (!TextUtils.isEmpty(merchantBindTerminalVm.oldTerminalNum.get())){
            /**换绑*/
            titleBar.initTitleBar(nav(), "机具换绑", true)
            merchantBindTerminalVm.changeTermHintTextVisibilityStatus.set(View.VISIBLE)
            merchantBindTerminalVm.topHintTextVisibilityStatus.set(View.GONE)
        }else{
            /**新增*/
            titleBar.initTitleBar(nav(), "机具添加", true)
            merchantBindTerminalVm.changeTermHintTextVisibilityStatus.set(View.GONE)
            merchantBindTerminalVm.topHintTextVisibilityStatus.set(View.VISIBLE)
        }
    }

    private fun checkServiceFee(){
        merchantBindTerminalVm.checkTerminalIsServiceFee()
    }

    private fun submitPerMerchantBind(){
        // Binds from the merchant list go through the VIP check. Other binds submit by workflowId.
        if ("merchantList" == merchantBindTerminalVm.pageFrom.get()){
            merchantBindTerminalVm.checkTerminalIsVip()
        }else{
            val map = HashMap<String,Any?>()
            map["workflowId"] = merchantBindTerminalVm.workflowId.get()
            // customPolicyFlag is sent only when the custom list applies and a policy was picked.
            if(customTermFlag && "" != policyFlag){
                map["customPolicyFlag"] = policyFlag
            }
            merchantBindTerminalVm.perMerchantBindTerminal(map)
        }
    }

    private fun submitPerMerchantBindFromList(){
        val map = HashMap<String, Any?>()
        map["mercNum"] = merchantBindTerminalVm.merchantNo.get()
        // The agent id is read from SPUtil, with "" as the default.
        map["agtNum"] = SPUtil.get(null, "AGENT_ID", "")
        map["termNos"] = merchantBindTerminalVm.terminalNum.get()
        if (customTermFlag && "" != policyFlag){
            map["customPolicyFlag"] = policyFlag
        }
        merchantBindTerminalVm.perMerchantBindTerminalFromMercList(map)
    }

    private fun submitBusBind(){
        val map = HashMap<String, Any?>()
        // The number is trimmed, most fields go as empty strings, and source is fixed to "KRT".
        map["termSerialNo"] = merchantBindTerminalVm.terminalNum.get()!!.trim()
        map["mercNum"] = merchantBindTerminalVm.merchantNo.get()
        map["source"] = "KRT"
        map["depositFlag"] = ""
        map["serviceChargeParty"] = ""
        map["termType"] = ""
        map["depositAmt"] = ""
        map["posPhone"] = ""
        map["settleStatus"] = ""
        map["wayChargeKey"] = ""
        map["customPolicyFlag"] = policyFlag
        merchantBindTerminalVm.busMerchantBindTerminal(map)
    }

    override fun onTerminalSelected(position: Int) {
        // Keeps exactly one row checked. For example, tapping position 2 of three rows clears rows
        // 0 and 1, checks row 2 and takes its policyFlag. The adapter is then given the updated
        // list.
        for (i in 0 until customLists!!.size){
            if (position == i){
                policyFlag = customLists!![i].policyFlag
                customLists!![i].isCheck = true
            }else{
                customLists!![i].isCheck = false
            }
        }
        termAdapter!!.setTerminals(customLists)
    }

    private fun adjustListHeight(listView: ListView) {
        val adapter = listView.adapter
        if (adapter != null) {
            var totalHeight = 0
            for (i in 0 until adapter.count) {
                // Each row is measured with unspecified specs and the heights are summed, so the
                // list shows every row without scrolling.
                val listItem = adapter.getView(i, null, listView)
                listItem.measure(0, 0)
                totalHeight += listItem.measuredHeight
            }
            val params = listView.layoutParams
            // Dividers lie only between rows. For example, three 100px rows with 2px dividers give
            // 300 + 2 × 2 = 304.
            params.height = totalHeight + listView.dividerHeight * (adapter.count - 1)
            listView.layoutParams = params
        }
    }

    private fun onNextClick(){
        // With no number entered, nothing is submitted.
        if (TextUtils.isEmpty(merchantBindTerminalVm.terminalNum.get())){
            ToastUtils.showMessageToast("请先输入机具号！")
            return
        }
        if (TextUtils.isEmpty(merchantBindTerminalVm.oldTerminalNum.get())){
            /**新增*/
            if (customTermFlag){
                // If a custom policy is already known, the bind is sent now: "special" merchants
                // use the bus bind and others the personal bind.
                if ("special" == PrefUtils.getString(mContext, "mercType", "")){
                    submitBusBind()
                }else {
                    /**个人商户绑定（自定义）*/
                    submitPerMerchantBind()
                }
            }else{
                /**商终绑定，未定制绑定*/
                sourceFlag = "btn"
                // Otherwise sourceFlag is set to "btn", so a non-custom check result goes on to
                // submit or navigate.
                checkServiceFee()
            }
        }else{
            /**换绑*/
            submitChangeBind()
        }
    }

    private fun submitChangeBind(){
        // The old number goes as termSerialNo and the trimmed new one as newTerminalNum, with
        // leadFlag and source fixed.
        val map = HashMap<String, Any?>()
        map["mercNum"] = merchantBindTerminalVm.merchantNo.get()
        map["termSerialNo"] = merchantBindTerminalVm.oldTerminalNum.get()
        map["newTerminalNum"] = merchantBindTerminalVm.terminalNum.get()!!.trim()
        map["netDotNum"] = ""
        map["leadFlag"] = "specialMerc"
        map["source"] = "KRT"
        map["settleStatus"] = merchantBindTerminalVm.settleStatus.get()
        map["userName"] = SPUtil.get(null, "userName", "")
        merchantBindTerminalVm.changeBindTerminal(map)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
