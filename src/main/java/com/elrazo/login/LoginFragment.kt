/*
 * Drives the login screen: it wires three input rows, a captcha image and a throttled button bar,
 * then chains view-model requests whose LiveData results move the flow forward. On first launch a
 * permission dialog and then a protocol dialog must be accepted before the first trans-key fetch.
 * Each trans-key result then either reloads the captcha or, when loginClicked is set, requests a
 * token. Each token result either blocks on a forced update, offers an optional upgrade, logs in,
 * or opens the forgotten-password screen, depending on tokenValid. A successful login stores
 * profile data and credentials through SPUtil, reports analytics through SaUtils and opens the
 * main activity; a failure reloads the captcha and reports the reason. The flags loginClicked and
 * tokenValid are set by click handlers before a request and read by the observers when its answer
 * arrives, so each must be set before the matching call.
 */
package com.elrazo.login

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.preference.PreferenceManager
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.DisplayMetrics
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.elrazo.BaseApp
import com.elrazo.CustomAlertDialog
import com.elrazo.ProtocolDialog
import com.elrazo.base.BaseRepository
import com.elrazo.base.BaseVmFragment
import com.elrazo.base.DataBindingConfig
import com.elrazo.base.LoginResponse
import com.elrazo.common.CommonDialog
import com.elrazo.common.CommonInputItem
import com.elrazo.common.ImageLoader2
import com.elrazo.common.ToastUtils
import com.elrazo.common.setClicksNoRepeat
import com.elrazo.common.setOnClick
import com.elrazo.CrashReporter
import com.elrazo.jni.HkrtJni
import com.elrazo.utils.Convention
import com.elrazo.utils.LogUtils
import com.elrazo.utils.NewUtils
import com.elrazo.utils.PhoneUtil
import com.elrazo.utils.SPUtil
import com.elrazo.utils.SaUtils
import com.elrazo.views.TitleBar
import org.json.JSONException
import org.json.JSONObject

class LoginFragment : BaseVmFragment(), ProtocolDialog.ProtocolListener {
    /**
     * Assigned in initViewModel; getDataBindingConfig and every observer read it, so it must be
     * set before either runs or the lateinit access throws.
     */
    private lateinit var loginVM: LoginVM
    private var verifyImg: ImageView? = null
    /**
     * Set together with verificationCode from each uniqueCodeLiveData result; both go into the
     * captcha image URL.
     */
    private var captchaCode: String? = null
    /**
     * Also passed to loginVM.login with !!, so a login can only go ahead after at least one
     * captcha has loaded.
     */
    private var verificationCode: String? = null
    private var accountEditText: EditText? = null
    private var passwordEditText: EditText? = null
    private var verifyEditText: EditText? = null
    /**
     * Tracks whether all three inputs hold text and is kept current by updateLoginButtonState; the
     * login click does nothing while it is false.
     */
    private var loginEnabled = false
    /**
     * Tells the baseKeybeanLiveData observer why a trans key was fetched: true after attemptLogin
     * (go on to getToken), false after a captcha tap or at start-up (reload the captcha).
     */
    private var loginClicked: Boolean? = false
    /**
     * Read by the accessTokenLiveData observer: true means the token was requested for a login,
     * false means the forgotten-password link requested it and the answer should open that screen.
     */
    private var tokenValid = true

    /**
     * Passes loginVM both as the binding's view model and as the layout variable
     * BrIds.loginVmBrId; returns null only when getLayoutId does.
     */
    override fun getDataBindingConfig(): DataBindingConfig? {
        return getLayoutId()?.let {
            DataBindingConfig(it, loginVM)
                .addBindingParam(BrIds.loginVmBrId, loginVM)
        }
    }

    override fun getLayoutId(): Int? = R.layout.fragment_login

    override fun init(savedInstanceState: Bundle?) {
        initView()
    }

    override fun initView() {
        requireView().findViewById<TextView>(R.id.text_urlchange).visibility =
            View.GONE
        requireView().findViewById<TitleBar>(R.id.titlebar).initTitleBar(nav(), "登录页面", true)
        // Starts the first-run dialog chain (permission, then protocol) that ends in the first
        // getTransKey call.
        checkPermission()
        requireView().findViewById<CommonInputItem>(R.id.inputUername).setupInputStyle(
            1,
            R.drawable.account,
            "输入用户名"
        )
        requireView().findViewById<CommonInputItem>(R.id.inputpassword).setupInputStyle(
            2,
            R.drawable.login_pass,
            "请输入密码"
        )
        requireView().findViewById<CommonInputItem>(R.id.inputverify).setupInputStyle(
            3,
            R.drawable.verify,
            "请输入验证码"
        )
        // The button starts unclickable; updateLoginButtonState sets its real state once the
        // EditText fields below are cached.
        requireView().findViewById<Button>(R.id.btn_login).isClickable = false
        // These cached EditTexts must be assigned before updateLoginButtonState runs, because it
        // dereferences them with !!.
        verifyEditText = requireView().findViewById<CommonInputItem>(R.id.inputverify).editText
        verifyImg = requireView().findViewById<CommonInputItem>(R.id.inputverify).verifyImg
        accountEditText = requireView().findViewById<CommonInputItem>(R.id.inputUername).editText
        passwordEditText = requireView().findViewById<CommonInputItem>(R.id.inputpassword).editText
        updateLoginButtonState("")
        // A change in any of the three fields re-evaluates the button from all three fields'
        // current text.
        requireView().findViewById<CommonInputItem>(R.id.inputUername).callBack =
            object : CommonInputItem.TextChangeListener {
                override fun onTextChange(newText: String?) {
                    updateLoginButtonState(newText!!)
                }
            }
        requireView().findViewById<CommonInputItem>(R.id.inputpassword).callBack =
            object : CommonInputItem.TextChangeListener {
                override fun onTextChange(newText: String?) {
                    updateLoginButtonState(newText!!)
                }
            }
        requireView().findViewById<CommonInputItem>(R.id.inputverify).callBack =
            object : CommonInputItem.TextChangeListener {
                override fun onTextChange(newText: String?) {
                    updateLoginButtonState(newText!!)
                }
            }
        // Refreshes the captcha; while the default key is still in use a trans key is fetched first
        verifyImg?.setOnClick {
            // When the key still equals this placeholder, loginClicked is cleared first so the
            // resulting baseKeybeanLiveData event calls getUniqueCode rather than getToken.
            if ("YOUR_DEFAULT_TRANS_KEY" == BaseApp.keyBean.key) {
                val userName = requireView().findViewById<CommonInputItem>(R.id.inputUername).editText.text.toString().trim()
                loginClicked = false
                loginVM.getTransKey(if (userName.isEmpty()) "default" else userName)
                LogUtils.e("TAG", "onClick: " + BaseApp.keyBean.key)
            } else {
                loginVM.getUniqueCode()
            }
        }
        // Restores the last account; a non-empty LOGINNAME also fills the password field with
        // whatever PASSWORD holds (empty when saving was off) and ticks the save box.
        val loginName = SPUtil.get(mContext, "LOGINNAME", "").toString()
        if (!TextUtils.isEmpty(loginName)) {
            LogUtils.e("TAG", "-----initView loginName ")
            requireView().findViewById<CommonInputItem>(R.id.inputUername).editText.setText(loginName)
            requireView().findViewById<CommonInputItem>(R.id.inputpassword).editText.setText(SPUtil[mContext, "PASSWORD", ""].toString())
            requireView().findViewById<CheckBox>(R.id.cb_savepw).isChecked = true
        }
        // Clicks on these four views are throttled to one per 2000 ms, so a double tap cannot
        // start two request chains.
        setClicksNoRepeat(
            arrayOf<View>(
                requireView().findViewById(R.id.cb_savepw),
                requireView().findViewById(R.id.tv_forget_pwd),
                requireView().findViewById(R.id.text_urlchange),
                requireView().findViewById(R.id.btn_login)
            ), 2000
        ) {
            when (it.id) {
                R.id.cb_savepw -> {
                    // The checkbox state is only read later, in saveCredentials and in the
                    // analytics events.
                    LogUtils.d("点击选中")
                }
                R.id.tv_forget_pwd -> {
                    // With no stored access token, a token is fetched first; tokenValid = false
                    // makes the accessTokenLiveData observer open the forgotten-password screen
                    // once the token arrives.
                    if (TextUtils.isEmpty(
                            SPUtil.get(
                                mContext,
                                "accessToken",
                                ""
                            ).toString()
                        )
                    ) {
                        tokenValid = false
                        loginVM.getToken(true)
                    } else {
                        nav().navigate(R.id.login_fragment_to_forgetpwdstep1fragment)
                    }
                }
                R.id.text_urlchange -> {
                    nav().navigate(R.id.login_fragment_to_urlchange)
                }
                R.id.btn_login -> {
                    val temp =
                        "得到见jni数据==getClientKey=" + HkrtJni.getClientKey() + "     getClientProKey=" + HkrtJni.getClientProKey()
                    // Reset so that a token fetched in this login flow leads to login rather than
                    // to the forgotten-password screen.
                    tokenValid = true
                    // A tap with any field empty is ignored; otherwise the chain is attemptLogin,
                    // getTransKey, the baseKeybeanLiveData observer, getToken(false), the
                    // accessTokenLiveData observer, then login.
                    if (loginEnabled) attemptLogin()
                }
            }
        }
        setupProtocolText()
    }

    override fun initViewModel() {
        loginVM = getFragmentViewModel(LoginVM::class.java)
    }

    override fun observe() {
        super.observe()
        // A failed login makes the shown captcha stale, so a new one is requested at once; the
        // failure event carries the masked account, the save-password choice and the reason value.
        loginVM.loginLiveDataFailure.observe(this, Observer {
            loginVM.getUniqueCode()
            verifyEditText?.tag = null
            val params = JSONObject()
            params.put(
                "account",
                NewUtils.encryptPhone(accountEditText?.text.toString())
            )
            params.put("is_remember_password", requireView().findViewById<CheckBox>(R.id.cb_savepw).isChecked)
            params.put("is_success", false)
            params.put("fail_reason", it)
            SaUtils.uploadEvents(SaUtils.KRT_LoginResult, params)
        })
        loginVM.uniqueCodeLiveData.observe(this, Observer {
            // Returns early when the fragment is detached, since the image loader needs a context.
            val context = this.context ?: return@Observer
            captchaCode = it.getCaptchaCode.toString()
            verificationCode = it.verificationCode.toString()
            // Both codes go back as query parameters, so the image shown belongs to the same
            // verificationCode that login later sends.
            val url =
                BaseApp.baseUrl + "getVerifyCodeImage?verificationCode=" + verificationCode + "&getCaptchaCode=" + captchaCode + "&platform=KRT"
            verifyImg?.let { img ->
                ImageLoader2.loadUrl(
                    img,
                    context,
                    url
                )
            }
        })
        // Runs only on success: reports the event, persists profile and credentials, applies
        // server flags, then leaves for the main activity; it.data is dereferenced with !!, so a
        // success response must carry data.
        loginVM.loginLiveData.observe(this, Observer {
            val params = JSONObject()
            params.put(
                "account",
                NewUtils.encryptPhone(accountEditText!!.text.toString())
            )
            params.put("is_remember_password", requireView().findViewById<CheckBox>(R.id.cb_savepw).isChecked)
            params.put("is_success", true)
            SaUtils.uploadEvents(SaUtils.KRT_LoginResult, params)
            saveUserInfo(it)
            val account = accountEditText?.text.toString()
            saveCredentials(account, passwordEditText?.text.toString())
            onLoginNameChanged(accountEditText?.text.toString())
            uploadUserAttributes(it)
            if (!TextUtils.isEmpty(it.data!!.operAuth)) {
                SPUtil.put(mContext, "operAuth", it.data!!.operAuth)
                // Only the exact string "TRUE" turns network debug on; any other non-empty value
                // turns it off, and an empty value leaves the setting untouched.
                val isNetworkDebug = "TRUE" == it.data!!.operAuth
                BaseApp.setNetworkDebug(isNetworkDebug)
            }
            if (!TextUtils.isEmpty(it.data!!.realMerchant)) {
                SPUtil.put(mContext, "realMerchant", it.data!!.realMerchant)
            }
            ToastUtils.showMessageToast("登录成功")
            verifyEditText?.setText("")
            // The activity is finished only in onArrival, so if routing fails the user stays on
            // this screen.
            ARouter.getInstance().build("/main/actitity").navigation(
                this.context, object : NavCallback() {
                    override fun onArrival(postcard: Postcard) {
                        mActivity.finish()
                    }
                }
            )
        })
        loginVM.accessTokenLiveData.observe(this, Observer { t ->
            if (t.code == BaseRepository.FORCE_UPDATE) {
                val display = DisplayMetrics()
                val windowManager = mActivity.windowManager
                windowManager.defaultDisplay.getMetrics(display)
                val dialog = CommonDialog(mContext)
                dialog.showMessage(t.msg)
                dialog.setCancelable(false)
                dialog.setCanceledOnTouchOutside(false)
                dialog.setConfirmButton("立即更新",
                    DialogInterface.OnClickListener { dialog, which ->
                        try {
                            // Resets the stored download id to -1 with a synchronous commit before
                            // starting a new download; any exception from these steps, such as
                            // from a bad t.url, only shows a toast.
                            PreferenceManager
                                .getDefaultSharedPreferences(context).edit()
                                .putLong(DownloadManager.EXTRA_DOWNLOAD_ID, -1L).commit()
                            download(
                                mContext,
                                t.url,
                                "下载",
                                "apk正在下载"
                            )
                        } catch (e: Exception) {
                            ToastUtils.showMessageToast("url错误")
                        }
                    })
                dialog.show(800)
            } else if (tokenValid) {
                if ("1" == t.isUpgrade) {
                    val display = DisplayMetrics()
                    val windowManager = mActivity.windowManager
                    windowManager.defaultDisplay.getMetrics(display)
                    val dialog = CommonDialog(mContext)
                    dialog.showMessage("需要更新版本后使用")
                    dialog.setCancelable(false)
                    dialog.setCanceledOnTouchOutside(false)
                    dialog.setConfirmButton("立即更新",
                        DialogInterface.OnClickListener { dialog, which ->
                            try {
                                PreferenceManager
                                    .getDefaultSharedPreferences(context).edit()
                                    .putLong(DownloadManager.EXTRA_DOWNLOAD_ID, -1L).commit()
                                download(
                                    mContext,
                                    t.url,
                                    "快入通更新",
                                    "apk正在下载"
                                )
                            } catch (e: Exception) {
                                ToastUtils.showMessageToast("url错误")
                            }
                        })
                    dialog.setCancelButton("取消",
                        DialogInterface.OnClickListener { dialog, _ ->
                            dialog.dismiss()
                            login()
                        })
                    dialog.show(800)
                } else {
                    login()
                }
            } else {
                // Reached when tokenValid is false, i.e. the token was fetched for the
                // forgotten-password link.
                nav().navigate(R.id.login_fragment_to_forgetpwdstep1fragment)
            }
        })
        // loginClicked decides where a fresh trans key leads: to the token step of a login, or to
        // a new captcha.
        loginVM.baseKeybeanLiveData.observe(this, Observer {
            if (loginClicked!!) {
                loginVM.getToken(false)
            } else {
                loginVM.getUniqueCode()
            }
        })
    }

    /**
     * WORKFLOWID is cleared only when the account differs from the last successful one; logging in
     * again with the same account keeps it.
     */
    private fun onLoginNameChanged(loginName: String?) {
        if (loginName != SPUtil[mContext, "OLDLOGINNAME", ""]) {
            SPUtil.put(mContext, "WORKFLOWID", "")
            SPUtil.put(mContext, "OLDLOGINNAME", loginName)
        }
    }

    /**
     * Decides from the three fields' current untrimmed text, not from newText, so a field holding
     * only spaces still counts as filled.
     */
    private fun updateLoginButtonState(newText: String) {
        if (accountEditText!!.text.isNotEmpty() && passwordEditText!!.text.isNotEmpty() && verifyEditText!!.text.isNotEmpty()) {
            loginEnabled = true
            requireView().findViewById<Button>(R.id.btn_login).isClickable = true
            requireView().findViewById<Button>(R.id.btn_login)
                .setBackgroundResource(R.drawable.border)
        } else {
            loginEnabled = false
            requireView().findViewById<Button>(R.id.btn_login).isClickable = false
            requireView().findViewById<Button>(R.id.btn_login)
                .setBackgroundResource(R.drawable.border_select)
        }
    }

    /**
     * Checks account, password, captcha, then the agreement box, and stops with a toast at the
     * first failure; values are trimmed, so "  " enables the button but fails here.
     */
    private fun validateInput(): Boolean {
        val userName = accountEditText!!.text.toString().trim()
        val password = passwordEditText!!.text.toString().trim()
        if (TextUtils.isEmpty(userName)) {
            ToastUtils.showMessageToast("请输入用户名")
            return false
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showMessageToast("请输入6-20位密码")
            return false
        }
        val verifyCode = verifyEditText!!.text.toString().trim()
        if (TextUtils.isEmpty(verifyCode)) {
            ToastUtils.showMessageToast("验证码不能为空")
            return false
        }
        val agreeCheckBox = requireView().findViewById<CheckBox>(R.id.cb_agreen)
        if (!agreeCheckBox.isChecked) {
            ToastUtils.showMessageToast("请阅读并同意协议")
            return false
        }
        return true
    }

    /**
     * Sets loginClicked before the request so that the baseKeybeanLiveData observer continues to
     * getToken(false) instead of reloading the captcha.
     */
    private fun attemptLogin() {
        if (validateInput()) {
            val accountName = accountEditText!!.text.toString().trim()
            loginClicked = true
            loginVM.getTransKey(if (accountName.isEmpty()) "default" else accountName)
        }
    }

    /**
     * Span offsets are char indices: the 7-char prefix is 0–6, 《隐私政策》 is 7–13, 《用户服务协议》 is 13–21,
     * and the 13-char last title is 21–34, the string's length; changing the text means
     * recomputing them.
     */
    private fun setupProtocolText() {
        val protocolText =
            SpannableString("我已阅读并同意《隐私政策》《用户服务协议》《银行卡收单业务服务协议》")
        protocolText.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                val url =
                    BaseApp.baseH5Url + Convention.h5_yongHuYinSiZhengCeKuaiRuTong
                BaseApp.webViewInterface?.sendUrl("隐私政策", url)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Each span draws in green without an underline.
                ds.color = resources.getColor(R.color.green)
                ds.isUnderlineText = false
            }
        }, 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        protocolText.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                val url =
                    BaseApp.baseH5Url + Convention.h5_yongHuFuWuXieYiKuaiRuTong
                BaseApp.webViewInterface?.sendUrl("用户服务协议", url)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.green)
                ds.isUnderlineText = false
            }
        }, 13, 21, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        protocolText.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                val url =
                    BaseApp.baseH5Url + Convention.h5_bankCardServiceProtocol
                BaseApp.webViewInterface?.sendUrl("银行卡收单业务服务协议", url)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.green)
                ds.isUnderlineText = false
            }
        }, 21, 34, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // A transparent highlight hides the press background, and LinkMovementMethod is what
        // routes taps to the ClickableSpans.
        requireView().findViewById<TextView>(R.id.serviceProtocol_Btn).highlightColor =
            Color.TRANSPARENT
        requireView().findViewById<TextView>(R.id.serviceProtocol_Btn).text =
            protocolText
        requireView().findViewById<TextView>(R.id.serviceProtocol_Btn).movementMethod =
            LinkMovementMethod.getInstance()
    }

    /**
     * An empty "showProtocol" value shows the protocol dialog, whose answer arrives in onAgree or
     * onDisagree; otherwise the same start-up as onAgree runs at once.
     */
    private fun checkProtocol() {
        val needShow = "" == SPUtil[mContext, "showProtocol", ""].toString()
        if (needShow) {
            val dialog = ProtocolDialog(mContext, this)
            dialog.show()
        } else {
            CrashReporter.init(mContext)
            PhoneUtil.getLocaldeviceId(mContext)
            loginVM.getTransKey("default")
        }
    }

    /**
     * Runs first; agreeing stores "showPermission" so the dialog is skipped next time and then
     * calls checkProtocol, refusing finishes the activity, and the dialog cannot be cancelled.
     */
    private fun checkPermission() {
        val needShow = "" == SPUtil[mContext, "showPermission", ""].toString()
        if (needShow) {
            val dialog = CustomAlertDialog(mContext)
            dialog.build()
            dialog.setMessage("")
            dialog.setTitle("温馨提示")
            dialog.setNegativeButton("不同意并退出", View.OnClickListener {
                mActivity.finish()
            })
            dialog.setCancelable(false)
            dialog.setPositiveButton("同意", View.OnClickListener {
                SPUtil.put(mContext, "showPermission", "true")
                checkProtocol()
            })
            dialog.show()
        } else {
            checkProtocol()
        }
    }

    /**
     * Same start-up as the stored-consent branch of checkProtocol; loginClicked is still false
     * here, so this first getTransKey("default") ends in a captcha load.
     */
    override fun onAgree() {
        CrashReporter.init(mContext)
        PhoneUtil.getLocaldeviceId(mContext)
        loginVM.getTransKey("default")
    }

    @SuppressLint("CheckResult")
    fun login() {
        val account = accountEditText!!.text.toString()
        val password = passwordEditText!!.text.toString()
        val verifyCode = verifyEditText!!.text.toString()
        loginVM.login(account, password, verifyCode, verificationCode!!)
    }

    /**
     * Refusing the protocol closes the host activity.
     */
    override fun onDisagree() {
        mActivity.finish()
    }

    /**
     * A JSONException is caught and printed, so a failure here does not stop the rest of the
     * success handling.
     */
    private fun uploadUserAttributes(response: LoginResponse) {
        val attrs = JSONObject()
        try {
            attrs.put("KRT_phone", response.data!!.phone)
            attrs.put("KRT_and_id", response.data!!.username)
            attrs.put("KRT_salesman_name", response.data!!.realName)
            attrs.put("KRT_id_card_num", response.data!!.cardNo)
            SaUtils.setUserAttr(attrs)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    private fun saveUserInfo(response: LoginResponse) {
        SPUtil.put(mContext, "userName", response.data!!.username)
        BaseApp.userViewModel.loginData.set(response)
        // NOTICEISREAD compares the new noticeId with the stored one before NOTICEID is
        // overwritten below: stored 5 and new 5 gives true, and new 6 gives false.
        SPUtil.put(
            mContext, "NOTICEISREAD",
            response.data!!.noticeId == SPUtil.get(mContext, "NOTICEID", "")
        )
        SPUtil.put(mContext, "NOTICEID", response.data!!.noticeId)
        SPUtil.put(mContext, "AGENTREALNAME", response.data!!.realName)
        SPUtil.put(mContext, "AGENT_ID", response.data!!.agentId)
        SPUtil.put(mContext, "AGENTIDCARDNUM", response.data!!.cardNo)
        // ISREWARDOWNERLISTVIEW is written only when the response carries a value, so a null keeps
        // the earlier one.
        if (response.data!!.isRewardOwnerListView != null) {
            SPUtil.put(
                mContext, "ISREWARDOWNERLISTVIEW",
                response.data!!.isRewardOwnerListView
            )
        }
    }

    /**
     * LOGINNAME is always saved; PASSWORD keeps the password only while the save box is ticked and
     * is blanked otherwise, and initView reads both on the next launch.
     */
    private fun saveCredentials(userName: String?, password: String?) {
        SPUtil.put(mContext, "LOGINNAME", userName)
        if (requireView().findViewById<CheckBox>(R.id.cb_savepw).isChecked) {
            SPUtil.put(mContext, "PASSWORD", password)
        } else {
            SPUtil.put(mContext, "PASSWORD", "")
        }
    }
}
