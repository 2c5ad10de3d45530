/*
 * Drives a screen for changing a merchant's settlement bank details. It prefills a view model from
 * a QueryMerchantBalanceBean passed in the arguments, then lets the user scan a card, pick an area
 * or type a number. Scanned card numbers and area picks come back through onActivityResult. Each
 * new card number triggers a card-BIN lookup that fills the bank name. Submit validates the
 * fields, uploads one card image with the change request, and the view model's LiveData results
 * finish the activity or report an analytics event.
 */
package com.elrazo.merc_change.settleinfo

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.minovel.etbankcode.EtScanCardActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.ftd.livepermissions.LivePermissions
import com.ftd.livepermissions.PermissionResult
import com.elrazo.base.BaseVmFragment
import com.elrazo.base.DataBindingConfig
import com.elrazo.common.ToastUtils
import com.elrazo.common.ViewUtils
import com.elrazo.merc_change.BR
import com.elrazo.merc_change.R
import com.elrazo.merc_change.query.QueryMerchantBalanceResponse.QueryMerchantBalanceBean
import com.elrazo.utils.Convention
import com.elrazo.utils.SaUtils
import com.elrazo.utils.Utils
import com.elrazo.views.TitleBar
import java.io.File
import org.json.JSONException
import org.json.JSONObject

/**
 * @description 商户变更结算信息
 *
 */
class MerchantChangeSettleInfoFragment : BaseVmFragment() {

    /**
     * Set in init from the arguments, and read only by bindSettleInfo. The cast is non-nullable,
     * so a missing argument throws when the screen starts.
     */
    private lateinit var merchantSettleInfo: QueryMerchantBalanceBean

    /**
     * Incremented on every scan result that returns data, even one without card characters. It is
     * never reset, and submitChange refuses to proceed while it is zero.
     */
    private var scanCount = 0

    private lateinit var merchantChangeSettleInfoVm: MerchantChangeSettleInfoViewModel

    override fun getLayoutId(): Int? {
        return R.layout.fragment_merchantchange_settleinfo
    }

    override fun initViewModel() {
        merchantChangeSettleInfoVm =
            getFragmentViewModel(MerchantChangeSettleInfoViewModel::class.java)
    }

    /**
     * Needs merchantChangeSettleInfoVm to exist already, so initViewModel must run before this.
     * The view model is also exposed to the layout as the viewModel variable.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(getLayoutId()!!, merchantChangeSettleInfoVm).addBindingParam(
            BR.viewModel,
            merchantChangeSettleInfoVm
        )
    }

    /**
     * The arguments must be bound into the view model before the listeners are attached, because a
     * focus change could otherwise query an empty card number.
     */
    override fun init(bundle: Bundle?) {
        requireView().findViewById<TitleBar>(R.id.titleBar)
            .initTitleBar(nav(), "结算信息变更", true)
        merchantSettleInfo =
            arguments?.getSerializable("merchantSettleInfo") as QueryMerchantBalanceBean
        bindSettleInfo()
        initClickListeners()
    }

    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            11101 -> {
                data?.let {
                    scanCount++
                    val cardChars = it.getCharArrayExtra("StringR")
                    val path = it.getStringExtra("path")
                    if (cardChars != null) {
                        // The scanner returns the number as a char array. Storing it replaces any
                        // typed number, and the lookup that follows refreshes the bank name.
                        val bankCardNum = String(cardChars)
                        merchantChangeSettleInfoVm.bankCardNum.set(bankCardNum)
                        queryCardBin()
                    } else {
                        ToastUtils.showMessageToast("扫描失败")
                    }
                } ?: run {
                    ToastUtils.showMessageToast("取消扫描")
                }
            }
            9990 -> {
                if (null != data) {
                    val provinceId = data.getStringExtra("provinceid")
                    val provinceName = data.getStringExtra("provincename")
                    val cityId = data.getStringExtra("cityid")
                    val cityName = data.getStringExtra("cityname")
                    val areaName = data.getStringExtra("countyname")
                    merchantChangeSettleInfoVm.cityName.set(cityName)
                    merchantChangeSettleInfoVm.areaName.set(areaName)
                    merchantChangeSettleInfoVm.provName.set(provinceName)
                    merchantChangeSettleInfoVm.cityId.set(cityId)
                    merchantChangeSettleInfoVm.provinceId.set(provinceId)
                    // Builds a three-part label, for example province A, city B and county C give
                    // "A-B-C". The initial label from bindSettleInfo has only two parts.
                    merchantChangeSettleInfoVm.bankAddress.set("$provinceName-$cityName-$areaName")
                }
            }
        }
    }

    private fun initClickListeners() {
        //开户地区
        ViewUtils.setOnClick(requireView().findViewById<TextView>(R.id.tv_open_city)) {
            // Passing 9990 as the request code routes the picked area back into the matching
            // branch of onActivityResult.
            ARouter.getInstance().build("/district/activity")
                .withString("netin", "smbind")
                .navigation(requireActivity(), 9990)
        }
        //开户银行
        ViewUtils.setOnClick(requireView().findViewById<TextView>(R.id.tv_open_bank)) {
            queryCardBin()
        }
        //扫描银行卡
        ViewUtils.setOnClick(requireView().findViewById<ImageView>(R.id.iv_take_photo)) {
            requestCameraPermission()
        }
        //提交
        ViewUtils.setOnClick(requireView().findViewById<Button>(R.id.btnSubmit)) {
            submitChange()
        }
        // Looking up the card on blur means a typed number also fills in the bank name, not just a
        // scanned one.
        requireView().findViewById<EditText>(R.id.et_bankcard_num)
            .setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    queryCardBin()
                }
            }
    }

    /**
     * Copies the current settlement record into the observable fields that the layout binds to.
     * The area name is left unset until the user picks an area.
     */
    private fun bindSettleInfo() {
        merchantChangeSettleInfoVm.merchantNum.set(merchantSettleInfo.mercNum)
        merchantChangeSettleInfoVm.merchantName.set(merchantSettleInfo.mercName)
        merchantChangeSettleInfoVm.acountName.set(merchantSettleInfo.accName)
        merchantChangeSettleInfoVm.idCardNum.set(merchantSettleInfo.personIdCard)
        merchantChangeSettleInfoVm.bankCardNum.set(merchantSettleInfo.settleNumber)
        merchantChangeSettleInfoVm.bankPhoneNum.set(merchantSettleInfo.reservedPhoneNum)
        merchantChangeSettleInfoVm.bankAddress.set("${merchantSettleInfo.provinceName}-${merchantSettleInfo.cityName}")
        merchantChangeSettleInfoVm.bankName.set(merchantSettleInfo.bankName)
        merchantChangeSettleInfoVm.provinceId.set(merchantSettleInfo.provinceId)
        merchantChangeSettleInfoVm.cityId.set(merchantSettleInfo.cityId)
    }

    /**
     * Asks for camera and both storage permissions together. Only a Grant result opens the
     * scanner; the Rationale and Deny results just explain why nothing happened.
     */
    private fun requestCameraPermission() {
        LivePermissions(this)
            .request(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            .observe(this, Observer {
                when (it) {
                    is PermissionResult.Grant -> {
                        val intent = Intent(context, EtScanCardActivity::class.java)
                        startActivityForResult(intent, 11101)
                    }
                    is PermissionResult.Rationale -> {
                        ToastUtils.showMessageToast("您未同意相机及存储权限,请打开后重试")
                    }
                    is PermissionResult.Deny -> {
                        ToastUtils.showMessageToast("您已经禁用相机及存储权限,请打开后重试")
                    }
                }
            })
    }

    /**
     * Checks run in order and stop at the first failure with a toast. Because the scan check comes
     * first, a typed card number alone cannot be submitted. Each field read is asserted non-null
     * with !!.
     */
    private fun submitChange() {
        if (scanCount == 0) {
            ToastUtils.showMessageToast("请扫描银行卡")
            return
        }
        if (merchantChangeSettleInfoVm.bankCardNum.get()!!.isBlank()) {
            ToastUtils.showMessageToast("请输入或扫描银行卡号")
            return
        }
        if (merchantChangeSettleInfoVm.bankName.get()!!.isBlank()) {
            ToastUtils.showMessageToast("请选择开户银行")
            return
        }
        if (merchantChangeSettleInfoVm.bankAddress.get()!!.isBlank()) {
            ToastUtils.showMessageToast("请选择开户地区")
            return
        }
        if (merchantChangeSettleInfoVm.bankPhoneNum.get()!!.isBlank()) {
            ToastUtils.showMessageToast("请输入预留手机号")
            return
        }
        // The file name is appended directly to the string form of Convention.bankCardPic, with no
        // separator added here. The single file is sent as a part named bankCardPath.
        val bankCardFiles = ArrayList<File>()
        bankCardFiles.add(
            File(
                Convention.bankCardPic.toString() +
                        "bankcard.jpeg"
            )
        )
        val bankCardParts = Utils.filesToMultipartBodyParts(bankCardFiles, "bankCardPath")
        merchantChangeSettleInfoVm.changeMerchantSettleInfo(bankCardParts)
    }


    /**
     * Only an empty string is rejected here; a blank but non-empty number still reaches
     * getCardBinInfo. The result arrives through cardBinLiveData in observe.
     */
    private fun queryCardBin() {
        val bankCardNum = merchantChangeSettleInfoVm.bankCardNum.get()!!
        if (bankCardNum.isNotEmpty()) {
            merchantChangeSettleInfoVm.getCardBinInfo()
        } else {
            ToastUtils.showMessageToast("请先扫描银行卡")
        }
    }

    /**
     * A successful change logs a success event, shows a toast and closes the hosting activity. A
     * BIN result re-enables the card field and sets the bank name. Any error is logged as a failed
     * event carrying its message.
     */
    override fun observe() {
        super.observe()
        merchantChangeSettleInfoVm.changeMerchantSettleInfoLiveData.observe(
            this,
            Observer {
                uploadSaEvents(true, "")
                ToastUtils.showMessageToast("商户结算信息变更成功")
                activity?.finish()
            })
        merchantChangeSettleInfoVm.cardBinLiveData.observe(
            this,
            Observer {
                requireView().findViewById<EditText>(R.id.et_bankcard_num).isEnabled = true
                merchantChangeSettleInfoVm.bankName.set(it.bankName)
            })
        merchantChangeSettleInfoVm.errorLiveData.observe(
            this,
            Observer {
                uploadSaEvents(false, it.errorMessage)
            })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * 上报埋点
     */
    private fun uploadSaEvents(isSuccess: Boolean, msg: String) {
        // Each field value goes through toString(), so a null observable is recorded as the text
        // "null". is_scanning_function is always sent as true, and a JSONException is only
        // printed, so no event is uploaded in that case.
        val obj = JSONObject()
        try {
            obj.put("is_scanning_function", true)
            obj.put("account_number", merchantChangeSettleInfoVm.bankCardNum.get().toString())
            obj.put("account_bank", merchantChangeSettleInfoVm.bankName.get().toString())
            obj.put("bank_phone", merchantChangeSettleInfoVm.bankPhoneNum.get().toString())
            obj.put("province", merchantChangeSettleInfoVm.provinceId.get().toString())
            obj.put("city", merchantChangeSettleInfoVm.cityId.get().toString())
            obj.put("is_success", isSuccess)
            obj.put("fail_reason", msg)
            SaUtils.uploadEvents(SaUtils.KRT_SettlementChange, obj)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
