/*
 * Runs the change-bound-phone flow for the stored user. viewModel.getUniqueCode returns a pair of
 * codes that build the captcha image URL. The user types the image code and a new phone number,
 * then requests an SMS code. A successful send locks the SMS button and captcha behind a 60-second
 * countdown, and a failed send loads a fresh captcha. Confirm posts the user name, the encrypted
 * phone and the SMS code, and success closes the activity. initViewModel must assign viewModel
 * before getDataBindingConfig and initView read it.
 */
package com.elrazo.personal.fragment.bind_phone

import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import androidx.lifecycle.Observer
import com.elrazo.BaseApp
import com.elrazo.base.BaseResponse
import com.elrazo.base.BaseVmFragment
import com.elrazo.base.DataBindingConfig
import com.elrazo.common.ImageLoader2
import com.elrazo.common.ToastUtils
import com.elrazo.common.ViewUtils
import com.elrazo.http.ApiException
import com.elrazo.personal.BR
import com.elrazo.personal.R
import com.elrazo.personal.bean.GetUniqueCodeResponse
import com.elrazo.personal.fragment.PersonalVM
import com.elrazo.utils.NewUtils
import com.elrazo.utils.SPUtil
import kotlinx.android.synthetic.main.personal_fragment_bind_phone.*

class ChangeBindPhoneFragment : BaseVmFragment() {

    // Both are refreshed from each uniqueCodeLiveData response and form the captcha URL, and
    // verificationCode is also sent as imageCode with the SMS request.
    private var captchaCode: String? =null
    private var verificationCode: String? =null
    // Passed as flag to getSendCheckCode, it stays true until the first successful SMS send and is
    // never reset.
    private var isFirstRequest =true
    private lateinit var viewModel: PersonalVM
    // Assigned only after the image-code check passes on a get-code click, even if that send later
    // fails, and confirm tests isInitialized to toast instead of throwing.
    private lateinit var newPhone:String
    // 60s countdown before another SMS code can be requested
    private val countDownTimer: CountDownTimer =
        object : CountDownTimer(60000L, 1000L) {
            override fun onFinish() {
                btn_get_code.isEnabled = true
                img_verify.isClickable = true
                txt_verfycode.isEnabled =true
                viewModel.getUniqueCode()
                viewModel.imagecode.set("")
                et_check_code.setText("")
                btn_get_code.text="获取验证码"
            }

            override fun onTick(l: Long) {
                btn_get_code.text = (l / 1000).toString() + "s"
            }
        }
    override fun getDataBindingConfig(): DataBindingConfig {

       // getLayoutId always returns a layout here, so let runs, and viewModel is bound as BR.vm
       // for the layout.
       return getLayoutId()?.let { DataBindingConfig(it,viewModel).addBindingParam(BR.vm, viewModel) }!!
    }

    override fun getLayoutId(): Int? {
        return R.layout.personal_fragment_bind_phone
    }

    override fun init(savedInstanceState: Bundle?) {
        titlebar.initTitleBar(nav(),"更换绑定手机",true)
        initView()
    }

    override fun initView() {
        img_verify.isClickable = true
        img_verify.setImageResource(R.drawable.tryagain)
       // The tryagain image stays as a placeholder until the first captcha loads, and
       // uniqueCodeErrorLiveData restores it on failure.
       viewModel.getUniqueCode()
        if (img_verify.isClickable)img_verify?.let { ViewUtils.setOnClick(it) {
            viewModel.getUniqueCode()
            viewModel.imagecode.set("")
        } }

        // Both buttons share one handler with a 2000 ms interval between accepted clicks.
        ViewUtils.setClicksNoRepeat(btn_get_code,btn_confirm,interval = 2000){
            when(it.id){
                R.id.btn_get_code->{
                    // The image code is read from viewModel.imagecode, not from a view.
                    if (TextUtils.isEmpty(viewModel.imagecode.get()))  { ToastUtils.showMessageToast("请先输入图片验证码");return@setClicksNoRepeat }
                    newPhone=et_newphone.text.toString().trim()
                    if (TextUtils.isEmpty(newPhone))  { ToastUtils.showMessageToast("请先输入手机号");return@setClicksNoRepeat }

                    viewModel.getSendCheckCode(flag = isFirstRequest,username = SPUtil.get(context, "userName","").toString(),newPhone = NewUtils.encryptPhone(newPhone),imageCode =verificationCode.toString())


                }

                R.id.btn_confirm->{
                    val smsCode=et_check_code.text.toString().trim()
                    if (TextUtils.isEmpty(smsCode)) {ToastUtils.showMessageToast("短信验证码不能为空"); return@setClicksNoRepeat}
                    if (!::newPhone.isInitialized) {ToastUtils.showMessageToast("请先获取验证码"); return@setClicksNoRepeat}
                    var map= HashMap<String,String>()
                    map["username"]=SPUtil.get(context, "userName","").toString()
                    map["newphone"]=NewUtils.encryptPhone(newPhone)
                    map["vfcode"]=smsCode
                    viewModel.getChangeBindPhone(map)
                }
            }

        }
    }

    override fun initViewModel() {
        viewModel=getFragmentViewModel(PersonalVM::class.java)
    }

    override fun observe() {
        super.observe()
        // Locks the SMS button and captcha refresh until the countdown's onFinish.
        viewModel.sendSMSLiveData.observe(this, Observer<BaseResponse> {
           isFirstRequest=false
            btn_get_code.isEnabled = false
            countDownTimer.start()
            img_verify.isClickable =false
            txt_verfycode.isEnabled =false
        })

        // Loads a new captcha and clears inputs, while the SMS button keeps its enabled state.
        viewModel.sendSMSErrorLiveData.observe(this, Observer<ApiException>{
            viewModel.getUniqueCode()
            viewModel.imagecode.set("")
            et_check_code.setText("")
            img_verify.isClickable =true
            txt_verfycode.isEnabled =true
        })

        viewModel.changeBindLiveData.observe(this, Observer<BaseResponse> {
            ToastUtils.showMessageToast("修改成功")
            activity?.finish()
        })


        viewModel.uniqueCodeLiveData.observe(this, Observer<GetUniqueCodeResponse> {
            // Skipped when the fragment has no context, so the URL is built and loaded only while
            // attached.
            context?.let { it1 ->
                captchaCode = it.getCaptchaCode.toString()
                verificationCode = it.verificationCode.toString()
                var url = BaseApp.baseUrl + "getVerifyCodeImage?verificationCode=${verificationCode}&getCaptchaCode=${captchaCode}&platform=KRT"
                img_verify?.let { view -> ImageLoader2.loadUrl(view, it1, url) }
            }
        })

        viewModel.uniqueCodeErrorLiveData.observe(this, Observer<ApiException> {
            img_verify.setImageResource(R.drawable.tryagain)
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops onFinish from touching views or the view model after destruction.
        countDownTimer.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
