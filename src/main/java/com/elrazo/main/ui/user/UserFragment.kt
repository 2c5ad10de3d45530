/*
 * Shows the signed-in user's account page: merchant and trade figures from UserVM, the app
 * version, and a set of entries that open other screens. userVM is lateinit and is assigned in
 * initViewModel, so that must run before getDataBindingConfig binds it into the layout. observe
 * copies each userLiveData update into the text views and keeps the settle amount in money.
 * getUser is called on every resume and whenever the fragment is shown again. Most entries go
 * through openPersonalPage, which logs a click event and then routes to the personal screen with
 * the entry's type and the current money.
 */
package com.elrazo.main.ui.user

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.elrazo.BaseApp
import com.elrazo.base.BaseVmFragment
import com.elrazo.base.DataBindingConfig
import com.elrazo.common.setClicksNoRepeat
import com.elrazo.base.BR
import com.elrazo.main.R
import com.elrazo.utils.Convention
import com.elrazo.utils.PhoneUtil
import com.elrazo.utils.SPUtil
import com.elrazo.utils.SaUtils
import com.elrazo.utils.Utils
import kotlinx.android.synthetic.main.main_fragment_user.*
import org.json.JSONException
import org.json.JSONObject

class UserFragment : BaseVmFragment() {
    private lateinit var userVM: UserVM
    /**
     * Holds the formatted settle amount. It stays empty until the first userLiveData update and is
     * sent to every personal page.
     */
    var money = ""

    /**
     * Maps an entry type to a button label and uploads it as a KRT_ButtonClick event. Type 2, and
     * any type not listed, sends an empty name.
     */
    private fun trackButtonClick(type: Int) {
        var button_name = ""
        when (type) {
            3 -> {
                button_name = "结算信息"
            }
            4 -> {
                button_name = "更换绑定手机"
            }
            5 -> {
                button_name = "修改密码"
            }
            6 -> {
                button_name = "常见问题"
            }
            1 -> {
                button_name = "公告"
            }
            9 -> {
                button_name = "意见反馈"
            }
            10 -> {
                button_name = "关于我们"
            }
            11 -> {
                button_name = "提现页面"
            }
        }
        val jSONObject = JSONObject()
        try {
            jSONObject.put("button_name", button_name)
            SaUtils.uploadEvents(SaUtils.KRT_ButtonClick, jSONObject)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // getLayoutId always returns a layout id here, so the non-null assertion holds.
        return DataBindingConfig(getLayoutId()!!, userVM)
            .addBindingParam(
                BR.userVM,
                userVM
            )
    }

    override fun getLayoutId(): Int? {
        return R.layout.main_fragment_user
    }

    override fun init(savedInstanceState: Bundle?) {
        initView()
    }


    override fun initView() {
        titleBar.initTitleBar(nav(), "我的页面", true)
        SPUtil.put(activity, "ISREWARDOWNERLISTVIEW", "10A")
        text_reward.visibility = View.GONE
        text_version_info.setRightString(PhoneUtil.getVersionName(context))
        // A single listener serves every registered view and branches on the view id.
        val onClickListener: (View) -> Unit = {
            when (it.id) {
                R.id.btn_exit -> {
                    // Exit asks for confirmation first. Only the positive button opens the login
                    // route and finishes the host activity.
                    AlertDialog.Builder(activity)
                        .setTitle("操作提示")
                        .setMessage("确定要退出吗？")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("退出") { _, _ ->
                            ARouter.getInstance().build("/login/activity").navigation()
                            activity?.finish()
                        }
                        .show()
                }
                R.id.iv_message -> {
                    openPersonalPage(1)
                }
                R.id.text_reward -> {
                    openPersonalPage(2)
                }

                R.id.text_settle_info -> {
                    openPersonalPage(3)
                }

                R.id.text_rebind_phone -> {
                    openPersonalPage(4)
                }

                R.id.text_modify_pwd -> {
                    openPersonalPage(5)
                }
                R.id.text_common_problem -> {
                    openPersonalPage(6)
                }
                R.id.text_protocol -> {
                    // The agreement URL is the base H5 URL joined with the agreement path. It
                    // opens only when bindWebViewService returns a non-null service.
                    var baseUrl = BaseApp.baseH5Url + Convention.h5_agreementIndexKuaiRuTong
                    var iwvi = BaseApp.bindWebViewService()
                    if (null != iwvi) {
                        iwvi!!.sendUrl("相关协议", baseUrl)
                    }
                }
                R.id.text_suggest_callback -> {
                    openPersonalPage(9)
                }
                R.id.text_aboutus -> {
                    openPersonalPage(10)
                }
                R.id.text_available_withdraw_money->{
                    openPersonalPage(11)
                }
                R.id.tvDialPhone->{
                    // ACTION_DIAL opens the dialer with the number from tvDialPhone's right text
                    // filled in; the user still has to place the call.
                    val intent=Intent(Intent.ACTION_DIAL)
                    val uri= Uri.parse("tel:${tvDialPhone.rightString}")
                    intent.data=uri
                    startActivity(intent)
                }
            }
        }
        // All twelve views are registered through setClicksNoRepeat with a 2000 ms interval and
        // share the listener above.
        setClicksNoRepeat(
            arrayOf<View>(
                btn_exit,
                iv_message,
                text_reward,
                text_settle_info,
                text_rebind_phone,
                text_modify_pwd,
                text_common_problem,
                text_protocol,
                text_suggest_callback,
                text_aboutus,
                tvDialPhone,
                text_available_withdraw_money
            ),
            2000L,
            onClickListener
        )
    }

    override fun initViewModel() {
        userVM = getFragmentViewModel(UserVM::class.java)
    }


    override fun observe() {
        super.observe()
        // The fragment itself is the lifecycle owner here, so the observer stays active until the
        // fragment is destroyed, not just its view.
        userVM.userLiveData.observe(this, Observer { bean ->
            tv_new_merchant_day_num.text = bean.addMerc
            tv_new_merchant_month_num.text = bean.addCurrMerc
            tv_trade_day_sum.text = bean.preDayAmt
            tv_trade_month_num.text = bean.currMonthAmt
            tv_new_merchant_freeze_amount.text = bean.frostAmount
            // The same formatted settle amount is stored for navigation and also shown on the
            // withdraw entry.
            money = Utils.strngGet2toDouble(bean.settleAmount)
            text_available_withdraw_money.setRightString(Utils.strngGet2toDouble(bean.settleAmount))
        })
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Showing a hidden fragment does not trigger onResume, so this refresh covers that case.
        if (!hidden) {
            userVM.getUser()
        }
    }

    override fun onResume() {
        super.onResume()
        userVM.getUser()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun openPersonalPage(type: Int) {
        trackButtonClick(type)
        // The entry type and the current money are passed as extras. Before any data arrives,
        // money is an empty string.
        ARouter.getInstance().build("/personal/activity")
            .withInt("type", type)
            .withString("money", money)
            .navigation(activity)
    }
}
