/*
 * Lets the user replace the settlement bank card. It shows the holder's name and masked ID from
 * the SettleinfoRespon passed in arguments, takes a card number typed in or scanned with the
 * camera, looks up its bank name, has the user pick a region, and submits everything through vm.
 * Results arrive asynchronously: the bank name, province list and submit result come through
 * LiveData observers set up in observe(), while the scan and the region picker return through
 * onActivityResult. The picked region codes are held in provinceCode and cityCode until
 * submission.
 */
package com.elrazo.personal.fragment.settle_info

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText

import androidx.lifecycle.Observer

import com.minovel.etbankcode.EtScanCardActivity
import com.elrazo.base.BaseResponse
import com.elrazo.base.BaseVmFragment
import com.elrazo.base.DataBindingConfig
import com.elrazo.base.bean.AddressInfoResponse
import com.elrazo.common.ToastUtils
import com.elrazo.personal.BR
import com.elrazo.personal.R
import com.elrazo.personal.bean.SettleinfoRespon
import com.elrazo.personal.bean.SpecialBankNameRespon
import com.elrazo.ui.address.CaseProvinceActivity
import com.elrazo.utils.LogUtils
import com.elrazo.utils.NewUtils
import com.elrazo.widget.DBhelper
import com.tbruyelle.rxpermissions2.RxPermissions

import kotlinx.android.synthetic.main.personal_fragment_settlechange.*

class SettleChangeFragment : BaseVmFragment(), View.OnFocusChangeListener {


    private lateinit var vm: SettleInfoVM
    private lateinit var dBhelper: DBhelper
    // Null when the fragment opens without the "settleinfoRespon" argument; then the name and ID
    // labels stay unset and submission sends empty realName and idCard.
    private var settleInfo:SettleinfoRespon? = null
    private var provinceCode:String? = null
    private var cityCode:String? = null
    // Lets onActivityResult tell the region picker's result apart from the scanner's, which uses
    // 11101.
    private val provinceRequestCode = 1

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(getLayoutId(), vm).addBindingParam(BR.vmSettle, vm)
    }

    override fun getLayoutId(): Int {
        return R.layout.personal_fragment_settlechange
    }

    override fun init(savedInstanceState: Bundle?) {
        titlebar.initTitleBar(nav(),"变更结算",true)
        // The key must match the one SettleInfoFragment puts into its bundle; if the argument is
        // absent, settleInfo stays null.
        arguments?.getSerializable("settleinfoRespon")?.apply {
            settleInfo = this as SettleinfoRespon
        }
        println(" settleinfo = $settleInfo")
        initView()
    }

    override fun initView() {
        if (settleInfo!=null){
            text_settleinfo_name.text = settleInfo?.realName
            if (settleInfo?.idCard!=null){
                text_settleinfo_idnum.text = maskCardNumber(settleInfo?.idCard!!)
            }
        }

        // Leaving the card number field starts a bank name lookup in onFocusChange, so a typed
        // number gets a bank name without a scan.
        edit_settlechange_cardnum.onFocusChangeListener = this

        dBhelper = DBhelper(context)

        var pro = dBhelper.province

        img_settlechange_scan.setOnClickListener {
            requestScanPermission()
        }


        edit_settlechange_cardnum.setOnClickListener {
            // Once this is set, later touches can focus the field, and losing that focus is what
            // triggers the lookup.
            edit_settlechange_cardnum.isFocusableInTouchMode = true
        }

        text_settleinfo_bankname.setOnClickListener {
            if (!TextUtils.isEmpty(edit_settlechange_cardnum.text)){
                // A click only looks up numbers of at least 12 characters and otherwise leaves the
                // bank name as it is, unlike the focus-loss lookup, which runs for any non-empty
                // text.
                if (edit_settlechange_cardnum.text.length >= 12){
                    lookUpBankName(edit_settlechange_cardnum.text.toString())
                }
            }
        }

        text_settleinfo_city.setOnClickListener {
            // The click opens nothing itself; the province list comes back through
            // provincesLiveData, whose observer opens the picker.
            vm.getProvinces()
        }

        btn_next.setOnClickListener {
            submitSettleChange()
        }
    }

    @SuppressLint("CheckResult")
    private fun requestScanPermission() {
        // The scanner opens only when every requested permission is granted; a single denial shows
        // the toast instead.
        RxPermissions(requireActivity()).request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe {
            if (it) {
                val intent = Intent(context, EtScanCardActivity::class.java)
                startActivityForResult(intent, 11101)
            } else {
                ToastUtils.showMessageToast("您已经禁用相机权限" )
            }
        }
    }

    fun submitSettleChange(){
        // Checks run in this order and stop at the first empty field with its toast; nothing is
        // sent until all four are filled.
        if (TextUtils.isEmpty(edit_settlechange_cardnum.text.toString())){
            ToastUtils.showMessageToast("请扫描结算卡")
            return
        }
        if (TextUtils.isEmpty(text_settleinfo_bankname.text.toString())){
            ToastUtils.showMessageToast("请先获取开户行")
            return
        }
        if (TextUtils.isEmpty(text_settleinfo_city.text.toString())){
            ToastUtils.showMessageToast("请先获取开户城市")
            return
        }
        if (TextUtils.isEmpty(edit_settlechange_phone.text.toString())){
            ToastUtils.showMessageToast("请输入银行预留手机号")
            return
        }
        var map = HashMap<String,String>()
        map.put("realName",settleInfo?.realName ?: "")
        map.put("idCard",settleInfo?.idCard ?: "")
        map.put("bankNum",edit_settlechange_cardnum.text.toString())
        map.put("bankName",text_settleinfo_bankname.text.toString())
        // Only the phone number goes through NewUtils.encryptPhone; the card number and bank name
        // are sent as shown.
        map.put("phoneNum",NewUtils.encryptPhone(edit_settlechange_phone.text.toString()))
        map.put("provinceCode",provinceCode ?: "")
        map.put("cityCode",cityCode ?: "")

        vm.getSettleInfoChange(map)

    }

    override fun initViewModel() {
        vm = getFragmentViewModel(SettleInfoVM::class.java)
    }

    override fun observe() {
        super.observe()

        vm.bankNameLiveData.observe(this, Observer<SpecialBankNameRespon> {
            text_settleinfo_bankname.text = it.bankName
        })
        vm.provincesLiveData.observe(this, Observer<AddressInfoResponse> {
            var intent = Intent(context, CaseProvinceActivity::class.java)
            intent.putExtra("province", it)
            // Hands the whole response to the picker; its choice returns to onActivityResult under
            // provinceRequestCode.
            startActivityForResult(intent, provinceRequestCode)

        })

        vm.infoChangeLiveData.observe(this, Observer<BaseResponse> {
            // Any emitted response closes the host activity; the observer does not inspect its
            // contents.
            activity?.finish()
        })
    }

    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == provinceRequestCode && resultCode == Activity.RESULT_OK) {
            val provinceName = data!!.getStringExtra("provinceName") //返回数据
            val cityName = data.getStringExtra("cityName") //返回数据
            val areaName = data.getStringExtra("areaName") //返回数据
            val areaCode = data.getStringExtra("areaCode")
            // These codes are what gets submitted. The visible city text is only display. If the
            // result omits them, they stay null and are sent empty.
            provinceCode = data.getStringExtra("provinceCode")
            cityCode = data.getStringExtra("cityCode")

            // The label joins the three names with hyphens, such as "A-B-C"; the area name and
            // area code are not kept for submission.
            text_settleinfo_city.text = "$provinceName-$cityName-$areaName"

        } else if (requestCode == 11101 && resultCode == Activity.RESULT_OK){
            if (data != null) {
                // The scanner returns the card number as a char array under "StringR"; a null
                // array counts as a failed scan.
                val arry = data.getCharArrayExtra("StringR")
                if (arry != null) {
                    val econtent =  String(arry)
                    edit_settlechange_cardnum.setText(econtent)
                    lookUpBankName(econtent)
                }else {
                    ToastUtils.showMessageToast("扫描失败");
                }
            }
        }else{
            ToastUtils.showMessageToast("取消扫描")
        }
    }
    // Keeps the first 6 and last 4 characters with eight stars between: "123456789012345678"
    // becomes "123456********5678". Input shorter than 6 characters makes substring throw, so it
    // returns null and the label shows nothing.
    private fun maskCardNumber(cardNumber: String): String? {
        return try {
            val prefix = cardNumber.substring(0, 6) // 保留前6位
            val suffix = cardNumber.substring(cardNumber.length - 4) // 保留后4位
            "$prefix********$suffix"
        } catch (e: Exception) {
            LogUtils.e("","出错了")
            null
        }
    }

    // Each lookup clears the bank name first, so a failed one leaves no old name to submit.
    private fun lookUpBankName(cardNum: String) {
        text_settleinfo_bankname.text = ""
        vm.getQuaryBankName(cardNum)
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        // The cast holds because this listener is registered only on edit_settlechange_cardnum.
        val editText = v as EditText
        if (!hasFocus){
            var text = editText.text.toString()
            if (!TextUtils.isEmpty(text)){
                lookUpBankName(text)
            }
        }
    }
}
