/*
 * Drives the form through viewmodel calls and LiveData observers. A captcha image is loaded first.
 * Sending the SMS needs a valid phone and the typed captcha, and a successful send starts a
 * 60-second countdown that locks the send button. The next button checks card, phone and SMS code,
 * then runs the four-element check, whose success locks the fields and opens T+S. Once the fields
 * are locked, a retry goes straight to opening. The card number can also come back from the
 * card-scanning activity.
 */
package com.elrazo.common.opents

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.widget.TextView
import androidx.lifecycle.Observer
import com.elrazo.BaseApp
import com.elrazo.base.BaseVmFragment
import com.elrazo.base.DataBindingConfig
import com.elrazo.common.BR
import com.elrazo.common.ImageLoader2
import com.elrazo.common.R
import com.elrazo.common.ToastUtils
import com.elrazo.common.ViewUtils
import com.elrazo.utils.CommonUtils
import com.elrazo.views.TitleBar
import com.minovel.etbankcode.EtScanCardActivity

/**
 * 带认证的商户开通T+S: the merchant's settlement card and its phone pass the four-element check,
 * then the SMS code sent to that phone opens T+S. The form's fields live in
 * [MerchantWithAuthOpenTsViewmodel], shared with the activity that fills the name, ID and merchant
 * number; on success the activity returns RESULT_OK.
 */
class MerchantWithAuthOpenTsFragment : BaseVmFragment() {

    private lateinit var viewModel: MerchantWithAuthOpenTsViewmodel
    /**
     * Id of the captcha image now shown, which the SMS request must carry; it is null until the
     * first captcha arrives.
     */
    private var verificationCode: String? = null
    /**
     * Matched in onActivityResult to pick out the card scanner's result.
     */
    private val scanCardRequestCode = 11101

    /**
     * Counts 60 s in 1 s ticks, showing whole seconds left; for example, a tick at 59400 ms shows
     * 59s. On finish the button unlocks and a new captcha is loaded for the next send.
     */
    private val countDownTimer: CountDownTimer = object : CountDownTimer(60000L, 1000L) {
        override fun onTick(l: Long) {
            viewModel.buttonStr.set((l / 1000).toString() + "s")
        }

        override fun onFinish() {
            viewModel.buttonCanClick.set(true)
            viewModel.buttonStr.set("发送验证码")
            refreshCaptcha()
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // The viewmodel is bound under merchantOpenTsVm, which is the name the layout reads the
        // form fields through.
        return DataBindingConfig(getLayoutId(), viewModel).addBindingParam(BR.merchantOpenTsVm, viewModel)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_merchantopents
    }

    override fun initViewModel() {
        // Must run before getDataBindingConfig and init, which read the lateinit field and would
        // throw if it were unset.
        viewModel = getActivityViewModel(MerchantWithAuthOpenTsViewmodel::class.java)
    }

    override fun init(savedInstanceState: Bundle?) {
        val view = requireView()
        view.findViewById<TitleBar>(R.id.titlebar).initTitleBar("开通T+S", true)
        view.findViewById<TextView>(R.id.text_merchant_no_desc).text = "商户编号：" + viewModel.merchantNo.get()
        // The first captcha loads at start so a code can be typed before sending.
        refreshCaptcha()
        ViewUtils.setOnClick(view.findViewById(R.id.img_verify)) { refreshCaptcha() }
        ViewUtils.setOnClick(view.findViewById(R.id.image_scan_card)) {
            startActivityForResult(Intent(mContext, EtScanCardActivity::class.java), scanCardRequestCode)
        }
        // One listener serves both buttons and branches on the tapped view's id.
        ViewUtils.setClicksNoRepeat(view.findViewById(R.id.tvButton), view.findViewById(R.id.btnNext)) {
            when (it.id) {
                R.id.tvButton -> sendCode()
                R.id.btnNext -> openTs()
            }
        }
    }

    override fun observe() {
        super.observe()
        // Each new captcha replaces the stored id, and the image URL carries that same id, so the
        // image shown matches the id that sendCode sends.
        viewModel.uniqueCodeLiveData.observe(this, Observer {
            verificationCode = it.verificationCode
            val url = BaseApp.baseUrl + "getVerifyCodeImage?verificationCode=${it.verificationCode}&getCaptchaCode=${it.getCaptchaCode}&platform=KRT"
            ImageLoader2.loadUrl(requireView().findViewById(R.id.img_verify), mContext, url)
        })
        viewModel.sendCodeLiveData.observe(this, Observer {
            ToastUtils.showMessageToast("验证码已发送")
            // The button stays disabled until the countdown's onFinish enables it again.
            viewModel.buttonCanClick.set(false)
            countDownTimer.start()
        })
        viewModel.sendCodeErrorLiveData.observe(this, Observer {
            // A failed send loads a new captcha, which also clears the typed image code.
            refreshCaptcha()
        })
        // The card and phone that passed the check are kept as they are while T+S is opened.
        viewModel.fourElementAuthLiveData.observe(this, Observer {
            viewModel.editEnable.set(false)
            viewModel.merchantOpenTsWithAuth()
        })
        viewModel.merchantOpenTsLiveData.observe(this, Observer {
            ToastUtils.showMessageToast("T+S开通成功")
            // RESULT_OK tells the activity's caller that T+S is open.
            mActivity.setResult(Activity.RESULT_OK)
            mActivity.finish()
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == scanCardRequestCode) {
            // The scanner returns the number as a char array under StringR, and a result without
            // it leaves the field unchanged.
            val cardNo = data?.getCharArrayExtra("StringR")
            if (cardNo != null) {
                viewModel.bankCardNum.set(String(cardNo))
            }
        }
    }

    private fun refreshCaptcha() {
        // Clearing the typed code makes the user read the new image.
        viewModel.imagecode.set("")
        viewModel.getUniqueCode()
    }

    private fun sendCode() {
        when {
            // The checks run in order and stop at the first that matches, so only one toast shows.
            // A missing captcha id reloads the captcha instead of sending.
            !CommonUtils.isMobileNumber(viewModel.bankPhone.get()) -> ToastUtils.showMessageToast("请输入正确的手机号")
            TextUtils.isEmpty(viewModel.imagecode.get()) -> ToastUtils.showMessageToast("请先输入图片验证码")
            verificationCode == null -> refreshCaptcha()
            else -> viewModel.sendCode(verificationCode!!)
        }
    }

    private fun openTs() {
        when {
            TextUtils.isEmpty(viewModel.bankCardNum.get()) -> ToastUtils.showMessageToast("请输入结算卡号")
            !CommonUtils.isMobileNumber(viewModel.bankPhone.get()) -> ToastUtils.showMessageToast("请输入正确的手机号")
            TextUtils.isEmpty(viewModel.checkCode.get()) -> ToastUtils.showMessageToast("请输入短信验证码")
            // editEnable false means the four-element check already passed, so only the opening is
            // retried.
            viewModel.editEnable.get() == false -> viewModel.merchantOpenTsWithAuth()
            else -> viewModel.toFourElementAuth()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops ticks that would otherwise keep setting the viewmodel after the fragment is
        // destroyed.
        countDownTimer.cancel()
    }
}
