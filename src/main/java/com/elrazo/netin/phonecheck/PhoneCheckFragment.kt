/*
 * Runs a captcha-then-SMS flow against PhoneCheckVM. refreshCaptcha asks the view model for a
 * unique code, and its LiveData stores that code and loads the captcha image. sendCode passes the
 * stored code to the view model. Success starts a 60 s timer that writes the button text into the
 * view model. checkCode asks the view model to verify, and success navigates to step 1; a failed
 * check gets a new captcha. The timer must be cancelled in onDestroy so it stops writing to the
 * view model.
 */
package com.elrazo.netin.phonecheck

import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import androidx.lifecycle.Observer
import com.elrazo.BaseApp
import com.elrazo.base.BaseVmFragment
import com.elrazo.base.DataBindingConfig
import com.elrazo.common.ImageLoader2
import com.elrazo.common.ToastUtils
import com.elrazo.common.ViewUtils
import com.elrazo.netin.BR
import com.elrazo.netin.R
import com.elrazo.utils.CommonUtils
import com.elrazo.utils.Convention
import kotlinx.android.synthetic.main.netin_fragment_phone_check.*

/**
 * 商户手机号验证: the merchant's phone gets an SMS code once the image captcha is typed; the code is
 * checked before step 1. The send button's text and state live in [PhoneCheckVM] (buttonStr,
 * buttonCanClick) and follow the 60 s countdown.
 */
class PhoneCheckFragment : BaseVmFragment() {

    private lateinit var viewModel: PhoneCheckVM
    private var verificationCode: String? = null

    // The timer is created once with the fragment, and start() restarts it from 60 s.
    private val countDownTimer: CountDownTimer = object : CountDownTimer(60000L, 1000L) {
        override fun onTick(l: Long) {
            // Division truncates: 42 500 ms left gives 42, shown as "42s".
            viewModel.buttonStr.set((l / 1000).toString() + "s")
        }

        override fun onFinish() {
            viewModel.buttonCanClick.set(true)
            viewModel.buttonStr.set("发送验证码")
            // The captcha was used up by the SMS request, so a new one is shown for the next send.
            refreshCaptcha()
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // The view model is bound under BR.vm, id 6.
        return DataBindingConfig(getLayoutId(), viewModel).addBindingParam(BR.vm, viewModel)
    }

    override fun getLayoutId(): Int {
        return R.layout.netin_fragment_phone_check
    }

    override fun initViewModel() {
        viewModel = getFragmentViewModel(PhoneCheckVM::class.java)
    }

    override fun init(savedInstanceState: Bundle?) {
        titlebar.initTitleBar(nav(), "商户入网", true)
        refreshCaptcha()
        ViewUtils.setOnClick(img_verify) { refreshCaptcha() }
        // One handler serves both buttons and branches on the clicked view's id.
        ViewUtils.setClicksNoRepeat(buttonText, btnNext) {
            when (it.id) {
                R.id.buttonText -> sendCode()
                R.id.btnNext -> checkCode()
            }
        }
        ViewUtils.setOnClick(user_service_protocol_btn) {
            // If BaseApp.webViewInterface is null, the safe call makes the click do nothing.
            BaseApp.webViewInterface?.sendUrl("用户服务协议", BaseApp.baseH5Url + Convention.h5_yongHuFuWuXieYiKuaiRuTong)
        }
        ViewUtils.setOnClick(protocolYinsi) {
            BaseApp.webViewInterface?.sendUrl("隐私政策", BaseApp.baseH5Url + Convention.h5_yongHuYinSiZhengCeKuaiRuTong)
        }
        ViewUtils.setOnClick(bank_card_service_protocol_btn) {
            BaseApp.webViewInterface?.sendUrl("银行卡收单业务服务协议", BaseApp.baseH5Url + Convention.h5_bankCardServiceProtocol)
        }
    }

    override fun observe() {
        super.observe()
        viewModel.uniqueCodeLiveData.observe(this, Observer {
            // Kept for sendCode; the image URL carries this code with the captcha code.
            verificationCode = it.verificationCode
            val url = BaseApp.baseUrl + "getVerifyCodeImage?verificationCode=${it.verificationCode}&getCaptchaCode=${it.getCaptchaCode}&platform=KRT"
            ImageLoader2.loadUrl(img_verify, mContext, url)
        })
        viewModel.uniqueCodeErrorLiveData.observe(this, Observer {
            ToastUtils.showMessageToast(it.errorMessage)
        })
        viewModel.phoneLiveData.observe(this, Observer {
            ToastUtils.showMessageToast("验证码已发送")
            // The button is disabled here and re-enabled only in onFinish.
            viewModel.buttonCanClick.set(false)
            countDownTimer.start()
        })
        viewModel.checkErrorData.observe(this, Observer {
            ToastUtils.showMessageToast(it.errorMessage)
            // A failed check also clears the typed captcha and fetches a new one.
            refreshCaptcha()
        })
        viewModel.checkLiveData.observe(this, Observer {
            nav().navigate(R.id.action_phonecheck_to_step1)
        })
        viewModel.errorLiveData.observe(this, Observer {
            ToastUtils.showMessageToast(it.errorMessage)
        })
    }

    private fun refreshCaptcha() {
        // The typed captcha is cleared so old text is not sent with the new code.
        viewModel.imagecode.set("")
        viewModel.getUniqueCode()
    }

    private fun sendCode() {
        when {
            !CommonUtils.isMobileNumber(viewModel.phone.get()) -> ToastUtils.showMessageToast("请输入正确的手机号")
            TextUtils.isEmpty(viewModel.imagecode.get()) -> ToastUtils.showMessageToast("请先输入图片验证码")
            // A null code means no captcha has loaded yet, so a new one is fetched instead of
            // sending.
            verificationCode == null -> refreshCaptcha()
            else -> viewModel.sendCode(verificationCode!!)
        }
    }

    private fun checkCode() {
        when {
            !CommonUtils.isMobileNumber(viewModel.phone.get()) -> ToastUtils.showMessageToast("请输入正确的手机号")
            TextUtils.isEmpty(viewModel.checkCode.get()) -> ToastUtils.showMessageToast("请输入短信验证码")
            // A null ischeck fails this check just like false.
            viewModel.ischeck.get() != true -> ToastUtils.showMessageToast("请阅读并同意相关协议")
            else -> viewModel.verifyCode()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops pending ticks from writing to the view model after the fragment is
        // gone.
        countDownTimer.cancel()
    }
}
