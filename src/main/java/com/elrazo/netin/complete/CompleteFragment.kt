/*
 * Runs the screen shown after merchant onboarding, where the user either binds a terminal right
 * away or, when the shared isShowTs flag is "true", first passes a settlement check, a face
 * liveness capture and a server liveness verification. A button tap starts the validation request.
 * Its LiveData reply leads to permission requests and the liveness activity, whose photo is saved
 * to the face directory and uploaded as multipart parts. A successful verification sends the
 * settlement change, and that reply opens the bind-terminal dialog. From the second failed
 * verification on, errorCount sends the user to an authorization screen instead.
 */
package com.elrazo.netin.complete

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.lifecycle.Observer

import com.alibaba.android.arouter.launcher.ARouter
import com.elrazo.BaseApp
import com.elrazo.StoragePaths
import com.elrazo.base.BaseResponse
import com.elrazo.base.BaseVmFragment
import com.elrazo.base.DataBindingConfig
import com.elrazo.common.ToastUtils
import com.elrazo.common.onClick
import com.elrazo.netin.BR
import com.elrazo.netin.R
import com.elrazo.utils.FileUtil
import com.elrazo.utils.Utils
import com.elrazo.views.TitleBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalvavex.sdk.live.enums.ActionDifficult
import com.dalvavex.sdk.live.enums.ActionType
import com.dalvavex.sdk.live.widget.LiveActivity
import com.dalvavex.sdk.live.widget.bean.Action
import com.jyface.so.JYManager
import com.jakewharton.rxbinding2.view.RxView
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.functions.Consumer

import java.io.File
import java.util.concurrent.TimeUnit

import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.json.JSONObject

class CompleteFragment : BaseVmFragment() {

    /**
     * Lateinit and assigned only in initViewModel, so every other override that reads it depends
     * on that call having run first.
     */
    private lateinit var viewModel: CompleteViewModel
    /**
     * Read from the shared user state in init; "REALMERC" picks the "submission complete" text
     * over the plain "completed" text.
     */
    private var merchantType: String? = null
    /**
     * Request code whose result carries a JSON "result" string and a serialized "images" map; the
     * first branch of onActivityResult handles it.
     */
    private val verifyRequestCode = 100
    /**
     * Request code for the liveness activity; in its result, resultCode 1 means success, 0 means
     * interrupted and any other value means failure.
     */
    private val faceRequestCode = 104
    /**
     * Created in setupViews, so showBindTerminalDialog throws if it runs before setupViews has
     * run.
     */
    private lateinit var   dialog: BindTerminalDialog
    /**
     * When true, onSettingResponse skips liveness and goes straight to the settlement change
     * request.
     */
    private var isFaceFlow = false
    /**
     * Counts failed liveness verification replies and exceptions while reading a verify result; at
     * 2 or more the flow goes to the authorization page instead of another capture.
     */
    var errorCount = 0

    @SuppressLint("CheckResult")
private fun changeMerStlToTs() {
    viewModel.changeMerStlToTsWithFace()
}

    @SuppressLint("CheckResult")
    private fun requestPermissions() {
        val rxPermissions = RxPermissions(mActivity)
        //android 4.1以上申请权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            rxPermissions.request(
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ).subscribe(Consumer { aBoolean ->
                if (aBoolean!!) {
                    // The single Boolean is true only when all three permissions were granted, so
                    // the camera flow needs audio, camera and storage access together.
                    startLivenessActivity()
                } else {
                    // Any denied permission ends up here, camera or storage included, and the flow
                    // waits for another button tap.
                    ToastUtils.showMessageToast("您未打开录音权限,不能开通T+S")
                }
            })
    }

    @SuppressLint("CheckResult")
    private fun setupViews() {
        // The liveness library gets the context here, before any capture can start.
        com.megvii.livenesslib.LivenessSdk.init(mContext)
        view!!.findViewById<TitleBar>(R.id.titlebar).initTitleBar(nav(), "", false, "跳过")
        view!!.findViewById<TitleBar>(R.id.titlebar).setOperate(View.OnClickListener {
            // On the second pass (isTwice "Y") skipping reports RESULT_OK to the caller and resets
            // the flag to "N", so a later skip only finishes without a result.
            if (BaseApp.userViewModel.isTwice.get() == "Y") {
                mActivity.setResult(Activity.RESULT_OK)
                BaseApp.userViewModel.isTwice.set("N")
                mActivity.finish()
            }else
                mActivity.finish()
        })

     // Closing the dialog finishes the host activity, and agreeing routes to terminal binding,
     // which also finishes it.
     dialog = BindTerminalDialog(mContext, object : BindTerminalDialog.DialogActions {
        override fun onClose() {
            mActivity.finish()
        }

        override fun onAgree() {
            openBindTerminal()
        }
    })

        // throttleFirst lets only the first tap through in each 2-second window; for example, taps
        // at 0 s, 1 s and 2.5 s give two calls, at 0 s and 2.5 s.
        RxView.clicks(view!!.findViewById<Button>(R.id.btnOpenTs)).throttleFirst(2, TimeUnit.SECONDS)
            .subscribe(Consumer<Any?> {
                if (BaseApp.userViewModel.isShowTs.get() == "true") {
                    // 校验商户开通T+S条件
                    checkSettingToTs(viewModel.merchantNo)
                }else{
                    openBindTerminal()
                }
            })
    }

/**
 * Passes the merchant number, an empty settleStatus and the shared leadFlag and workflowId, then
 * finishes the activity so Back does not come back to this screen.
 */
private fun openBindTerminal() {
    ARouter.getInstance().build("/bindterminal/activity")
        .withString("merchantNo", viewModel.merchantNo)
        .withString("settleStatus", "")
        .withString("leadFlag", BaseApp.userViewModel.leadFlag.get())
        .withString("workflowId", BaseApp.userViewModel.workflowId.get())
        .navigation()
    mActivity.finish()
}
    private fun showBindTerminalDialog() {
        dialog.show()
    }



/**
 * Asks for four easy actions in a fixed order (eye, shake, nod, mouth), with voice and tips on and
 * with the check stopping at the first wrong action.
 */
private fun startLivenessActivity() {
        val intent = Intent(activity, LiveActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT
        val actions = ArrayList<Action>()
        actions.add(Action(ActionType.EYE, ActionDifficult.EASY))
        actions.add(Action(ActionType.SHAKE, ActionDifficult.EASY))
        actions.add(Action(ActionType.NOD, ActionDifficult.EASY))
        actions.add(Action(ActionType.MOUTH, ActionDifficult.EASY))
        intent.putExtra("actionArray", actions)
        intent.putExtra("timeout", 10)
        intent.putExtra("showTip", true)
        intent.putExtra("openVoice", true)
        intent.putExtra("stopWhenWrong", true)

        // Started from the fragment, so the result comes back to this fragment's onActivityResult
        // under faceRequestCode.
        startActivityForResult(intent, faceRequestCode)
    }

     /**
      * Started with request code 1001; a RESULT_OK return from it opens the bind-terminal dialog
      * in onActivityResult.
      */
     private fun navigateToOpenTsWithAuth() {
         ARouter.getInstance().build("/opentswithauth/activity")
             .withString("realName", BaseApp.userViewModel.accName.get())
             .withString("idCardNo", BaseApp.userViewModel.idCardNum.get())
             .withString("merchantNo", viewModel.merchantNo)
             .navigation(mActivity, 1001)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // Exposes the view model to the layout as its viewModel binding variable.
        return DataBindingConfig(getLayoutId(), viewModel).addBindingParam(BR.viewModel, viewModel)
    }

    override fun getLayoutId(): Int {
        return R.layout.netin_complete_fragment
    }

    override fun init(bundle: Bundle?) {
        // If the argument is absent, toString on null stores the literal text "null" as the
        // merchant number.
        viewModel.merchantNo = arguments?.getString("merchantNo").toString()
        merchantType = BaseApp.userViewModel.type.get()
        if (merchantType == "REALMERC"){
            requireView().findViewById<TextView>(R.id.tvOpenTs).text = "商户开通信息提交完成"
        }else{
            requireView().findViewById<TextView>(R.id.tvOpenTs).text = "商户开通完成"
        }
        // The publicMethod path clears the text, overriding whichever message was set just above.
        if (arguments?.getString("typeOfAddNet") == "publicMethod") {
        requireView().findViewById<TextView>(R.id.tvOpenTs).text = ""
        }
        // The flag is compared as the string "true", so any other value, null included, gives the
        // bind-terminal label with the tips hidden.
        if (BaseApp.userViewModel.isShowTs.get() == "true") {
            requireView().findViewById<Button>(R.id.btnOpenTs).text = "开通T+S"
            requireView().findViewById<TextView>(R.id.tips).visibility = View.VISIBLE
        }else{
            requireView().findViewById<Button>(R.id.btnOpenTs).text = "绑定终端"
            requireView().findViewById<TextView>(R.id.tips).visibility = View.GONE
        }
        // Must run before the event-bus observer below, since that observer can show the dialog
        // that setupViews creates.
        setupViews()
        // Routes the same way as the throttled handler in setupViews: validation when isShowTs is
        // "true", direct binding otherwise.
        requireView().findViewById<Button>(R.id.btnOpenTs).onClick{
            if (BaseApp.userViewModel.isShowTs.get() == "true") {
                // 校验商户开通T+S条件
                checkSettingToTs(viewModel.merchantNo)
            }else{
                openBindTerminal()
            }
        }
        // The observer is tied to this fragment's lifecycle; only the payload "open" shows the
        // dialog, and any other string is ignored.
        LiveEventBus.get("showBindTerminalDialog", String::class.java).observe(this, Observer<String> {
            // 接收消息流
            if (it == "open") {
                showBindTerminalDialog()
            }
        })
    }

    override fun initViewModel() {
        viewModel = getFragmentViewModel(CompleteViewModel::class.java)
    }

    override fun observe() {
        super.observe()

        viewModel.run {
            // A reply to the settlement change closes the flow by offering terminal binding.
            baseResponseLiveData.observe(this@CompleteFragment, Observer { it ->
                onOpenTsSuccess(it)
            })
            // A successful liveness verification moves straight on to the settlement change.
            toLivenessVfLiveData.observe(this@CompleteFragment,Observer{ it ->
                onLivenessResponse(it)
            })
           // Example: the first failed verification sets errorCount to 1 and does nothing else,
           // and the second sets it to 2 and opens the authorization page; the catch block in
           // onActivityResult adds to the same counter.
           netInLiveDataError.observe(this@CompleteFragment, Observer{ it ->
               errorCount ++
               // 出错次数达到2次时直接跳转授权页面
               if (errorCount >= 2){
                   navigateToOpenTsWithAuth()
               }
            })
            // The validation reply decides between the face flow, the authorization page and a new
            // liveness capture.
            validationSettingToTsLiveData.observe(this@CompleteFragment, Observer{ it ->
                onSettingResponse(it)
            })
        }
    }

    /**
     * Dispatches on request code: 100 for the JSON verify result, 1001 for the authorization page
     * and 104 for the liveness activity.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == verifyRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                val extras = data!!.extras
                val result = extras!!.getString("result")
                try {
                    //API返回信息
                    val obj = JSONObject(result)
                    if (obj.getInt("resultcode") == R.string.verify_success) {
                        //验证通过
                        val images = extras.getSerializable("images") as Map<String, ByteArray>
                        //活体检测成功后调用
                        val image_best = images["image_best"]
                        // imageSaved is null only when image_best is null, and that case throws below,
                        // so the !! that follows it only runs on a present image.
                        val imageSaved = image_best?.let {
                            FileUtil.getFileFromBytes(mContext,
                                it, StoragePaths.faceDir,"meglive_data.png")
                        }
                        if (image_best != null) {
                            // If writing the image fails, nothing is uploaded and no message is
                            // shown.
                            if (imageSaved!!){
                                // Reopens the file just written, joining faceDir and the name by
                                // plain string concatenation.
                                val listFace: MutableList<File> =
                                    ArrayList()
                                listFace.add(
                                    File(StoragePaths.faceDir + "meglive_data.png")
                                )
                                // Each text field becomes its own RequestBody, later keyed by name
                                // in the view model's part map.
                                val bisSourcePart =
                                    Utils.convertToRequestBody("KRT")
                                val idCardNamePart =
                                    Utils.convertToRequestBody(
                                        BaseApp.userViewModel.accName.get()
                                    )
                                val idCardNumberPart =
                                    Utils.convertToRequestBody(
                                        BaseApp.userViewModel.idCardNum.get()
                                    )
                                val mercNumPart =
                                    Utils.convertToRequestBody(
                                        BaseApp.userViewModel.mercNum.get()
                                    )
                                // The image goes under the multipart form field "file".
                                val fileParts = Utils.filesToMultipartBodyParts(
                                    listFace,
                                    "file"
                                )
                                submitLivenessVerify(
                                    bisSourcePart,
                                    idCardNamePart,
                                    idCardNumberPart,
                                    mercNumPart,
                                    fileParts)
                            }
                        } else {
                            // Thrown on purpose so that the catch block below counts the error and
                            // shows the retry message.
                            throw  NullPointerException()
                        }
                    } else {
                        // A non-matching result code shows a retry message without raising
                        // errorCount.
                        ToastUtils.showMessageToast("活体检测失败，请重试")
                    }
                } catch (e: Exception) {
                    // JSON errors, a wrong cast of the images extra and a missing best image all
                    // end here and count toward the authorization threshold.
                    e.printStackTrace()
                    // 记录出错次数
                    errorCount ++
                    ToastUtils.showMessageToast("活体检测结果异常，请重试")
                }
            }
        } else if (requestCode == 1001 && resultCode ==Activity.RESULT_OK) {
            // After the authorization page succeeds, the dialog offers terminal binding.
            showBindTerminalDialog()
        } else if (requestCode == faceRequestCode) {
            if (resultCode == 1) {
                ToastUtils.showMessageToast("检测成功")
                Base64.encodeToString(data!!.getByteArrayExtra("data"), Base64.NO_WRAP)

                // Only the first returned photo is used; if the list is null or empty nothing is
                // uploaded, even though the success message has already appeared.
                val photos = JYManager.getInstance().getPhotos()
                if (photos != null && photos.size >= 1) {
                    val bytes = photos[0]
                    // Writes to the same file name as the verify branch, replacing any earlier
                    // capture.
                    val imageSaved = FileUtil.getFileFromBytes(
                        mContext,
                        bytes, StoragePaths.faceDir,"meglive_data.png")
                    // Builds the same multipart upload as the verify branch, with the same field
                    // names and the "KRT" source value.
                    if (imageSaved){
                        val listFace: MutableList<File> =
                            ArrayList()
                        listFace.add(
                            File(StoragePaths.faceDir + "meglive_data.png")
                        )
                        val bisSourcePart =
                            Utils.convertToRequestBody("KRT")
                        val idCardNamePart =
                            Utils.convertToRequestBody(
                                BaseApp.userViewModel.accName.get()
                            )
                        val idCardNumberPart =
                            Utils.convertToRequestBody(
                                BaseApp.userViewModel.idCardNum.get()
                            )
                        val mercNumPart =
                            Utils.convertToRequestBody(
                                BaseApp.userViewModel.mercNum.get()
                            )
                        val fileParts = Utils.filesToMultipartBodyParts(
                            listFace,
                            "file"
                        )
                        submitLivenessVerify(
                            bisSourcePart,
                            idCardNamePart,
                            idCardNumberPart,
                            mercNumPart,
                            fileParts)
                    }

                }
            } else if (resultCode == 0) {
                ToastUtils.showMessageToast("检测中断,请重试")
            } else {
                // The raw result code is added to the message; for example, code 3 shows the
                // failure text ending in 3.
                ToastUtils.showMessageToast("活体检测失败，请重试${resultCode}")
            }
        }
    }

    /**
     * The reply's content is not read; any value posted to toLivenessVfLiveData moves the flow on.
     */
    private fun onLivenessResponse(it: BaseResponse?) {
        // 执行T+S开通流程
        changeMerStlToTs()
    }

    /**
     * The response content is ignored; only isFaceFlow and errorCount choose the next step.
     */
    private fun onSettingResponse(it: BaseResponse) {
        // 1、走人脸认证
        if (isFaceFlow) {
            changeMerStlToTs()
        }else {
            if (errorCount >= 2){
                navigateToOpenTsWithAuth()
            }else{
                // 申请权限后进行活体检测
                requestPermissions()
            }

        }
    }


    /**
     * Forwards the parts unchanged; the view model adds version, device and token fields before
     * the upload.
     */
    @SuppressLint("CheckResult")
    private fun submitLivenessVerify(
        bisSourcePart: RequestBody?,
        idCardNamePart: RequestBody?,
        idCardNumberPart: RequestBody?,
        mercNumPart: RequestBody?,
        fileParts: List<MultipartBody.Part>
    ) {
        viewModel.toLivenessVf(
            bisSourcePart,
            idCardNamePart,
            idCardNumberPart,
            mercNumPart,
            fileParts
        )
    }

    /**
     * The request uses the view model's own merchantNo, set in init, not this parameter.
     */
    @SuppressLint("CheckResult")
    fun checkSettingToTs(merchantNo: String) {
        viewModel.validationSettingToTs()
    }

    /**
     * Any reply to the settlement change, whatever its content, opens the bind-terminal dialog.
     */
    private fun onOpenTsSuccess(response: BaseResponse?) {
        showBindTerminalDialog()
    }
    
}
