/*
 * Drives the settlement-account step of merchant onboarding: the user picks private (bank card) or
 * public (corporate account) settlement, fills in bank, region, fee-rate and photo fields, and
 * submits. Values live in two places: Step3ViewModel holds a draft for each tab, and the shared
 * BaseApp.userViewModel holds what is finally sent. submitInfo copies the active tab's draft into
 * the shared model, validates it, then calls requestFourElements for the private path or
 * requestMerchantIn for the public path. The checkLiveData observer is where the personal or
 * regular merchant-in request starts, and both success streams end in handleMerchantInResponse.
 * Child screens report back through onActivityResult by request code, region picks also arrive
 * over LiveEventBus, and isPrivateSettle decides which tab's fields each result fills.
 */
package com.elrazo.netin.step3

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.FileProvider
import androidx.lifecycle.Observer

import com.alibaba.android.arouter.launcher.ARouter
import com.minovel.etbankcode.EtScanCardActivity
import com.elrazo.BaseApp
import com.elrazo.base.BaseVmFragment
import com.elrazo.base.DataBindingConfig
import com.elrazo.common.bean.FeeRealMerchantResponse
import com.elrazo.common.choosefeeInfo.FeeListActivity
import com.elrazo.common.ViewUtils.setOnClick
import com.elrazo.common.showMessageToast
import com.elrazo.netin.BR
import com.elrazo.netin.R
import com.elrazo.netin.bean.MerchantInResponse
import com.elrazo.utils.CommonUtils
import com.elrazo.utils.SaUtils
import com.elrazo.views.TitleBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tbruyelle.rxpermissions2.RxPermissions

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

import org.json.JSONException
import org.json.JSONObject

class Step3Fragment : BaseVmFragment() {

    /**
     * Assigned in initViewModel; getDataBindingConfig and init both read it, so reading it before
     * initViewModel has run throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: Step3ViewModel
    /**
     * Routes every asynchronous result (region event, fee pick, uploaded photo) into the private
     * or the public fields, and chooses the branch that submitInfo validates; selectSettleTab and
     * init are the places that change it.
     */
    private var isPrivateSettle = true  //默认对私结算
    //用户数据
    private val userViewModel = BaseApp.userViewModel
    //拍照上传
    private var pickFromAlbum = false
    /**
     * Camera path: takePhoto sets this to the file the camera app writes into. Album path:
     * handleImageResult replaces it with the picked image's URI. The pickFromAlbum flag above
     * records which of the two happened last.
     */
    private var imageUri: Uri? = null

    override fun getDataBindingConfig(): DataBindingConfig {
        // Binds both view models into the layout variables step3ViewModel and userViewModel, so
        // layout expressions can read the tab drafts and the shared merchant data.
        return DataBindingConfig(getLayoutId(), viewModel)
                .addBindingParam(BR.step3ViewModel, viewModel)
                .addBindingParam(BR.userViewModel, userViewModel)
    }

    override fun getLayoutId() = R.layout.netin_step3_fragment

    override fun init(savedInstanceState: Bundle?) {
        requireView().findViewById<TitleBar>(R.id.titlebar).initTitleBar(nav(), "商户入网", true)
        // isTwice "Y" marks the change flow (see 变更). Here the tabs are prefilled from the stored
        // account: accType "3" opens the public tab, and any other value opens the private tab.
        // Example: bank province "A", city "B", area "C" are shown as "A-B-C".
        if (BaseApp.userViewModel.isTwice.get() == "Y") {
            userViewModel.netInType.set("")
            //变更
            if (BaseApp.userViewModel.accType.get() != "3") {
                isPrivateSettle = true
                selectSettleTab(requireView().findViewById(R.id.tabPrivate))
                userViewModel.isShowTs.set("true")
                viewModel.accnumPrivate.set(userViewModel.accNum.get())
                viewModel.banknamePrivate.set(userViewModel.bankName.get())
                viewModel.district.set(userViewModel.bankProvName.get() + "-" + userViewModel.bankCityName.get()  + "-" + userViewModel.bankAreaName.get())
            } else {
                isPrivateSettle = false
                selectSettleTab(requireView().findViewById(R.id.tabPublic))
                userViewModel.isShowTs.set("false")
                // The private district is cleared because only the public tab is shown in this
                // case.
                viewModel.district.set("")
                //对公银行
                viewModel.accnumPublic.set(userViewModel.accNum.get())
                viewModel.banknamePublic.set(userViewModel.bankName.get())
                viewModel.districtPublic.set(userViewModel.bankProvName.get() + "-" + userViewModel.bankCityName.get() + "-" + userViewModel.bankAreaName.get())
                // The codes are copied into the public drafts because submitInfo's public branch
                // copies them back into userViewModel.bankProvCode, bankCityCode and bankAreaCode.
                // Without this, an unchanged resubmit would send empty codes.
                viewModel.bankprovcodePublic.set(userViewModel.bankProvCode.get())
                viewModel.bankcitycodePublic.set(userViewModel.bankCityCode.get())
                viewModel.bankareacodePublic.set(userViewModel.bankAreaCode.get())
            }
        } else {
            // A new onboarding always starts on the private tab. OPEN_ACC_PERMISSION is cleared
            // here, before the upload-status check further down, so that label reads 未上传 and the
            // public branch demands a fresh license photo.
            isPrivateSettle = true
            selectSettleTab(requireView().findViewById(R.id.tabPrivate))
            userViewModel.isShowTs.set("true")
            userViewModel.OPEN_ACC_PERMISSION.set("")
            viewModel.district.set("")
            viewModel.districtPublic.set("")
            userViewModel.isShowTs.set("true")
        }
        //点击切换选择按钮
        setOnClick(requireView().findViewById(R.id.tabPrivate)) {
            // isShowTs mirrors the active tab as the string "true" (private) or "false" (public);
            // handleMerchantInResponse reads it to tag public onboarding.
            userViewModel.isShowTs.set("true")
            selectSettleTab(requireView().findViewById(R.id.tabPrivate))
        }
        setOnClick(requireView().findViewById(R.id.tabPublic)) {
            userViewModel.isShowTs.set("false")
            selectSettleTab(requireView().findViewById(R.id.tabPublic))
        }
        //提交
        setOnClick(requireView().findViewById(R.id.btnDone)) {
            submitInfo()
        }
        //上传证件状态
        if (TextUtils.isEmpty(userViewModel.OPEN_ACC_PERMISSION.get())) {
            // In the change flow OPEN_ACC_PERMISSION keeps its stored path, so the label starts as
            // 已上传.
            viewModel.textUpload.set("未上传")
        } else {
            viewModel.textUpload.set("已上传")
        }
        //清空费率名称
        userViewModel.customName.set("")
        //跳转选择地区
        setOnClick(requireView().findViewById(R.id.textDistrict)) {
            // Request code 9990 matches the region branch of onActivityResult. The chosen names
            // also come back on the provinceName_key event handled below.
            ARouter.getInstance().build("/district/activity").withString("netin", "smbind").navigation(activity, 9990)
        }
        //选择银行
        setOnClick(requireView().findViewById<TextView>(R.id.textBank)) {
            // Request code 1021 matches the bank-list branch of onActivityResult, which sets the
            // public bank name and the shared bank code and link number.
            ARouter.getInstance().build("/banklist/activity").navigation(activity, 1021)
        }
        // The public region button uses the same route and code as the private one. The district
        // event is routed by isPrivateSettle, so the active tab decides which field receives the
        // result.
        setOnClick(requireView().findViewById<TextView>(R.id.textDistrictPublic)) {
            ARouter.getInstance().build("/district/activity").withString("netin", "smbind").navigation(activity, 9990)
        }
        //扫描银行卡
        setOnClick(requireView().findViewById<ImageView>(R.id.imageScanBank)) {
            scanBankCard()
        }
        //上传开户许可证
        setOnClick(requireView().findViewById<ImageView>(R.id.imageSelectCert)) {
            showPhotoChoiceDialog()
        }
        //输入卡号离开焦点时
        val editBank = requireView().findViewById<EditText>(R.id.editBankCardNo)
        // The card BIN lookup runs only when the field loses focus and a number is present. An
        // empty field never reaches resolveCardBin, so the !! below cannot hit a null there.
        editBank.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus && !TextUtils.isEmpty(userViewModel.accNum.get())) {
                viewModel.resolveCardBin(userViewModel.accNum.get()!!)
            }
        }
        //选择地区
        LiveEventBus.get("provinceName_key", String::class.java).observe(this, {
            // The tab is read when the event arrives, not when the picker was opened; switching
            // tabs in between sends the name to the other tab.
            if (isPrivateSettle) {
                viewModel.district.set(it)
            } else {
                viewModel.districtPublic.set(it)
            }
        })
        //省code
        LiveEventBus.get("bankProvCode", String::class.java).observe(this, {
            // Region codes are kept only for the public tab, in drafts that submitInfo later
            // copies into userViewModel.
            if (!isPrivateSettle) {
                viewModel.bankprovcodePublic.set(it)
            }
        })
        //市code
        LiveEventBus.get("bankCityCode", String::class.java).observe(this, {
            if (!isPrivateSettle) {
                viewModel.bankcitycodePublic.set(it)
            }
        })
        //区code
        LiveEventBus.get("bankAreaCode", String::class.java).observe(this, {
            if (!isPrivateSettle) {
                viewModel.bankareacodePublic.set(it)
            }
        })
        LiveEventBus.get("bankname_public", String::class.java).observe(this, {
            // Applied whatever the active tab is, so it always fills the public bank name.
            viewModel.banknamePublic.set(it)
        })
        //SA埋点,身份认证页浏览
        try {
            // The page-view event labels the merchant as individual when customMercType is
            // "PERSONAL", otherwise as a merchant. It is uploaded only if building the JSON
            // succeeds.
            val jsonObject = JSONObject()
            jsonObject.put("merchant_type", if ("PERSONAL" ==  BaseApp.userViewModel.customMercType.get()) "个体入网" else "商户入网")
            SaUtils.uploadEvents(SaUtils.KRT_IdentityAuthenticationPageBrowsing,jsonObject)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    override fun initViewModel() {
        // Must run before getDataBindingConfig and init, which read viewModel.
        viewModel = getFragmentViewModel(Step3ViewModel::class.java)
    }

    override fun observe() {
        super.observe()
        //小微
        viewModel.requestPersonalMerchantInLiveData.observe(this, Observer {
            // Personal and regular merchant-in responses share one handler, so both paths finish
            // the same way.
            handleMerchantInResponse(it)
        })
        //结算入网
        viewModel.netInLiveData.observe(this, Observer {
            handleMerchantInResponse(it)
        })
        //校验成功
        viewModel.checkLiveData.observe(this, Observer {
            //SA埋点，结算信息提交
            reportSettleEvent(SaUtils.KRT_SettlementSubmit, true, "")
            //SA埋点,结算信息填写页浏览
            reportSettleEvent(SaUtils.KRT_SettlementView, true, "")
            // A successful check logs the submit and view events as successful, then starts the
            // personal merchant-in request when customMercType is "PERSONAL" and the regular one
            // otherwise.
            if ("PERSONAL" ==  userViewModel.customMercType.get()) {
                //小微
                viewModel.requestPersonalMerchantIn()
            } else {
                viewModel.requestMerchantIn()
            }
        })
        // A failed check is only logged here, with the error message as the failure reason.
        viewModel.checkErrorData.observe(this, Observer {
            //SA埋点，结算信息提交
            reportSettleEvent(SaUtils.KRT_SettlementSubmit, false, it.errorMessage)
        })
        //上传图片
        viewModel.imageUploadLiveData.observe(this, Observer {
            // The uploaded path is routed by the tab that is active when the upload finishes. The
            // private tab stores it as the card photo in BANKCARD; the public tab stores it as the
            // license photo and updates the label.
            if (isPrivateSettle) {
                userViewModel.BANKCARD.set(it.path)
            } else {
                viewModel.textUpload.set("已上传")
                userViewModel.OPEN_ACC_PERMISSION.set(it.path)
            }
        })
        viewModel.cardBinLiveData.observe(this, Observer {
            // The card-number field is re-enabled here. The BIN result fills the shared bank name
            // and the private draft, which submitInfo copies back, together with the bank code and
            // link number used downstream.
            requireView().findViewById<EditText>(R.id.editBankCardNo).isEnabled = true
            userViewModel.bankName.set(it.bankName)
            viewModel.banknamePrivate.set(it.bankName)
            userViewModel.bankCode.set(it.bankCode)
            userViewModel.linkNo.set(it.bankLinkNo)
        })
        //跳转费率列表
        viewModel.requestVipFeeRateLiveData.observe(this, Observer {
            // The fee list is opened with request code 1001, and the fetched fee info is passed as
            // the "feeInfo" extra; the selection comes back in the 1001 branch below.
            val intent  = Intent()
            intent.setClass(mContext, FeeListActivity::class.java)
            intent.putExtra("feeInfo", it)
            startActivityForResult(intent, 1001)
        })
    }

    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1001 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // The chosen rate's code and description go into the active tab's drafts;
                    // submitInfo copies them into rateCode and customName.
                    val dataBean = data?.getSerializableExtra("data") as FeeRealMerchantResponse.SdataBean
                    if (isPrivateSettle) {
                        viewModel.ratecodePrivate.set(dataBean.rateCode)
                        viewModel.customnamePrivate.set(dataBean.rateDesc)
                    } else {
                        viewModel.ratecodePublic.set(dataBean.rateCode)
                        viewModel.customnamePublic.set(dataBean.rateDesc)
                    }
                }
            }
            //扫描银行卡返回信息
            11101 -> {
                // A null intent means the scan was cancelled, and an intent without the "StringR"
                // char array means it failed. On success the characters become the card number,
                // which fills the field, triggers the BIN lookup and uploads the scan photo from
                // "path".
                if (data != null) {
                    val result = data.getCharArrayExtra("StringR")
                    val bankCardPath = data.getStringExtra("path")
                    if (result != null) {
                        val cardNo = String(result)
                        requireView().findViewById<EditText>(R.id.editBankCardNo).setText(cardNo)
                        requireView().findViewById<EditText>(R.id.editBankCardNo).isEnabled = true
                        viewModel.resolveCardBin(cardNo)
                        viewModel.uploadBankCardPic(bankCardPath)
                    } else {
                        showMessageToast("扫描失败")
                    }
                } else {
                    showMessageToast("取消扫描")
                }
            }
            // Region names and codes are written to the shared model, and the private district is
            // shown as "province-city-county". For example, "A", "B", "C" become "A-B-C".
            9990, 9991 -> {
                if (data != null) {
                    val provinceid = data.getStringExtra("provinceid")
                    val provincename = data.getStringExtra("provincename")
                    val cityid = data.getStringExtra("cityid")
                    val cityname = data.getStringExtra("cityname")
                    val countyname = data.getStringExtra("countyname")
                    val countyno = data.getStringExtra("countyno")
                    userViewModel.cityName.set(cityname)
                    userViewModel.areaName.set(countyname)
                    userViewModel.provName.set(provincename)
                    userViewModel.cityCode.set(cityid)
                    userViewModel.provCode.set(provinceid)
                    userViewModel.areaCode.set(countyno)
                    viewModel.district.set("$provincename-$cityname-$countyname")
                }
            }
            1021 -> {
                if (data != null) {
                    val bankNo = data.getStringExtra("bankNo")
                    val bankName = data.getStringExtra("bankName")
                    val bankLinkNo = data.getStringExtra("bankLinkNo")
                    // The bank pick fills only the public bank name draft, plus the shared bank
                    // name, code (from "bankNo") and link number.
                    viewModel.banknamePublic.set(bankName)
                    userViewModel.bankName.set(bankName)
                    userViewModel.bankCode.set(bankNo)
                    userViewModel.linkNo.set(bankLinkNo)
                }
            }
            3043 -> {
                // Camera and album share code 3043. A cancelled pick returns before anything is
                // uploaded. An IOException and any other exception lead to different retry
                // messages.
                if (resultCode != Activity.RESULT_OK) {
                    return
                }
                try {
                    // The filename here evaluates to "3043.jpeg".
                    handleImageResult(requestCode, data, "$requestCode.jpeg")
                } catch (e: IOException) {
                    e.printStackTrace()
                    showMessageToast("处理图片出现异常，请重新选择")
                } catch (t: Exception) {
                    t.printStackTrace()
                    showMessageToast("无法加载该图片，请重新选择")
                }
            }
        }
    }

    /**
     * 选择结算方式
     */
    private fun selectSettleTab(view: View) {
        // Switches visibility, icons, text colours and underline between the two tabs. It also
        // sets isPrivateSettle, so calling it is how the settlement mode changes.
        if (view.id == R.id.tabPublic) {
            requireView().findViewById<TextView>(R.id.textRateCode_public).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.textRateCode_private).visibility = View.GONE
            isPrivateSettle = false
            requireView().findViewById<ImageView>(R.id.imageSettlePublic).setImageResource(R.mipmap.image_settle_public_select)
            requireView().findViewById<ImageView>(R.id.imageSettlePrivate).setImageResource(R.mipmap.image_settle_private_normal)
            requireView().findViewById<TextView>(R.id.textSettlePublic).setTextColor(resources.getColor(R.color.tColor))
            requireView().findViewById<TextView>(R.id.textSettlePrivate).setTextColor(resources.getColor(R.color.color_99))
            requireView().findViewById<View>(R.id.lineSettlePublic).setBackgroundColor(resources.getColor(R.color.theme_green))
            requireView().findViewById<View>(R.id.lineSettlePrivate).setBackgroundColor(resources.getColor(R.color.transparent))
            requireView().findViewById<LinearLayout>(R.id.layoutPublic).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.layoutPrivate).visibility = View.GONE
        } else {
            requireView().findViewById<TextView>(R.id.textRateCode_public).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.textRateCode_private).visibility = View.VISIBLE
            isPrivateSettle = true
            requireView().findViewById<ImageView>(R.id.imageSettlePublic).setImageResource(R.mipmap.image_settle_public_normal)
            requireView().findViewById<ImageView>(R.id.imageSettlePrivate).setImageResource(R.mipmap.image_settle_private_select)
            requireView().findViewById<TextView>(R.id.textSettlePrivate).setTextColor(resources.getColor(R.color.tColor))
            requireView().findViewById<TextView>(R.id.textSettlePublic).setTextColor(resources.getColor(R.color.color_99))
            requireView().findViewById<View>(R.id.lineSettlePrivate).setBackgroundColor(resources.getColor(R.color.theme_green))
            requireView().findViewById<View>(R.id.lineSettlePublic).setBackgroundColor(resources.getColor(R.color.transparent))
            requireView().findViewById<LinearLayout>(R.id.layoutPublic).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.layoutPrivate).visibility = View.VISIBLE
        }
    }

    /**
     * 提交数据
     */
    private fun submitInfo() {
        // The active draft is copied into userViewModel before validation, so the checks below
        // read the shared fields. The !! calls require customnamePrivate and banknamePrivate to be
        // non-null at submit.
        if (isPrivateSettle) {
            //对私
            userViewModel.accType.set("1")
            userViewModel.customName.set(viewModel.customnamePrivate.get()!!)
            userViewModel.bankName.set(viewModel.banknamePrivate.get()!!)
            userViewModel.accNum.set(viewModel.accnumPrivate.get())
            userViewModel.bankName.set(viewModel.banknamePrivate.get())
            userViewModel.rateCode.set(viewModel.ratecodePrivate.get())
            //结算银行卡
            when {
                // Checks run in order, and the first one that fails shows its message and stops
                // the submit. Example: card photo uploaded but accNum empty gives the second
                // message, 请先扫描银行卡.
                TextUtils.isEmpty(userViewModel.BANKCARD.get()) -> {
                    showMessageToast("请先扫描银行卡")
                    return
                }
                TextUtils.isEmpty(userViewModel.accNum.get()) -> {
                    showMessageToast("请先扫描银行卡")
                    return
                }
                TextUtils.isEmpty(userViewModel.bankphone.get()) -> {
                    showMessageToast("请输入手机号")
                    return
                }
                // Format is judged by CommonUtils.isMobileNumber after the empty check, so an
                // empty phone gets its own message.
                !CommonUtils.isMobileNumber(userViewModel.bankphone.get()) -> {
                    showMessageToast("请输入正确的手机号")
                    return
                }
                TextUtils.isEmpty(viewModel.district.get()) -> {
                    showMessageToast("请选择所在地区")
                    return
                }
                TextUtils.isEmpty(userViewModel.bankProvCode.get()) -> {
                    showMessageToast("请选择所在地区")
                    return
                }
                TextUtils.isEmpty(userViewModel.rateCode.get()) -> {
                    showMessageToast("请选择结算费率")
                    return
                }
                TextUtils.isEmpty(userViewModel.customName.get()) -> {
                    showMessageToast("请选择结算费率")
                    return
                }
            }
            // The account holder's name becomes the legal person. The four elements sent are
            // account number, bank phone, holder name and ID number, and each must be non-null
            // because of !!.
            userViewModel.legalPerson.set(userViewModel.accName.get())
            viewModel.requestFourElements(userViewModel.accNum.get()!!, userViewModel.bankphone.get()!!, userViewModel.accName.get()!!, userViewModel.idCardNum.get()!!)

        } else {
            //对公
            userViewModel.accType.set("3")
            // The public branch copies its drafts, including the region codes filled from the
            // event bus, into the shared model before validating.
            userViewModel.accNum.set(viewModel.accnumPublic.get())
            userViewModel.bankName.set(viewModel.banknamePublic.get()!!)
            userViewModel.customName.set(viewModel.customnamePublic.get()!!)
            userViewModel.rateCode.set(viewModel.ratecodePublic.get())
            userViewModel.bankProvCode.set(viewModel.bankprovcodePublic.get())
            userViewModel.bankCityCode.set(viewModel.bankcitycodePublic.get())
            userViewModel.bankAreaCode.set(viewModel.bankareacodePublic.get())
            //入账账户
            when {
                // legalPerson doubles as the public account name, so it is validated first.
                TextUtils.isEmpty(userViewModel.legalPerson.get()) -> {
                    showMessageToast("请输入账户名称")
                    return
                }
                TextUtils.isEmpty(userViewModel.accNum.get()) -> {
                    showMessageToast("请输入账号结算账户")
                    return
                }
                TextUtils.isEmpty(userViewModel.bankName.get()) -> {
                    showMessageToast("请选择开户行")
                    return
                }
                TextUtils.isEmpty(viewModel.districtPublic.get()) -> {
                    showMessageToast("请选择开户地区")
                    return
                }
                TextUtils.isEmpty(userViewModel.OPEN_ACC_PERMISSION.get()) -> {
                    showMessageToast("请上传开户许可证照片")
                    return
                }
                TextUtils.isEmpty(userViewModel.rateCode.get()) -> {
                    showMessageToast("请选择结算费率")
                    return
                }
                TextUtils.isEmpty(userViewModel.customName.get()) -> {
                    showMessageToast("请选择结算费率")
                    return
                }
            }
            //SA埋点，结算信息提交
            reportSettleEvent(SaUtils.KRT_SettlementSubmit, true, "")
            //SA埋点,结算信息填写页浏览
            reportSettleEvent(SaUtils.KRT_SettlementView, true, "")
            // The public path reports success itself and requests merchant-in directly, without
            // the checkLiveData step the private path goes through.
            viewModel.requestMerchantIn()
        }

    }

    /**
     * 上传开户许可证
     */
    private fun showPhotoChoiceDialog() {
        // Index 0 asks for the camera and index 1 for the album; -1 means no item starts selected.
        val choiceItem = arrayOf("拍照", "从相册选择")
        val choicePhotoAdapter = ArrayAdapter<String>(requireActivity(), R.layout.netin_item_takepic, choiceItem)
        val builder = AlertDialog.Builder(context)
        builder.setSingleChoiceItems(choicePhotoAdapter, -1) { dialog, which ->
            dialog.dismiss()
            when (which) {
                0 -> requestCameraPermission()
                1 -> requestStoragePermission()
            }
        }
        builder.create().show()
    }

    /**
     * 相册选择照片
     */
    private fun pickFromAlbum() {
        // Setting this flag makes handleImageResult take the URI from the returned intent instead
        // of imageUri.
        pickFromAlbum = true
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        startActivityForResult(intent, 3043)
    }

    /**
     * 拍照
     */
    private fun takePhoto() {
        // Cleared so handleImageResult uploads the file the camera writes to imageUri.
        pickFromAlbum = false
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        val state = Environment.getExternalStorageState()
        // Capture needs mounted external storage. The folder is created if missing, and each shot
        // gets its own file named "image_<current millis>.jpg".
        if (state == Environment.MEDIA_MOUNTED) {
            val externalStorageDirectory = Environment.getExternalStorageDirectory() //获取sd卡根目录
            val myPath = externalStorageDirectory.absolutePath + "/kuairutongcard/"
            val myFolder = File(myPath)
            val output = "image_" + System.currentTimeMillis() + ".jpg"
            if (!myFolder.exists()) {
                myFolder.mkdir()
            }
            // From Android N onward a FileProvider content URI is passed to the camera; older
            // versions get a plain file URI.
            imageUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                FileProvider.getUriForFile(requireActivity(), "com.elrazo.quicksign.FileProvider", File(myFolder, output))
            } else {
                Uri.fromFile(File(myFolder, output))
            }

            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
            startActivityForResult(intent, 3043)
        } else {
            showMessageToast("找不到存储")
        }
    }

    @SuppressLint("CheckResult")
    private fun requestCameraPermission() {
        // A granted CAMERA permission opens the camera; a denial only shows a message.
        RxPermissions(requireActivity())
                .request(Manifest.permission.CAMERA)
                .subscribe { granted: Boolean ->
                    if (granted) {
                        takePhoto()
                    } else {
                        showMessageToast("您已经禁用相机权限")
                    }
                }
    }

    @SuppressLint("CheckResult")
    private fun requestStoragePermission() {
        // The album is opened only after WRITE_EXTERNAL_STORAGE is granted.
        RxPermissions(requireActivity())
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe { granted: Boolean ->
                    if (granted) {
                        pickFromAlbum()
                    } else {
                        showMessageToast("您已经禁用相机权限")
                    }
                }
    }

    /**
     * 扫描银行卡
     */
    @SuppressLint("CheckResult")
    private fun scanBankCard() {
        // RxPermissions' request emits one combined result, so all three permissions must be
        // granted before the scanner opens with code 11101.
        RxPermissions(requireActivity())
                .request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe { granted: Boolean ->
                    if (granted) {
                        val intent = Intent(context, EtScanCardActivity::class.java)
                        startActivityForResult(intent, 11101)
                    } else {
                        showMessageToast("您已经禁用相机权限")
                    }
                }
    }

    /**
     * 入网成功
     */
    private fun handleMerchantInResponse(response: MerchantInResponse) {
        // taskFlowNum replaces workflowId only when non-empty, so an empty response keeps the
        // earlier id.
        if (!TextUtils.isEmpty(response.taskFlowNum)) {
            BaseApp.userViewModel.workflowId.set(response.taskFlowNum)
        }
        // In the change flow the activity returns RESULT_OK, resets isTwice to "N" and closes.
        // Otherwise it moves to the completion screen with the merchant number, adding
        // typeOfAddNet "publicMethod" when isShowTs is "false".
        if ("opeate_type_twojoborder" == BaseApp.userViewModel.opeate_type.get()!!) {
            showMessageToast("变更成功,请等待审核")
            mActivity.setResult(Activity.RESULT_OK)
            BaseApp.userViewModel.isTwice.set("N")
            mActivity.finish()
        } else {
            val bundle = Bundle()
            if (userViewModel.isShowTs.get() == "false") {
                bundle.putString("typeOfAddNet", "publicMethod")
            }
            bundle.putString("merchantNo", response.mercNum)
            nav().navigate(R.id.action_step3_to_complete, bundle)
        }
    }

    /**
     * 处理拍照或相册返回的图片
     */
    @SuppressLint("CheckResult")
    @Throws(FileNotFoundException::class, IOException::class)
    private fun handleImageResult(requestCode: Int, data: Intent?, filename: String) {
        // Album: a null intent returns silently, and a null URI asks the user to pick again.
        // Camera: imageUri set by takePhoto is uploaded, and the !! requires it to be non-null.
        if (pickFromAlbum) {
            data?:return
            imageUri = data.data
            if (imageUri == null) {
                showMessageToast("选择图片文件出错 ,请重新选择!")
                return
            }
        }
        viewModel.uploadPhoto(imageUri!!, "")
    }

    /**
     * SA事件上报
     * @param isSuccess 是否成功
     * @param failMsg 失败日志
     */
    private fun reportSettleEvent(eventName: String, isSuccess: Boolean, failMsg: String?) {
        // Submit events carry bank, card number, phone, success flag and failure reason. Other
        // events carry merchant type ("PERSONAL" means small merchant) and settlement type
        // (accType "3" means public). Null values become the text "null" through toString, and the
        // event is uploaded even if a put threw.
        val jsonObject = JSONObject()
        try {
            if (SaUtils.KRT_SettlementSubmit == eventName) {
                jsonObject.put("bank",  BaseApp.userViewModel.bankName.get().toString())
                jsonObject.put("bank_card",  BaseApp.userViewModel.accNum.get().toString())
                jsonObject.put("phone",  BaseApp.userViewModel.bankphone.get().toString())
                jsonObject.put("is_success", isSuccess)
                jsonObject.put("fail_reason", failMsg)
            } else {
                jsonObject.put("merchant_type", if (("PERSONAL" ==  userViewModel.customMercType.get().toString())) {
                    "小微"
                }else{
                    "企业（原优质）"
                })
                jsonObject.put("settle_type", if (( userViewModel.accType.get().toString() == "3") ) {
                    "对公"
                }else{
                    "对私"
                })
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        SaUtils.uploadEvents(eventName, jsonObject)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
