/*
 * Drives the first onboarding screen: it scans each side of an ID card, takes up to four extra
 * photos, and lets the user continue once every required item is present. Tapping a card side sets
 * frontSide and starts a scanner activity with a request code for that side. The scanner result is
 * checked in validateAndUpload and sent to the view model, and the imageLiveData observer then
 * copies the uploaded path and the scanned fields into BaseApp.userViewModel. Extra photos are
 * chosen with picType, taken with the camera into imageUri and uploaded; imageUploadLiveData sends
 * each returned path to a field chosen by picType. These fields carry state between starting an
 * activity and handling its result, so a second tap before a result arrives can redirect that
 * result.
 */
package com.elrazo.netin.step1

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.FileProvider
import androidx.lifecycle.Observer

import com.minovel.etbankcode.EtScanActivity
import com.elrazo.BaseApp
import com.elrazo.base.BaseVmFragment
import com.elrazo.base.DataBindingConfig
import com.elrazo.common.ToastUtils
import com.elrazo.common.ViewUtils
import com.elrazo.netin.BR
import com.elrazo.netin.R
import com.elrazo.utils.CommonUtils
import com.elrazo.utils.DateUtil
import com.elrazo.utils.IdCardInfoConfig
import com.elrazo.utils.LogUtils
import com.elrazo.utils.SaUtils
import com.elrazo.views.TitleBar
import com.tbruyelle.rxpermissions2.RxPermissions

import java.io.File
import java.io.IOException

import org.json.JSONException
import org.json.JSONObject

/**
 * Step 1 of merchant onboarding: scan both sides of the ID card, take the extra photos and check
 * the card number before moving to step 2. Every result is written into BaseApp.userViewModel so that
 * later steps can read it.
 */
class Step1Fragment : BaseVmFragment() {

    /**
     * Tells the scan result and upload callbacks which side was scanned. It is set before
     * scanIdCard and again when the scan result arrives, and copied to uploadFrontSide when the
     * upload starts.
     */
    private var frontSide = false
    /**
     * Copied from frontSide when an ID upload starts. imageLiveData therefore stores the path for
     * the side that was uploaded, even if a later tap changes frontSide first.
     */
    private var uploadFrontSide = false
    /**
     * These request codes tell front and back scans apart in onActivityResult. The camera uses the
     * literal 3024, which captureImage and onActivityResult must keep equal.
     */
    private val frontRequestCode = 10001
    private val backRequestCode = 10002

    /**
     * Holds the scanner's fields for the last scan and stays null until a scan returns. Index 0 is
     * read as the name, 5 as the card number and 1 as the "start-end" validity text.
     */
    private var idCardList: ArrayList<String>? = null

    /**
     * imagePath comes from the scanner result. imageUri is set by captureImage and read after the
     * camera returns.
     */
    private var imagePath: String? = null
    private var imageUri: Uri? = null
    private lateinit var viewModel: Step1ViewModel
    /**
     * Stays "N" until isUploadOtherPicData reports a flag. Only "Y" makes the Next button require
     * the three shop photos.
     */
    private var needShopPhotos = "N"//商户是否需要上传门头照
    /**
     * Set by the tapped image just before the camera starts, then read when the upload result
     * arrives to choose the target field.
     */
    private var picType: String? = null
    /**
     * viewModel is lateinit, so this throws if initViewModel has not assigned it yet.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(getLayoutId()!!, viewModel)
                .addBindingParam(BR.step1ViewModel, viewModel)
                .addBindingParam(BR.userViewModel, BaseApp.userViewModel)
    }

    override fun getLayoutId(): Int? {
        return R.layout.netin_step1_fragment
    }

    override fun init(savedInstanceState: Bundle?) {
        requireView().findViewById<TitleBar>(R.id.titlebar)
                .initTitleBar(nav(), "商户入网", true)
        // Rebuilds the validity text from values already stored, so the screen shows an earlier
        // scan when it is opened again.
        viewModel.validDate.set(BaseApp.userViewModel.idCardValidityPeroidStart.get() + "-" + BaseApp.userViewModel.idCardValidityPeroid.get())
        //点击下一步
        ViewUtils.setOnClick(requireView().findViewById<Button>(R.id.betnNext)) {

            // Only the first missing item is reported. The hand-held photo is required only for
            // PERSONAL, and the shop photos only when needShopPhotos is "Y". Navigation does not
            // happen here but in the idcardValidate observer. idCardNum is set in the same
            // front-side branch of imageLiveData as CARD_POSITIVE.
            if (TextUtils.isEmpty(BaseApp.userViewModel.CARD_POSITIVE.get())) {
                ToastUtils.showMessageToast("请扫描身份证正面")
            } else if (TextUtils.isEmpty(BaseApp.userViewModel.CARD_BACK.get())) {
                ToastUtils.showMessageToast("请扫描身份证背面")
            } else if (TextUtils.isEmpty(BaseApp.userViewModel.CARD_HODE.get()) && BaseApp.userViewModel.customMercType.get() == "PERSONAL") {
                ToastUtils.showMessageToast("请上传手持身份证照片")
            } else if (TextUtils.isEmpty(BaseApp.userViewModel.DOOR_HEAD.get()) && "Y" == needShopPhotos) {
                ToastUtils.showMessageToast("请上传门头照")
            } else if (TextUtils.isEmpty(BaseApp.userViewModel.POS_POSITION.get()) && "Y" == needShopPhotos) {
                ToastUtils.showMessageToast("请上传机具摆放位置照片")
            } else if (TextUtils.isEmpty(BaseApp.userViewModel.BUSINESS_PLACE.get()) && "Y" == needShopPhotos) {
                ToastUtils.showMessageToast("请上经营场所照片")
            } else {
                viewModel.validateIdCard(BaseApp.userViewModel.idCardNum.get()!!)

            }
        }

        //点击拍照
        ViewUtils.setClicksNoRepeat(requireView().findViewById<ImageView>(R.id.imageHold),
                requireView().findViewById<ImageView>(R.id.imageShopDoor),
                requireView().findViewById<ImageView>(R.id.imagePosLoc),
                requireView().findViewById<ImageView>(R.id.imagePlace)) {
            // Each image maps to a code that imageUploadLiveData uses later. Any other id leaves
            // the previous picType in place.
            when (it.id) {
                R.id.imageHold -> {
                    picType = "1"
                }
                R.id.imageShopDoor -> {
                    picType = "17"
                }
                R.id.imagePosLoc -> {
                    picType = "10"
                }
                R.id.imagePlace -> {
                    picType = "12"
                }
            }
            captureImage()
        }

        //商户类型
        if (BaseApp.userViewModel.customMercType.get() == "PERSONAL") {//商户类型为个体
            // Only PERSONAL merchants ask whether shop photos are needed. Other types hide that
            // section, so needShopPhotos stays "N".
            viewModel.getIsUploadOtherPic()
        } else {
            viewModel.showOtherPic.set(View.GONE)
        }


        // frontSide must be set before scanIdCard, because it chooses the side extra and the
        // request code.
        ViewUtils.setOnClick(requireView().findViewById<LinearLayout>(R.id.llFront)) {
            frontSide = true
            scanIdCard()
        }

        ViewUtils.setOnClick(requireView().findViewById<LinearLayout>(R.id.llBack)) {
            frontSide = false
            scanIdCard()
        }

        LogUtils.e("---------")
        LogUtils.e(BaseApp.userViewModel.customMercType.get())

        // Sends a page-view event labelled by merchant type. A JSONException is only printed, and
        // the screen carries on.
        try {
            val jsonobject = JSONObject()
            jsonobject.put("merchant_type", if (BaseApp.userViewModel.customMercType.get() == "PERSONAL") {
                "个体入网"
            } else {
                " 商户入网"
            })
            SaUtils.uploadEvents(SaUtils.KRT_IdentityAuthenticationPageBrowsing, jsonobject)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    override fun initViewModel() {
        // Must run before getDataBindingConfig and observe, which both read viewModel.
        viewModel = getFragmentViewModel(Step1ViewModel::class.java)
    }

    override fun observe() {
        super.observe()
        // Emits after validateIdCard succeeds. PERSONAL takes one step-2 action, and every other
        // type takes the other.
        viewModel.idcardValidate.observe(this, Observer {
            if (BaseApp.userViewModel.customMercType.get() == "PERSONAL") {//如果是个体入网，则下一步走步骤2
                nav().navigate(R.id.action_step1_to_step2)

            } else {//如果是商户入网，则下一步走真实的2步骤
                nav().navigate(R.id.action_step1_to__step2real)
            }
        })

        viewModel.isUploadOtherPicData.observe(this, Observer {
            needShopPhotos = it.data.flag
        })

        // A picType outside the four codes stores nothing.
        viewModel.imageUploadLiveData.observe(this, Observer {
            when (picType) {
                "1" -> {//上传手持身份证
                    BaseApp.userViewModel.CARD_HODE.set(it.path)
                }
                "17" -> {//上传门头照
                    BaseApp.userViewModel.DOOR_HEAD.set(it.path)
                }
                "10" -> {//上传机具摆放位置照片
                    BaseApp.userViewModel.POS_POSITION.set(it.path)//摆放位置图片
                }
                "12" -> {//上传经营场所照
                    BaseApp.userViewModel.BUSINESS_PLACE.set(it.path)//经营场所图片
                }
            }


        })

        viewModel.imageLiveData.observe(this, Observer {

            // Branches on uploadFrontSide, the side that was actually uploaded, not the current
            // frontSide.
            if (uploadFrontSide) {
                BaseApp.userViewModel.CARD_POSITIVE.set(it.path)
                // The safe call stores null in both fields when idCardList is null.
                BaseApp.userViewModel.idCardNum.set(idCardList?.get(5))
                BaseApp.userViewModel.accName.set(idCardList?.get(0))
            } else {
                //保存身份证有效期
                BaseApp.userViewModel.CARD_BACK.set(it.path)

//                保存身份证过期日期
                var idCardValidDate = idCardList!![1]
                // Splits at the first "-". For example, "20150101-20350101" gives start "20150101"
                // and end "20350101".
                var idCardValidDateEndTime = idCardValidDate.substring(idCardValidDate.indexOf("-") + 1)
                var idCardValidDateStartTime = idCardValidDate.substring(0, idCardValidDate.indexOf("-"))

                // A "长期" (long-term) card shows the raw text as its end in the UI. The stored end
                // becomes "20991231", which is then parsed with FORMAT_YMD_T below.
                if (idCardValidDateEndTime.contains("长期")) {
                    val startDate = DateUtil.str2Date(idCardValidDateStartTime)
                    viewModel.validDate.set(DateUtil.date2Str(startDate, DateUtil.FORMAT_YMD_S).toString() + "-" + idCardValidDateEndTime)
                    idCardValidDateEndTime = "20991231"
                } else {
                    var date = idCardValidDateEndTime

                    var year = date.substring(0, 4)
                    var month = date.substring(4, 6)
                    var day = date.substring(6, 8)

                    // Both ends are parsed with str2Date's default format and reformatted with
                    // FORMAT_YMD_S, for display only.
                    val startDate = DateUtil.str2Date(idCardValidDateStartTime)
                    val end = DateUtil.str2Date(idCardValidDateEndTime)

                    var beginDate = DateUtil.date2Str(startDate, DateUtil.FORMAT_YMD_S)
                    var endDate = DateUtil.date2Str(end, DateUtil.FORMAT_YMD_S)
                    var str = beginDate.toString() + "-" + endDate
                    println(str)
                    viewModel.validDate.set(str)
                }
                // The stored values use FORMAT_YMD, while the displayed validDate uses
                // FORMAT_YMD_S. The text rebuilt in init is made from the stored pair.
                val date = DateUtil.str2Date(idCardValidDateEndTime, DateUtil.FORMAT_YMD_T)
                val endDate = DateUtil.date2Str(date, DateUtil.FORMAT_YMD)
                BaseApp.userViewModel.idCardValidityPeroid.set(endDate)//有效时间
                val startDate = DateUtil.str2Date(idCardValidDateStartTime)
                BaseApp.userViewModel.idCardValidityPeroidStart.set(DateUtil.date2Str(startDate, DateUtil.FORMAT_YMD))

            }
            // The info section appears only once both sides have an uploaded path. After one side,
            // it stays hidden.
            if (TextUtils.isEmpty(BaseApp.userViewModel.CARD_POSITIVE.get()) || TextUtils.isEmpty(BaseApp.userViewModel.CARD_BACK.get())) {
                viewModel.showIdCardInfo.set(View.GONE) //身份证信息
            } else {
                viewModel.showIdCardInfo.set(View.VISIBLE) //身份证信息
            }
        })
    }


    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled results are ignored, and picType, frontSide and imageUri keep their values.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 3024) {//拍照
                try { // 读取照片
                    // The IOException handler comes first, so it gets its own message. Any other
                    // exception, including a null imageUri, gets the generic one.
                    decodeImageUri(requestCode, data)
                } catch (e: IOException) {
                    e.printStackTrace()
                    ToastUtils.showMessageToast("处理图片出现异常，请重新选择")
                } catch (e: Exception) {
                    e.printStackTrace()
                    ToastUtils.showMessageToast("无法加载该图片，请重新选择")
                }
            } else if (requestCode == frontRequestCode) {
                // Front and back results are handled the same way. Each sets frontSide from its
                // request code; frontSide decides what validateAndUpload checks.
                frontSide = true
                // "listResult" and "imagepath" are read from the scanner's intent. Missing data
                // leaves both null.
                idCardList = data?.getStringArrayListExtra("listResult")
                imagePath = data?.getStringExtra("imagepath")
                validateAndUpload()
            } else if (requestCode == backRequestCode) {
                frontSide = false
                idCardList = data?.getStringArrayListExtra("listResult")
                imagePath = data?.getStringExtra("imagepath")
                validateAndUpload()
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun scanIdCard() {
        // RxPermissions emits true only when all three permissions are granted. The subscription
        // is not kept, hence the CheckResult suppression.
        RxPermissions(requireActivity())
                .request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe { granted ->
                    if (granted) {
                        val intent = Intent(context, EtScanActivity::class.java)
                        val config = IdCardInfoConfig()
                        config.setIsSaveImage(true)
                        // Asks the scanner to save its image under this folder. The saved path
                        // comes back as "imagepath".
                        config.strSaveImagePath = "/kuairutongcard/"

                        intent.putExtra("idcardConfig", config)
                        intent.putExtra("from", "realauth")
                        if (frontSide) {
                            intent.putExtra("side", "front")
                            startActivityForResult(intent, frontRequestCode)
                        } else {

                            intent.putExtra("side", "back")

                            startActivityForResult(intent, backRequestCode)

                        }
                    } else {
                        ToastUtils.showMessageToast("您已经禁用相机权限")
                    }
                }

    }

    /**
     * 拍照获取图片
     */
    @SuppressLint("CheckResult")
    private fun captureImage() {
        RxPermissions(requireActivity()).request(Manifest.permission.CAMERA)
                .subscribe { granted ->
                    if (granted) {
                        // The file name uses the current millis, so each capture gets a new file.
                        // mkdir creates only the last directory level.
                        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                            val FILE_PATH = Environment.getExternalStorageDirectory().absolutePath + "/LQ/"
                            val fileDir = File(FILE_PATH)
                            val fileName = "image_${System.currentTimeMillis()}.jpg"
                            if (!fileDir.exists()) {
                                fileDir.mkdir()
                            }
                            imageUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                FileProvider.getUriForFile(requireActivity(), "com.elrazo.quicksign.FileProvider", File(fileDir, fileName))
                            } else {
                                Uri.fromFile(File(fileDir, fileName))
                            }
                            val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                            captureIntent.addCategory(Intent.CATEGORY_DEFAULT)
                            // With EXTRA_OUTPUT, the camera writes the image to imageUri, and the
                            // result intent may carry no data. The upload therefore reads
                            // imageUri, not data.
                            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
                            startActivityForResult(captureIntent, 3024)
                        } else {
                            ToastUtils.showMessageToast("找不到存储")
                        }
                    } else {
                        ToastUtils.showMessageToast("您已经禁用相机权限")
                    }
                }
    }

    @SuppressLint("CheckResult")
    private fun validateAndUpload() {
        // The age and path checks apply only to the front side, using index 5 for the card number.
        // The back side only needs a non-null path.
        if (frontSide) {
            var age = CommonUtils.getAgeFromCard(idCardList!!.get(5))
            if (age < 16 || age > 65) {
                ToastUtils.showMessageToast("入网年龄必须在16-65岁之间")
                return
            }
            if (TextUtils.isEmpty(imagePath)) {
                ToastUtils.showMessageToast("身份证图片保存失败，请重新上传")
                return
            }
        }
        // When imagePath is null, nothing is uploaded and no message is shown.
        imagePath?.let {
            uploadFrontSide = frontSide
            viewModel.uploadIdCardImage(it)
        }
    }

    /**
     * 图像转化
     */
    @SuppressLint("CheckResult")
    private fun decodeImageUri(requestCode: Int, data: Intent?) {
        // imageUri is a plain field, so it is null if the fragment was recreated while the camera
        // was open. The resulting exception is caught by the generic handler in onActivityResult.
        viewModel.uploadPhoto(imageUri!!)

    }


    companion object
}
