/*
 * Lets a merchant switch the settlement account either to a private bank card (settleType 1) or to
 * a public account (settleType 3). User actions do one of two things: they write into observable
 * fields on MerchantChangeSettleViewModel, or they launch another activity whose result
 * onActivityResult copies back into those fields. The view model does the card BIN lookups, image
 * uploads and submits. observe() reacts to the LiveData results it posts. validateAndSubmit checks
 * the fields that belong to the current settleType before calling the matching view model submit.
 */
package com.elrazo.merc_manage.changesettle

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.widget.ArrayAdapter

import androidx.core.content.FileProvider
import androidx.lifecycle.Observer

import com.alibaba.android.arouter.launcher.ARouter
import com.minovel.etbankcode.EtScanCardActivity
import com.ftd.livepermissions.LivePermissions
import com.ftd.livepermissions.PermissionResult
import com.elrazo.base.BaseResponse
import com.elrazo.base.BaseVmFragment
import com.elrazo.base.DataBindingConfig
import com.elrazo.common.CommonConstants
import com.elrazo.common.ToastUtils
import com.elrazo.common.setOnClick
import com.elrazo.merc_manage.BindingIds
import com.elrazo.merc_manage.R
import com.elrazo.netin.bean.CardBinResponse
import com.elrazo.merc_manage.bean.UploadResponse
import com.elrazo.utils.CommonUtils
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.functions.Consumer

import kotlinx.android.synthetic.main.fragment_merchant_change_settle.*

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

class MerchantChangeSettleFragment : BaseVmFragment() {

    /**
     * Assigned in initViewModel. Any use before that, including by getDataBindingConfig, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var merchantChangeSettleVM: MerchantChangeSettleViewModel
    /**
     * Camera and gallery both use request code 3043, so this flag is the only way
     * processPickedImage can tell where the picture came from. takePhoto sets it to false and
     * openGallery sets it to true.
     */
    private var fromGallery: Boolean = false // 是否图库选择照片
    /**
     * For a camera shot this holds the FileProvider URI the camera writes into. For a gallery pick
     * it is replaced by the URI in the result Intent. It is null until one of those runs, and
     * processPickedImage dereferences it with !!.
     */
    private var photoUri: Uri? = null
    private var realName = CommonConstants.emptyString
    private var idCardNum = CommonConstants.emptyString
    private var merchantNum = CommonConstants.emptyString


    override fun getLayoutId() = R.layout.fragment_merchant_change_settle

    override fun initViewModel() {
        merchantChangeSettleVM = getFragmentViewModel(MerchantChangeSettleViewModel::class.java)
    }

    override fun init(savedInstanceState: Bundle?) {
        titleBar.initTitleBar(nav(), "变更结算", true)
        bindArguments()
        setListeners()
    }


    private fun bindArguments() {
        // If arguments is null or the key is missing, Kotlin's toString on a null value yields the
        // text "null", not an empty string.
        realName = arguments?.getString("realName").toString()
        idCardNum = arguments?.getString("idCardNum").toString()
        merchantNum = arguments?.getString("merchantNum").toString()
        // Only the name and ID number are shown through the view model. merchantNum stays in this
        // fragment and is passed to both submit calls.
        merchantChangeSettleVM.privateSettleName.set(realName)
        merchantChangeSettleVM.privateSettleIdCardNum.set(idCardNum)
    }

    private fun setListeners() {
        // 结算方式选择
        radiogroup
            .setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    R.id.radio_private_settle -> {
                        // The value 1 selects the private branch in observe() and
                        // validateAndSubmit. The rest of this block shows the private fields and
                        // hides the public ones, including the licence layout.
                        merchantChangeSettleVM.settleType.set(1)
                        merchantChangeSettleVM.privateSettleVisibilityStatus.set(View.VISIBLE)
                        merchantChangeSettleVM.publicSettleVisibilityStatus.set(View.GONE)
                        merchantChangeSettleVM.privateSettleBankVisibilityStatus.set(View.VISIBLE)
                        merchantChangeSettleVM.publicSettleBankVisibilityStatus.set(View.GONE)
                        merchantChangeSettleVM.publicSettlelicLayoutVisibilityStatus.set(View.GONE)
                    }
                    R.id.radio_public_settle -> {
                        // Both observe() and validateAndSubmit treat any value other than 1 as
                        // public, so 3 takes the public branches there.
                        merchantChangeSettleVM.settleType.set(3)
                        merchantChangeSettleVM.privateSettleVisibilityStatus.set(View.GONE)
                        merchantChangeSettleVM.publicSettleVisibilityStatus.set(View.VISIBLE)
                        merchantChangeSettleVM.privateSettleBankVisibilityStatus.set(View.GONE)
                        merchantChangeSettleVM.publicSettleBankVisibilityStatus.set(View.VISIBLE)
                        merchantChangeSettleVM.publicSettlelicLayoutVisibilityStatus.set(View.VISIBLE)
                    }
                }
            }
        // 卡号输入框失去焦点
        edit_card_upside.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                // Leaving the card field triggers a BIN lookup. queryCardBin itself skips the
                // request and shows a toast when the number is empty.
                queryCardBin()
            }
        }
        image_scan_card
            .setOnClick { scanBankCard() }

        // The result comes back with request code 9990 and is handled in onActivityResult. The
        // "netin"/"smbind" extra is passed through unchanged.
        text_choose_area.setOnClick {
            // 选择地区
            ARouter.getInstance().build("/district/activity")
                .withString("netin", "smbind")
                .navigation(requireActivity(), 9990)
        }

        // The chosen picture is uploaded through the view model. The upload observer then stores
        // its path according to the settleType active at that moment.
        text_upload_account_open_permission.setOnClick {
            showPhotoChoice()
        }

        // For a private card the bank is not picked from a list. It is derived from the card
        // number, and the name arrives through cardBinLiveData.
        text_choose_bank
            .setOnClick { queryCardBin() }

        text_choose_bank_public.setOnClick {
            // Public-account banks come from a list activity; its result is read under request
            // code 1021.
            ARouter.getInstance().build("/banklist/activity")
                .navigation(activity, 1021)
        }
        btn_submit.setOnClick {
            validateAndSubmit()
        }
    }

    /**
     * 拍照操作
     */
    private fun takePhoto() {
        fromGallery = false
        // This string is the value of MediaStore.ACTION_IMAGE_CAPTURE.
        val intent = Intent("android.media.action.IMAGE_CAPTURE")
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        // SD卡不可用，不拍照
        if (Environment.getExternalStorageState() != Environment.MEDIA_MOUNTED) {
            ToastUtils.showMessageToast("找不到存储")
            return
        }
        // mkdir creates only this one level under the external storage root. Each shot gets a
        // unique name of the form image_<millis>.jpg.
        val basePath = Environment.getExternalStorageDirectory().absolutePath + "/kuairutongcard/"
        val file = File(basePath)
        val imgName = "image_" + System.currentTimeMillis() + ".jpg"
        if (!file.exists()) {
            file.mkdir()
        }
        // The authority must match a FileProvider declared in the app manifest, or getUriForFile
        // throws. The camera writes into this URI, and the result handler reads photoUri rather
        // than the returned Intent for camera shots.
        photoUri = FileProvider.getUriForFile(requireActivity(), "com.elrazo.quicksign.FileProvider", File(file, imgName))
        intent.putExtra(
            MediaStore.EXTRA_OUTPUT,
            photoUri
        )
        // This request code is shared with openGallery; fromGallery tells the two apart.
        startActivityForResult(intent, 3043)
    }

    private fun scanBankCard() {
        // All three permissions must be granted before the scanner starts. Rationale and Deny only
        // show a toast, and the scan result returns under 11101.
        LivePermissions(this)
            .request(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ).observe(this, Observer {
                when (it) {
                    is PermissionResult.Grant -> {
                        val intent = Intent(this@MerchantChangeSettleFragment.context, EtScanCardActivity::class.java)
                        startActivityForResult(intent, 11101)
                    }
                    is PermissionResult.Rationale -> ToastUtils.showMessageToast("您未同意相机及存储权限,请打开后重试")

                    is PermissionResult.Deny -> ToastUtils.showMessageToast("您已经禁用相机及存储权限,请打开后重试")
                }
            })

    }

    @SuppressLint("CheckResult")
    private fun requestCameraPermission() {
        // The Rx subscription is not kept, which is why CheckResult is suppressed. Only the camera
        // permission is asked before taking a photo.
        RxPermissions(requireActivity())
            .request(Manifest.permission.CAMERA)
            .subscribe(Consumer { t ->
                if (t) {
                    takePhoto()
                } else {
                    ToastUtils.showMessageToast("您已经禁用相机权限")
                }
            })
    }

    @SuppressLint("CheckResult")
    private fun requestStoragePermission() {
        // Only write-storage permission is requested before opening the gallery picker.
        RxPermissions(requireActivity())
            .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe(Consumer { t ->
                if (t) {
                    openGallery()
                } else {
                    ToastUtils.showMessageToast("您已经禁用相机权限")
                }
            })
    }

    private fun queryCardBin() {
        // If privateSettleNum was never set, the !! throws a NullPointerException. An empty string
        // only shows a toast.
        if (merchantChangeSettleVM.privateSettleNum.get()!!.length > 0) {
            merchantChangeSettleVM.getCardBinInfo()
        } else {
            ToastUtils.showMessageToast("请先扫描银行卡")
        }

    }

    private fun submitPrivateSettle() {
        merchantChangeSettleVM.privateSettleChange(merchantNum)
    }

    private fun submitPublicSettle() {
        merchantChangeSettleVM.publicSettleChange(merchantNum)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // Exposes the view model to the layout under BindingIds.viewModel, so the layout reads the
        // same observable fields this fragment sets.
        return DataBindingConfig(getLayoutId(), merchantChangeSettleVM)
            .addBindingParam(BindingIds.viewModel, merchantChangeSettleVM)
    }


    override fun observe() {
        super.observe()
        // One observer handles every upload result, so where the path is stored depends only on
        // settleType when the result arrives, not on which upload produced it. A scanned card
        // stores its path in bankCardFrontPhotoPath only while settleType is 1.
        merchantChangeSettleVM.imageUploadLiveData.observe(this, Observer<UploadResponse> {
            when (merchantChangeSettleVM.settleType.get()) {
                1 -> {
                    merchantChangeSettleVM.bankCardFrontPhotoPath.set(it.path)
                }
                else -> {
                    merchantChangeSettleVM.publicSettlePhotoPath.set(it.path)
                    merchantChangeSettleVM.publicSettlePhotoText.set("上传成功")
                }
            }
        })

        merchantChangeSettleVM.cardBinLiveData.observe(this, Observer<CardBinResponse> {
            // bankCode and linkNo are also written by the public bank list result (1021), so
            // whichever arrives last is what gets submitted.
            edit_card_upside.isEnabled = true
            merchantChangeSettleVM.privateSettleBankName.set(it.bankName)
            merchantChangeSettleVM.bankCode.set(it.bankCode)
            merchantChangeSettleVM.linkNo.set(it.bankLinkNo)
        })

        // Any response posted here ends the screen: its msg is shown and the fragment pops itself
        // off the navigation stack.
        merchantChangeSettleVM.baseLiveData.observe(this, Observer<BaseResponse> {
            ToastUtils.showMessageToast(it.msg)
            nav().popBackStack()
        })
    }


    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Without an Intent, such as when the user backs out, none of the bank fields change.
            1021 -> {
                if (data != null) {
                    val bankNo = data.getStringExtra("bankNo")
                    val bankName = data.getStringExtra("bankName")
                    val bankLinkNo = data.getStringExtra("bankLinkNo")
                    merchantChangeSettleVM.publicSettleBankName.set(bankName)
                    merchantChangeSettleVM.bankCode.set(bankNo)
                    merchantChangeSettleVM.linkNo.set(bankLinkNo)
                }
            }
            11101 -> {
                if (null != data) {
                    // The scanner returns the card number as a char array under "StringR" and the
                    // card image path under "path". If a number is present but the path is
                    // missing, path!! throws.
                    val cardnum = data.getCharArrayExtra("StringR")
                    val path = data.getStringExtra("path")
                    if (null != cardnum) {
                        val cardStr = String(cardnum)
                        merchantChangeSettleVM.privateSettleNum.set(cardStr)
                        // The BIN lookup is started before the image upload. The lookup reads the
                        // privateSettleNum value set just above.
                        queryCardBin()
                        merchantChangeSettleVM.uploadBankCardPic(path!!)
                    } else {
                        ToastUtils.showMessageToast("扫描失败")
                    }
                } else {
                    ToastUtils.showMessageToast("取消扫描")
                }
            }

            9990 -> {
                // 地区选择
                if (data != null) {
                    val provid = data.getStringExtra("provinceid")
                    val provname = data.getStringExtra("provincename")
                    val cityid = data.getStringExtra("cityid")
                    val cityname = data.getStringExtra("cityname")
                    val countyname = data.getStringExtra("countyname")
                    val countyno = data.getStringExtra("countyno")
                    merchantChangeSettleVM.cityName.set(cityname)
                    merchantChangeSettleVM.areaName.set(countyname)
                    merchantChangeSettleVM.provName.set(provname)
                    merchantChangeSettleVM.cityCode.set(cityid)
                    merchantChangeSettleVM.provCode.set(provid)
                    merchantChangeSettleVM.areaCode.set(countyno)
                    // Builds a display string such as "Prov-City-County". Area validation in
                    // validateAndSubmit checks only this string, not the individual codes.
                    merchantChangeSettleVM.settleAddressInfo.set("$provname-$cityname-$countyname")
                }
            }
            // Only RESULT_OK is handled, so a cancelled camera or gallery is ignored silently. The
            // file name argument becomes "3043.jpeg".
            3043 -> when (resultCode) {
                Activity.RESULT_OK -> {
                    // IOException is caught first so it gets its own message. Any other exception,
                    // including a NullPointerException from photoUri!!, gets the generic "cannot
                    // load" toast.
                    try {
                        processPickedImage(requestCode, data, requestCode.toString() + ".jpeg")
                    } catch (e: IOException) {
                        e.printStackTrace()
                        ToastUtils.showMessageToast("处理图片出现异常，请重新选择")
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ToastUtils.showMessageToast("无法加载该图片，请重新选择")
                    }

                }
            }
        }
    }


    @SuppressLint("CheckResult")
    @Throws(FileNotFoundException::class, IOException::class)
    private fun processPickedImage(requestCode: Int, data: Intent?, pickedFileName: String) {
        // For a gallery pick the URI comes from the result Intent. Otherwise the photoUri prepared
        // by takePhoto is uploaded as it stands.
        if (fromGallery) {
            // 从相册选取图片
            if (data == null) {
                return
            }

            // 获取返回的图片的URI
            photoUri = data.data

            if (null == photoUri) {
                ToastUtils.showMessageToast("选择图片文件出错 ,请重新选择!")
                return
            }
        }
        // The empty second argument is passed to uploadPhoto as it stands.
        merchantChangeSettleVM.uploadPhoto(photoUri!!, "")
    }

    private fun validateAndSubmit() {
        // Private checks run in order and stop at the first failure. The scanned-card photo path
        // is checked first, so a typed number without a scan still gets the "scan the card first"
        // prompt. The phone number must pass CommonUtils.isMobileNumber.
        when (merchantChangeSettleVM.settleType.get()) {
            1 -> {
                if (TextUtils.isEmpty(merchantChangeSettleVM.bankCardFrontPhotoPath.get())) {
                    ToastUtils.showMessageToast("请先扫描银行卡")
                    return
                }
                if (TextUtils.isEmpty(merchantChangeSettleVM.privateSettleNum.get())) {
                    ToastUtils.showMessageToast("请输入银行卡号")
                    return
                }
                if (TextUtils.isEmpty(merchantChangeSettleVM.settlePhoneNum.get())) {
                    ToastUtils.showMessageToast("请输入手机号")
                    return
                }
                if (!CommonUtils.isMobileNumber(merchantChangeSettleVM.settlePhoneNum.get())) {
                    ToastUtils.showMessageToast("请输入正确的手机号")
                    return
                }
                if (TextUtils.isEmpty(merchantChangeSettleVM.settleAddressInfo.get())) {
                    ToastUtils.showMessageToast("请选择所在地区")
                    return
                }
                submitPrivateSettle()
            }
            else -> {
                // The public branch checks account name, account number, bank and permit photo.
                // Phone number and area are not checked here.
                if (TextUtils.isEmpty(merchantChangeSettleVM.publicSettleName.get())) {
                    ToastUtils.showMessageToast("请输入账户名称")
                    return
                }
                if (TextUtils.isEmpty(merchantChangeSettleVM.publicSettleNum.get())) {
                    ToastUtils.showMessageToast("请输入账号结算账户")
                    return
                }
                if (TextUtils.isEmpty(merchantChangeSettleVM.publicSettleBankName.get())) {
                    ToastUtils.showMessageToast("请选择开户行")
                    return
                }
                if (TextUtils.isEmpty(merchantChangeSettleVM.publicSettlePhotoPath.get())) {
                    ToastUtils.showMessageToast("请上传开户许可证照片")
                    return
                }
                submitPublicSettle()
            }
        }
    }

    private fun showPhotoChoice() {
        val array = arrayOf("拍照", "从相册选择")
        val adapter = ArrayAdapter<String>(requireActivity(), R.layout.netin_item_takepic, array)
        val builder = AlertDialog.Builder(context)
        // -1 means no item is preselected. The dialog is dismissed before the permission request.
        // Index 0 leads to the camera and index 1 to the gallery.
        builder.setSingleChoiceItems(adapter, -1) { dialog, which ->
            dialog.dismiss()
            when (which) {
                0 ->
                    requestCameraPermission()
                1 ->
                    requestStoragePermission()
            }
        }
        val dialog = builder.create()
        dialog.show()
    }

    private fun openGallery() {
        // Set before launching so processPickedImage takes the URI from the result Intent rather
        // than from an earlier camera URI.
        fromGallery = true
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        this.startActivityForResult(intent, 3043)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
