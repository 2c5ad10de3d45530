/*
 * Lets the user change their password through two masked fields, a confirm button and a PersonalVM
 * call. A text change in either field re-evaluates both fields and updates the button's state. A
 * click that passes the guard trims both entries, runs validateInputs, and only then calls the
 * view model. Any emission on modifyoldLiveData finishes the host activity. vm is lateinit, so
 * initViewModel has to run before observe or getDataBindingConfig reads it.
 */
package com.elrazo.personal.fragment.modifypwd

import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.widget.EditText
import androidx.lifecycle.Observer
import com.elrazo.base.BaseVmFragment
import com.elrazo.base.DataBindingConfig
import com.elrazo.common.CommonInputItem
import com.elrazo.common.showMessageToast
import com.elrazo.personal.BR
import com.elrazo.personal.R
import com.elrazo.personal.fragment.PersonalVM
import kotlinx.android.synthetic.main.personal_fragment_modify_pwd.*

class ModifyPwdFragment : BaseVmFragment() {

    private lateinit var vm: PersonalVM
    private lateinit var etCurrentPwd : EditText
    private lateinit var etNewPassword : EditText

    override fun getLayoutId() = R.layout.personal_fragment_modify_pwd

    override fun observe() {
        super.observe()
        // The emitted value is never inspected, so every emission counts as the end of the flow.
        vm.modifyoldLiveData.observe(this, Observer{
            activity?.finish()
        })
    }

    override fun init(savedInstanceState: Bundle?) {
        titlebar.initTitleBar(nav(), "修改密码",true)
        initView()

    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(getLayoutId(), vm)
            .addBindingParam(BR.click, vm)
    }

    override fun initViewModel() {
        vm = getFragmentViewModel(PersonalVM::class.java)
    }

    // Kept in step with the button's clickable flag. The click handler checks it as well, so a
    // click arriving while either field is empty is dropped.
    private var confirmEnabled = false
    override fun initView() {

        // Starts disabled. updateConfirmButton runs only from the text-change callbacks, so the
        // button stays disabled until the user types.
        btn_confirm.setClickable(false)
        etCurrentPwd = et_current_pwd.editText
        et_current_pwd.setupInputStyle(1, R.drawable.login_pass, "请输入原密码")
        // Set after the text style, which makes the field plain text, so the current password is masked.
        etCurrentPwd.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
        // 监听输入框变化

        et_current_pwd.setCallBack(object : CommonInputItem.TextChangeListener{
            override fun onTextChange(text: String?) {
                updateConfirmButton(text)
            }
        })


        etNewPassword = et_new_password.editText
        etNewPassword.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
        et_new_password.setupInputStyle(2, R.drawable.login_pass, "请输入6-20位字母数字组合新密码")
        et_new_password.setCallBack(object : CommonInputItem.TextChangeListener{
            override fun onTextChange(text: String?) {
                updateConfirmButton(text)
            }
        })



        btn_confirm.setOnClickListener{
            if (!confirmEnabled) {
                return@setOnClickListener // 阻止点击事件
            }

            // Trimming strips leading and trailing spaces and control characters, so "  ab12cd "
            // is sent as "ab12cd". An entry of only spaces enables the button but trims to empty
            // and then fails validation.
            val currPassword = etCurrentPwd.text.toString().trim { it <= ' ' }
            val newPassword = etNewPassword.text.toString().trim { it <= ' ' }

            if (validateInputs(currPassword, newPassword)) {
                vm.getModifyoldpassword(currPassword,newPassword)
            }
        }

    }

    // 正则验证：至少包含字母和数字，长度6-20位
    fun isValidPassword(pwd: String): Boolean {
        // The lookaheads reject text made only of digits or only of letters, and only ASCII
        // letters and digits are allowed. "abc123" passes; "123456", "abcdef", "ab12" and
        // "abc_123" all fail.
        val regex = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,20}$".toRegex()
        return regex.matches(pwd)
    }

    // 更新按钮状态
    fun updateConfirmButton(text: String?) {
        // Both fields are read directly, untrimmed, so a change in either one re-evaluates the
        // pair.
        val currPassword = etCurrentPwd.text.toString()
        val newPassword = etNewPassword.text.toString()

        if (currPassword.isNotEmpty()  && newPassword.isNotEmpty() ) {
            confirmEnabled = true
            btn_confirm.setClickable(true)
            btn_confirm.setBackgroundResource(R.drawable.border) // 可点击背景
        } else {
            confirmEnabled = false
            btn_confirm.setClickable(false)
            btn_confirm.setBackgroundResource(R.drawable.border_select)// 禁用背景
        }
    }

    // 原密码非空、新密码非空及复杂度校验
    fun validateInputs(currentPassword: String?, newPwd: String): Boolean {
        // Checks stop at the first failure, so at most one toast appears. TextUtils.isEmpty treats
        // null as empty.
        when {
            TextUtils.isEmpty(currentPassword) -> {
                showMessageToast("请先输入当前密码")
                return false
            }
            TextUtils.isEmpty(newPwd) -> {
                showMessageToast("请先输入新密码")
                return false
            }
            !isValidPassword(newPwd) -> {
                showMessageToast("请输入6-20位字母数字组合新密码")
                return false
            }
        }
        return true
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
