/*
 * Builds the personal-center page by binding a PersonalVM into the data-binding layout, setting up
 * the title bar and wiring the menu entries to navigation. Most entries open the one route
 * "/personal/activity" with an integer type that selects the page. The protocol entry goes through
 * a web-view service instead, and the exit button opens a confirmation dialog.
 * getDataBindingConfig reads the lateinit userVM, so initViewModel must run first or the read
 * throws.
 */
package com.elrazo.personal.fragment.user

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView

import com.alibaba.android.arouter.launcher.ARouter
import com.allen.library.SuperTextView
import com.elrazo.BaseApp
import com.elrazo.base.BaseVmFragment
import com.elrazo.base.DataBindingConfig
import com.elrazo.common.ViewUtils
import com.elrazo.personal.BR
import com.elrazo.personal.R
import com.elrazo.personal.fragment.PersonalVM
import com.elrazo.utils.SPUtil
import com.elrazo.views.TitleBar

class UserFragment:BaseVmFragment(){
    private lateinit var userVM: PersonalVM
    override fun getLayoutId(): Int? =R.layout.personal_fragment_user

    override fun initViewModel() {
        userVM=getFragmentViewModel(PersonalVM::class.java)
    }

    /**
     * Binds the layout to userVM under the BR.userVM variable; the !! holds because getLayoutId
     * always returns a layout id here.
     */
    override fun getDataBindingConfig() :DataBindingConfig= DataBindingConfig(getLayoutId()!!,userVM).
    addBindingParam(BR.userVM,userVM)
    override fun init(savedInstanceState: Bundle?) {
        initView()
    }

    override fun initView() {
        requireView().findViewById<TitleBar>(R.id.titlebar)
            .initTitleBar(nav(), "我的页面", true)
        SPUtil.put(activity,"ISREWARDOWNERLISTVIEW","10A")
        if ("10A" != SPUtil.get(activity,"ISREWARDOWNERLISTVIEW","")) {
            requireView().findViewById<SuperTextView>(R.id.text_reward).visibility = View.GONE
        }
        // Registers one shared click handler for all the listed views, passing an interval of
        // 2000L to ViewUtils; the handler dispatches on the clicked view's id.
        ViewUtils.setClicksNoRepeat(
            requireView().findViewById<Button>(R.id.btn_exit),
            requireView().findViewById<ImageView>(R.id.iv_message),
            requireView().findViewById<SuperTextView>(R.id.text_reward),
            requireView().findViewById<SuperTextView>(R.id.text_available_withdraw_money),
            requireView().findViewById<SuperTextView>(R.id.text_settle_info),
            requireView().findViewById<SuperTextView>(R.id.text_rebind_phone),
            requireView().findViewById<SuperTextView>(R.id.text_modify_pwd),
            requireView().findViewById<SuperTextView>(R.id.text_common_problem),
            requireView().findViewById<SuperTextView>(R.id.text_available_withdraw_money),
            requireView().findViewById<SuperTextView>(R.id.text_protocol),
            requireView().findViewById<SuperTextView>(R.id.text_suggest_callback),
            requireView().findViewById<SuperTextView>(R.id.text_aboutus),
            requireView().findViewById<SuperTextView>(R.id.text_available_withdraw_money),
            interval = 2000L
            ){
            when(it.id){
                R.id.btn_exit->{
                    // Exit asks for confirmation first: the cancel button has a null listener and
                    // only dismisses, while the positive button is handled by ExitClickListener.
                    val alertDialogBuilder = AlertDialog.Builder(activity)
                    alertDialogBuilder.setTitle("操作提示").setMessage("确定要退出吗？")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("退出", ExitClickListener)
                    alertDialogBuilder.show()
                }
                R.id.iv_message->{
                    // Type codes select the page, for example the message icon opens type 1,
                    // settlement info opens type 3 and available withdraw money opens type 11.
                    openPersonalPage(1)
                }
                R.id.text_reward->{
                    openPersonalPage(2)
                }

                R.id.text_settle_info->{
                    openPersonalPage(3)
                }
                R.id.text_rebind_phone->{
                    openPersonalPage(4)
                }
                R.id.text_modify_pwd->{
                    openPersonalPage(5)
                }
                R.id.text_common_problem->{
                    openPersonalPage(6)
                }
                R.id.text_available_withdraw_money->{
                    openPersonalPage(11)
                }
                R.id.text_protocol->{
                    // If bindWebViewService returns null, the tap does nothing; otherwise the
                    // protocol page is opened by URL with its title.
                    val iwvi = BaseApp.bindWebViewService()
                    if (iwvi != null) {
                        iwvi.sendUrl("相关协议", "https://h5.example/pos-h5/#/agreementIndex")
                    }
                }
                R.id.text_suggest_callback->{
                    openPersonalPage(9)
                }
                R.id.text_aboutus->{
                    openPersonalPage(10)

                }
            }
        }
    }
    /**
     * Navigates through ARouter to the shared personal route, passing the page selector as the int
     * extra "type" and using the current activity as the context.
     */
    fun openPersonalPage(type:Int){
        ARouter.getInstance().build("/personal/activity")
            .withInt("type",type)
            .navigation(activity)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
