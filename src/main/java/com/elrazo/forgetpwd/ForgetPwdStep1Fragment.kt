/*
 * Drives a password-reset screen in which the user proves ownership of an account through an image
 * captcha and then an SMS code before setting a new password. init requests a captcha, and the
 * uniqueCodeLiveData observer turns the returned codes into the image URL. Tapping the get-code
 * text sends the encrypted username to forgetPwd. The returned phone is stored and masked in a
 * toast, and a 60-second countdown locks the username and captcha inputs. The next button calls
 * forgetPwdToLogin, and only its response triggers resetPwd, so the two requests always run in
 * that order.
 */
package com.elrazo.forgetpwd

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import com.elrazo.BaseApp
import com.elrazo.base.BaseVmFragment
import com.elrazo.base.DataBindingConfig
import com.elrazo.common.ClickGuard
import com.elrazo.common.CommonInputItem
import com.elrazo.common.ImageLoader2
import com.elrazo.common.ToastUtils
import com.elrazo.common.ViewUtils
import com.elrazo.login.BR
import com.elrazo.login.R
import com.elrazo.common2.CommonParams
import com.elrazo.utils.NewUtils
import com.elrazo.utils.PasswordUtils
import com.elrazo.utils.PhoneUtil
import com.elrazo.utils.SPUtil
import com.elrazo.views.TitleBar

class ForgetPwdStep1Fragment : BaseVmFragment() {

    /**
     * Lateinit and assigned in initViewModel, so the base class must call initViewModel before
     * getDataBindingConfig or init read it.
     */
    private lateinit var forgetPwdVM: ForgetPwdVM
    private var canSubmit = false
    private var usernameEdit: EditText? = null
    private var verifyCodeEdit: EditText? = null
    private var passwordEdit: EditText? = null
    private var getVerifyText: TextView? = null
    private var imgCodeEdit: EditText? = null
    private var verifyImage: ImageView? = null
    /**
     * Both captcha values come from the latest uniqueCodeLiveData response and are overwritten on
     * every refresh; verificationCode is also passed to onShowPhone.
     */
    private var captchaCode: String? = null
    private var verificationCode: String? = null
    /**
     * Set from the phone-lookup response and read later to build the masked toast, so it must
     * arrive before the success response that starts the countdown.
     */
    private var phone = ""


    private var canGetCode: Boolean? = true
    /**
     * Runs for 60 seconds in 1000 ms steps, blocking repeat SMS requests. onFinish unlocks the
     * inputs and fetches a new captcha, because the image code typed for the previous send is
     * cleared.
     */
    private val countDownTimer: CountDownTimer = object : CountDownTimer(60 * 1000.toLong(), 1000) {
        override fun onFinish() {
            getVerifyText?.isClickable = true
            getVerifyText!!.isEnabled = true
            getVerifyText!!.text = "获取验证码"
            canGetCode = true
            usernameEdit?.isEnabled = true
            imgCodeEdit?.isEnabled = true
            verifyImage?.isClickable = true
            forgetPwdVM.getUniqueCode()
            imgCodeEdit?.text?.clear()
        }

        @SuppressLint("SetTextI18n")
        override fun onTick(millisUntilFinished: Long) {
            getVerifyText?.isClickable = false
            getVerifyText!!.text = (millisUntilFinished / 1000).toString() + "s"
        }
    }

    /**
     * Binds the same view model instance as both the config's model and the layout's viewModel
     * variable.
     */
    override fun getDataBindingConfig():DataBindingConfig= DataBindingConfig(getLayoutId(), forgetPwdVM).addBindingParam(BR.viewModel,forgetPwdVM)

    override fun getLayoutId():Int= R.layout.forget_pwd_step1_fragment


    override fun init(savedInstanceState:Bundle?) {

        val titleBar = view!!.findViewById<TitleBar>(R.id.titlebar)
        titleBar.initTitleBar(nav(), "忘记密码",true)

        // Requests the first captcha as soon as the screen opens, so the image is ready before any
        // send attempt.
        forgetPwdVM.getUniqueCode()  //初始化调用获取验证码

        view!!.findViewById<CommonInputItem>(R.id.et_username).setupInputStyle(1,R.drawable.account,"请输入用户名")
        view!!.findViewById<CommonInputItem>(R.id.et_imgcode).setupInputStyle(3,R.drawable.verify,"请输入图片验证码")
        view!!.findViewById<CommonInputItem>(R.id.et_password).setupInputStyle(2,R.drawable.login_pass,"请输入6-20位字母数字组合新密码")
        view!!.findViewById<CommonInputItem>(R.id.et_getverify).setupInputStyle(4,R.drawable.verify,"请输入验证码")

        // Every input re-evaluates the next button on each change, so it reflects all four fields
        // at once.
        view!!.findViewById<CommonInputItem>(R.id.et_username).setCallBack(object : CommonInputItem.TextChangeListener {
            override fun onTextChange(text: String?) {
                updateNextButton()
            }
        })

        view!!.findViewById<CommonInputItem>(R.id.et_password).setCallBack(object : CommonInputItem.TextChangeListener {
            override fun onTextChange(text: String?) {
                updateNextButton()
            }
        })

        view!!.findViewById<CommonInputItem>(R.id.et_getverify).setCallBack(object : CommonInputItem.TextChangeListener {
            override fun onTextChange(text: String?) {
                updateNextButton()
            }
        })

        view!!.findViewById<CommonInputItem>(R.id.et_imgcode).setCallBack(object : CommonInputItem.TextChangeListener {
            override fun onTextChange(text: String?) {
                updateNextButton()
            }
        })

        // These references are read with !! in updateNextButton and the click handlers, so they
        // must be set before any text change or click is delivered.
        usernameEdit = view!!.findViewById<CommonInputItem>(R.id.et_username).editText
        getVerifyText = view!!.findViewById<CommonInputItem>(R.id.et_getverify).text
        verifyCodeEdit = view!!.findViewById<CommonInputItem>(R.id.et_getverify).editText
        passwordEdit = view!!.findViewById<CommonInputItem>(R.id.et_password).editText
        imgCodeEdit = view!!.findViewById<CommonInputItem>(R.id.et_imgcode).editText
        verifyImage = view!!.findViewById<CommonInputItem>(R.id.et_imgcode).verifyImg

        bindVerifyClicks()

        // Tapping the captcha image requests a fresh one, which replaces captchaCode and
        // verificationCode through the observer.
        verifyImage?.let {
            ViewUtils.setOnClick(it) {
                forgetPwdVM.getUniqueCode()
            }
        }

    }

    override fun initViewModel() {
        forgetPwdVM=getFragmentViewModel(ForgetPwdVM::class.java)
    }

    override fun observe() {
        super.observe()
        //显示要接收短信的手机号
        forgetPwdVM.forgetPwdGetMobileResponseLiveData.observe(this,
                Observer {
                    // Forwards the trimmed username, the raw image code and the current
                    // verificationCode together with the lookup response to the view model.
                    forgetPwdVM.onShowPhone(usernameEdit!!.text.toString().trim { it <= ' ' },
                            imgCodeEdit!!.text.toString(), verificationCode, it)
                    phone = it.phone
                })

        //忘记密码先通过忘记密码接口，后通过重置密码接口
        forgetPwdVM.forgetPwdGetMobileToLoginResponseLiveData.observe(this,
                Observer {
                    //重置密码
                    val vfcode = verifyCodeEdit!!.text.toString().trim { it <= ' ' }
                    val newpassword = passwordEdit!!.text.toString().trim { it <= ' ' }
                    // Starts from the shared common parameters, then adds the reset fields; here
                    // the username is sent as typed, not encrypted.
                    val params = hashMapOf<String, String>()
                    params.putAll(CommonParams.params)
                    params["username"] = usernameEdit?.text.toString()
                    params["newpassword"] = newpassword
                    params["vfcode"] = vfcode
                    forgetPwdVM.resetPwd(params)

                })

        //请求失败时刷新图片验证码
        forgetPwdVM.baseResponseErrorLiveData.observe(this,
                Observer {
                    // Any failed request invalidates the current captcha, so a new one is fetched
                    // and the old answer cleared.
                    forgetPwdVM.getUniqueCode()
                    imgCodeEdit?.text?.clear()
                })

        //获取验证码接口成功
        forgetPwdVM.baseResponseLiveData.observe(this,
                Observer {
                    // Hides the four characters at indexes 3 to 6, for example 13812345678 becomes
                    // 138****5678; StringBuilder.replace throws if phone has fewer than 3
                    // characters.
                    val maskedPhone = StringBuilder(phone)
                    maskedPhone.replace(3, 7, "****")
                    Toast.makeText(mContext, "即将发送短信验证码至手机" + maskedPhone, Toast.LENGTH_SHORT).show()
                    // Locking the username and captcha inputs keeps the values used for this SMS
                    // unchanged until the timer ends.
                    countDownTimer.start()
                    usernameEdit?.isEnabled = false
                    imgCodeEdit?.isEnabled = false
                    verifyImage?.isClickable = false

                })

        //修改密码成功
        forgetPwdVM.baseResponseSetPwdLiveData.observe(this,
                Observer {
                    ToastUtils.showMessageToast("修改密码成功")
                    // Returns to the previous screen once the password has been reset.
                    nav().navigateUp()
                })

        //获取验证码接口错误
        forgetPwdVM.uniqueCodeErrorLiveData.observe(this,
                Observer { verifyImage?.setImageResource(R.drawable.tryagain) })

        //获取验证码接口
        forgetPwdVM.uniqueCodeLiveData.observe(this,
                Observer { t ->
                    context?.let { it1 ->
                        captchaCode = t.getCaptchaCode.toString()
                        verificationCode = t.verificationCode.toString()
                        // The image URL carries both captcha values as query parameters, so a new
                        // URL, and image, results from each refresh.
                        val loginVerifyImageUrl = BaseApp.baseUrl +
                                "getVerifyCodeImage?" +
                                "verificationCode=" + verificationCode + "&" +
                                "getCaptchaCode=" + captchaCode + "&platform=KRT"
                        verifyImage?.let {
                            ImageLoader2.loadUrl(it, it1, loginVerifyImageUrl)
                        }
                    }
                })
    }

    override fun onClick() {
        // setClicksNoRepeat suppresses rapid repeat taps, and canSubmit mirrors the button state
        // computed in updateNextButton.
        ViewUtils.setClicksNoRepeat(view!!.findViewById<Button>(R.id.btn_next)){
            if (it.id == R.id.btn_next) {
                if (!canSubmit ){
                    return@setClicksNoRepeat
                }
                val username = usernameEdit!!.text.toString().trim { it <= ' ' }
                if (TextUtils.isEmpty(username)) {
                    ToastUtils.showMessageToast("请输入用户名")
                    return@setClicksNoRepeat
                }
                val vfcode = verifyCodeEdit!!.text.toString().trim { it <= ' ' }
                if (TextUtils.isEmpty(vfcode)) {
                    ToastUtils.showMessageToast("请输入验证码")
                    return@setClicksNoRepeat
                }
                // The password is checked untrimmed, so any space is rejected before the empty and
                // pattern checks run.
                val password = passwordEdit!!.text.toString()
                if (password.contains(" ")) {
                    ToastUtils.showMessageToast("密码不能包含空格")
                    return@setClicksNoRepeat
                }
                if (TextUtils.isEmpty(password)) {
                    ToastUtils.showMessageToast("请输入密码")
                    return@setClicksNoRepeat
                }
                if (!PasswordUtils.checkPwdisMatch(password)) {
                    ToastUtils.showMessageToast("请输入6-20位字母数字组合新密码")
                    return@setClicksNoRepeat
                }

                if (usernameEdit!!.text.toString().isEmpty()) {
                    ToastUtils.showMessageToast("请先输入用户名")
                    return@setClicksNoRepeat
                }
                val imgVcode = imgCodeEdit!!.text.toString().trim { it <= ' ' }
                if (TextUtils.isEmpty(imgVcode)) {
                    ToastUtils.showMessageToast("图片验证码不能为空")
                    return@setClicksNoRepeat
                }

                // This first request sends app version, device id, stored access token and
                // encrypted username, but not the common parameters.
                val params = HashMap<String, String>()
                params["version"] = PhoneUtil.getVersionName(mContext)
                params["equipment"] = PhoneUtil.getLocaldeviceId(mContext)
                params["accessToken"] = SPUtil.get(mContext, "accessToken", "").toString()
                params["username"] = NewUtils.encryptPhone(username)

                forgetPwdVM.forgetPwdToLogin(params)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops a pending onFinish from touching views and the view model after the
        // fragment is destroyed.
        countDownTimer.cancel()
    }

    /**
     * 获取短信验证码按钮的点击处理
     */
    private fun bindVerifyClicks() {
        // ClickGuard throttles taps; the username is checked before the image code, so only the
        // first missing field is reported.
        ViewUtils.setOnClick(getVerifyText!!) {
            if (ClickGuard.isClickAllowed()) {
                val username = usernameEdit!!.text.toString().trim { it <= ' ' }
                if (TextUtils.isEmpty(username)) {
                    ToastUtils.showMessageToast("请输入用户名")
                    return@setOnClick
                }
                val imgVcode = imgCodeEdit!!.text.toString().trim { it <= ' ' }
                when {
                    TextUtils.isEmpty(imgVcode) -> ToastUtils.showMessageToast("请输入图片验证码")
                    else -> {
                        val params = HashMap<String, String>()
                        params.putAll(CommonParams.params)
                        // The username is encrypted before sending, as in the next-button request.
                        params["username"] = NewUtils.encryptPhone(username)
                        forgetPwdVM.forgetPwd(params)
                    }
                }
            }
        }
    }

    /**
     * 更新下一步按钮状态
     */
    private fun updateNextButton() {
        // Compares untrimmed text, so a field holding only spaces enables the button; the click
        // handler then trims it and rejects it.
        val username = usernameEdit!!.text.toString()
        val newPassword = passwordEdit!!.text.toString()
        val verifyCode = verifyCodeEdit!!.text.toString()
        val imgCode = imgCodeEdit!!.text.toString()
        // All four fields must be non-empty to enable submission; otherwise the button is made
        // unclickable and switched to the border_select background.
        if (username.isNotEmpty() && newPassword.isNotEmpty() && verifyCode.isNotEmpty() && imgCode.isNotEmpty()) {
            canSubmit = true
            view!!.findViewById<Button>(R.id.btn_next).isClickable = true
            view!!.findViewById<Button>(R.id.btn_next).setBackgroundResource(R.drawable.border)
        } else {
            canSubmit = false
            view!!.findViewById<Button>(R.id.btn_next).isClickable = false
            view!!.findViewById<Button>(R.id.btn_next).setBackgroundResource(R.drawable.border_select)
        }
    }
}
