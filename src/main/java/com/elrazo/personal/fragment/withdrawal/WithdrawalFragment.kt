/*
 * Runs a withdrawal screen that loads the settlement account and balance, shows a masked card
 * number and bank logo, and takes the user through an image captcha, an SMS code and submission.
 * All requests go through the activity-scoped PersonalVM, and each result comes back on a LiveData
 * that an observer here handles. The order is fixed: a new captcha id pair, then an SMS request,
 * then code validation, and a successful validation triggers the withdrawal request, whose result
 * navigates to the success screen. Observers fill phoneNum, settleInfo, verificationCode and
 * imageUrl, which the click handlers and later observers read.
 */
package com.elrazo.personal.fragment.withdrawal

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.elrazo.BaseApp
import com.elrazo.base.BaseVmFragment
import com.elrazo.base.DataBindingConfig
import com.elrazo.common.loadUrl
import com.elrazo.common.setClicksNoRepeat
import com.elrazo.common.setOnClick
import com.elrazo.common.showMessageToast
import com.elrazo.personal.BR
import com.elrazo.personal.PayPsdInputView
import com.elrazo.personal.R
import com.elrazo.personal.bean.SettleinfoRespon
import com.elrazo.personal.fragment.PersonalVM
import com.elrazo.utils.Convention
import com.elrazo.utils.LogUtils
import com.elrazo.utils.PhoneUtil
import com.elrazo.utils.SPUtil
import com.elrazo.views.TitleBar

/**
 * Both listener callbacks only log or do nothing, so the real work sits in the LiveData observers
 * and onClick.
 */
class WithdrawalFragment : BaseVmFragment(), DialogInterface.OnCancelListener, PayPsdInputView.BackKeyListener {

    /**
     * Assigned in initViewModel; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var personalVM: PersonalVM
    /**
     * Bank logo URL built in showBankInfo and handed to the success screen as "imgStr"; it stays
     * null until settle info arrives.
     */
    private var imageUrl: String? = null
    //短信验证码接口需要
    private var captchaCode:String ?= null
    /**
     * Filled by string interpolation, so a missing field is stored as the text null rather than a
     * null reference.
     */
    private var verificationCode:String ? = null
    //提交申请提现需要
    private var settleInfo: SettleinfoRespon? = null
    /**
     * Taken from settle info, or empty when absent, and sent with both the SMS request and the
     * code validation.
     */
    private var phoneNum = ""
    /**
     * The same PersonalVM instance is bound as the layout's view model and as the psdLength
     * variable.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(getLayoutId()!!, personalVM)
            .addBindingParam(BR.psdLength, personalVM)
    }

    override fun getLayoutId(): Int? {
        return R.layout.personal_fragment_withdrawstepone
    }


    /**
     * Sixty seconds in one-second ticks; it is started by the SMS success observer and cancelled
     * in onDestroy.
     */
    private val countDownTimer: CountDownTimer = object : CountDownTimer(60000, 1000) {
        // Re-enables the captcha controls and fetches a fresh captcha while clearing both typed
        // codes, so each new SMS needs a new image code.
        override fun onFinish() {
            view?.findViewById<TextView>(R.id.btn_get_verify)?.isClickable = true
            view!!.findViewById<TextView>(R.id.btn_get_verify).isEnabled = true
            view!!.findViewById<EditText>(R.id.edit_img_verify).isEnabled = true
            view!!.findViewById<ImageView>(R.id.img_verify).isClickable = true
            view!!.findViewById<TextView>(R.id.btn_get_verify).text = "获取验证码"
            view!!.findViewById<LinearLayout>(R.id.sendPhonelayout).visibility = View.INVISIBLE
            personalVM.getUniqueCode();
            personalVM.imagecode.set("")
            view?.findViewById<EditText>(R.id.text_drawal_inputverify)?.setText("")
        }

        @SuppressLint("SetTextI18n")
        override fun onTick(millisUntilFinished: Long) {
            // The button stays enabled but unclickable; integer division turns 59999 ms into 59s.
            view?.findViewById<TextView>(R.id.btn_get_verify)?.isClickable = false
            view!!.findViewById<ImageView>(R.id.img_verify).isClickable = false
            view!!.findViewById<TextView>(R.id.btn_get_verify).text = "" + millisUntilFinished / 1000 + "s"
        }
    }

    /**
     * Settle info and the captcha id pair are requested independently, and the tryagain image
     * shows until a captcha image loads.
     */
    override fun init(savedInstanceState: Bundle?) {
        view!!.findViewById<TitleBar>(R.id.titlebar).initTitleBar(nav(),"提现",true,"账单明细")
        view!!.findViewById<TitleBar>(R.id.titlebar).setOperate(View.OnClickListener {
            nav().navigate(R.id.personal_action_navigation_draw_billist)
        })
        personalVM.getSettleInfo()
        view!!.findViewById<ImageView>(R.id.img_verify).isClickable = true;
        view!!.findViewById<ImageView>(R.id.img_verify).setImageResource(R.drawable.tryagain)
        personalVM.getUniqueCode();
        if(view!!.findViewById<ImageView>(R.id.img_verify).isClickable){
            view?.findViewById<ImageView>(R.id.img_verify)?.setOnClick {
                // Tapping the image requests a new id pair and clears the typed image code, since
                // the old code no longer matches.
                personalVM.getUniqueCode();
                personalVM.imagecode.set("")
            }
        }
    }

    override fun initViewModel() {
        // Scoped to the activity, so state such as money is shared with other screens of that
        // activity.
        personalVM = getActivityViewModel(PersonalVM::class.java)
    }

    override fun observe() {
        super.observe()
        personalVM.settleInfoLiveData.observe(this, Observer {
            phoneNum = it.phoneNum ?: ""
            this.settleInfo = it
            showBankInfo(it)
        })

        personalVM.getStlaccountLiveData.observe(this, Observer {
            val bundle = Bundle()
            bundle.putSerializable("settleinfo", settleInfo)
            bundle.putString("imgStr", imageUrl)
            bundle.putDouble("moneyNew",view!!.findViewById<EditText>(R.id.text_drawal_account).text.toString().toDouble())
            nav().navigate(R.id.personal_action_navigation_draw_success, bundle)
        })

        // Successful validation is the only path that submits the withdrawal.
        personalVM.validatevfcodeLiveData.observe(this, Observer {
            personalVM.getStlaccount(view!!.findViewById<EditText>(R.id.text_drawal_account).text.toString().toDouble())
        })

        // On a failed SMS send the timer never starts, so the captcha is refreshed and unlocked
        // here instead.
        personalVM.sendCheckCodeErrorLiveData.observe(this,Observer{
            personalVM.getUniqueCode();
            personalVM.imagecode.set("")
            view?.findViewById<ImageView>(R.id.img_verify)?.isClickable = true;
            view?.findViewById<EditText>(R.id.edit_img_verify)?.isEnabled = true;
        })

        // Locks the captcha input and image while the countdown runs; onFinish unlocks them.
        personalVM.sendCheckCodeLiveData.observe(this,Observer{

            showMessageToast(it.msg )
            view!!.findViewById<LinearLayout>(R.id.sendPhonelayout).visibility = View.VISIBLE
            view!!.findViewById<TextView>(R.id.text_drawal_userphone2).text = "$phoneNum"
            countDownTimer.start()
            view?.findViewById<ImageView>(R.id.img_verify)?.isClickable = false;
            view?.findViewById<EditText>(R.id.edit_img_verify)?.isEnabled = false;
        })
        personalVM.uniqueCodeLiveData.observe(this,Observer{

            // Skipped when the fragment has no context, leaving the previous image shown.
            context?.let { context ->
                val result = it
                captchaCode = "${result.getCaptchaCode}"
                verificationCode = "${result.verificationCode}"
                // Both codes from the response go into the image URL, and verificationCode is
                // later sent with the SMS request.
                val imagePath = "${BaseApp.baseUrl}getVerifyCodeImage?verificationCode=${verificationCode}&getCaptchaCode=${captchaCode}&platform=KRT"
                view?.findViewById<ImageView>(R.id.img_verify)?.let { it1 -> loadUrl(it1, context,
                    imagePath
                ) }
            }

        })

        personalVM.uniqueCodeErrorLiveData.observe(this,Observer{
            // A failed captcha fetch shows the tryagain image, which stays tappable for a retry.
            view!!.findViewById<ImageView>(R.id.img_verify).setImageResource(R.drawable.tryagain)
        })

    }

    override fun onCancel(dialog: DialogInterface?) {

        LogUtils.i("联网任务取消")
    }


    override fun onClick() {
        // All three buttons share one no-repeat click handler, and the view id picks the branch.
        setClicksNoRepeat(arrayOf(
            view!!.findViewById<Button>(R.id.btn_drawal_all),
            view!!.findViewById<Button>(R.id.btn_drawal),
            view!!.findViewById<TextView>(R.id.btn_get_verify)
        )) {

            when (it.id) {
                R.id.btn_get_verify -> {
                    if(TextUtils.isEmpty(view!!.findViewById<EditText>(R.id.text_drawal_account).text.toString())){
                        showMessageToast("请先输入要提现的金额")
                        return@setClicksNoRepeat
                    }else  if(TextUtils.isEmpty(view!!.findViewById<EditText>(R.id.edit_img_verify).text.toString())){
                        showMessageToast("请先输入图片验证码")
                        return@setClicksNoRepeat
                    }
                    // The amount is checked against personalVM.money as a decimal. The SMS code
                    // is requested only when the amount does not exceed the balance.
                    if(isAmountWithinBalance(view!!.findViewById<EditText>(R.id.text_drawal_account).text.toString(),personalVM.money)){
                        personalVM.sendCheckCode(phoneNum,SPUtil.get(mContext,"userName","").toString(),verificationCode);
                    }else{
                        showMessageToast("提现金额超限")
                    }
                    // The phone text is set whether or not the SMS request was sent.
                    if (!TextUtils.isEmpty(phoneNum)) {
                        view!!.findViewById<TextView>(R.id.text_drawal_userphone2).text = phoneNum
                    }

                }
                R.id.btn_drawal_all -> {
                    // Fills in the balance text as is, so a later check compares the balance with
                    // itself and passes.
                    view!!.findViewById<EditText>(R.id.text_drawal_account).setText(personalVM.money)
                }
                R.id.btn_drawal -> {
                    if(TextUtils.isEmpty(view!!.findViewById<EditText>(R.id.text_drawal_account).text.toString())){
                        showMessageToast("请先输入要提现的金额")
                        return@setClicksNoRepeat
                    }else  if(TextUtils.isEmpty(view!!.findViewById<EditText>(R.id.edit_img_verify).text.toString())){
                        showMessageToast("请先输入图片验证码")
                        return@setClicksNoRepeat
                    }else  if(TextUtils.isEmpty(view!!.findViewById<EditText>(R.id.text_drawal_inputverify).text.toString())){
                        showMessageToast("请先输入短信验证码")
                        return@setClicksNoRepeat
                    }
                    // Only the SMS code and phone go to validation, and the amount is read again
                    // once validation succeeds.
                    personalVM.validatevfcode(view!!.findViewById<EditText>(R.id.text_drawal_inputverify).text.toString(),
                        phoneNum)
                }
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Stops further ticks, whose callbacks dereference the fragment's view.
        countDownTimer.cancel()
    }

    /*** 获取脱敏的银行卡号*/
    private fun maskCardNum(cardNum: String?): String? {
        // Keeps the first six and last four characters; "6222021234567890" becomes
        // "622202********7890", and a number shorter than six characters throws and returns null.
        var disCardNum: String? = null
        try {
            disCardNum = cardNum?.substring(0, 6) + "********" + cardNum?.substring(cardNum.length - 4)
        } catch (e: java.lang.Exception) {
            LogUtils.e("", "出错了")
        }
        return disCardNum
    }

    private fun showBankInfo(bean: SettleinfoRespon) {

        val cardNum = bean.bankNum
        LogUtils.e("num",maskCardNum(cardNum))
        val disCardNum =  maskCardNum(cardNum)

        view!!.findViewById<TextView>(R.id.text_drawal_cardnum).text = disCardNum

        view!!.findViewById<TextView>(R.id.text_drawal_bankname).text = bean.bankName
        //加载银行logo
        val logoUrl =
            Convention.baseUrl.toString() + "getPhoto?platform=KRT&direct=mobile/merchant/img/photo&" + "token=" + BaseApp.keyBean.token + "&equipment=" + PhoneUtil.getLocaldeviceId(
                mContext
            ) + "&version=" + PhoneUtil.getVersionName(mContext) + "&imgId=" + bean.logoPath
        // The regex \n strips newline characters that the token or device values may carry.
        imageUrl = logoUrl.replace("\\n".toRegex(), "")
        // imageUrl is kept even without a logo path, so the success screen still gets a URL.
        if (!TextUtils.isEmpty(bean.logoPath)) {
            Glide.with(mContext)
                .load(imageUrl)
                .into(view!!.findViewById<ImageView>(R.id.img_drawal_bankicon))

        }
    }


    /**
     * 提现金额不超过余额时返回true:先比较"."前的整数部分,整数部分相等时按小数比较,否则或解析出错返回false
     */
    private fun isAmountWithinBalance(amount: String?, balance: String?): Boolean {
        // A null argument, or a part before the dot that is not an integer (such as an empty string
        // or a minus sign), throws here and falls through to false. The caller then reports the amount
        // as over the limit.
        try {
            val v1 = amount!!.substringBefore(".").toInt()
            val v2 = balance!!.substringBefore(".").toInt()
            // The integer part (before the dot) decides when it differs. When it is equal, the
            // two amounts are compared as decimals. Example: "100.50" against "100.20"
            // gives false, and "101" against "100.99" gives false.
            if (v1 != v2) return v1 < v2
            // BigDecimal comparison ignores scale, so "100.5" against "100.50" gives true.
            return amount.toBigDecimal() <= balance.toBigDecimal()
        } catch (e: Exception) {
            LogUtils.e("", "出错了")
        }
        return false
    }
    /**
     * The back key from the password input is ignored.
     */
    override fun onBack(view: View?) {

    }
}
