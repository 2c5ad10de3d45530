/*
 * Lets the user pick a backend environment from a radio group and, after a confirmation dialog,
 * saves the choice and ends the process. init first checks the radio button that matches
 * preferences.currentEnv. Only then does it register this fragment as the check listener, so
 * restoring the saved choice opens no dialog. Later checks go through onCheckedChanged to
 * showSwitchDialog, whose confirm button calls restartWithEnv. getDataBindingConfig reads the
 * lateinit urlchangeVM, so initViewModel must have assigned it first or the read throws.
 */
package com.elrazo.urlchange

import android.content.DialogInterface
import android.os.Bundle
import android.widget.RadioGroup
import androidx.appcompat.app.AlertDialog
import com.elrazo.BaseApp
import com.elrazo.base.BaseVmFragment
import com.elrazo.base.DataBindingConfig
import com.elrazo.login.BR
import com.elrazo.login.R
import com.elrazo.utils.Convention
import com.elrazo.utils.Preferences
import kotlinx.android.synthetic.main.activity_setenv.*
import kotlin.system.exitProcess

class UrlChangeFragment : BaseVmFragment(),RadioGroup.OnCheckedChangeListener{

    private lateinit var urlchangeVM: UrlChangeVM

    private val preferences=Preferences(BaseApp.baseApplication)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_setenv, urlchangeVM)
                .addBindingParam(BR.viewModelBrId, urlchangeVM)
    }

    override fun initViewModel() {
        urlchangeVM= getFragmentViewModel(UrlChangeVM::class.java)
    }

    override fun init(savedInstanceState: Bundle?) {
        titleBar.initTitleBar(nav(),"环境切换",true)
        var env:Int=preferences.currentEnv
        // 0、1 开发环境，3 测试环境，4 生产环境，5 准生产环境
        when(env){
            Convention.ENV_SIT-> rb_sit.isChecked=true
            Convention.ENV_SIT_NEW-> rb_sit_new.isChecked=true
            Convention.ENV_UAT-> rb_uat.isChecked=true
            Convention.ENV_PRD-> rb_prd.isChecked=true
            // The literal 5 is matched directly here and again in onCheckedChanged, so the two
            // places must change together.
            5-> rb_per_prd.isChecked=true
            else->rb_prd.isChecked=true
        }
        radiogroup.setOnCheckedChangeListener(this)

    }



    override fun getLayoutId(): Int? {
        return R.layout.activity_setenv
    }

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when(checkedId){
            R.id.rb_sit-> showSwitchDialog("开发环境？",Convention.ENV_SIT)
            R.id.rb_sit_new-> showSwitchDialog("开发环境？",Convention.ENV_SIT_NEW)
            R.id.rb_uat-> showSwitchDialog("测试环境？",Convention.ENV_UAT)
            R.id.rb_prd-> showSwitchDialog("生产环境？",Convention.ENV_PRD)
            R.id.rb_per_prd-> showSwitchDialog("准生产环境？",5)
        }
    }


    private fun showSwitchDialog(envName: String,env: Int) {
        val builder = AlertDialog.Builder(mContext)
        builder.setTitle("提示").setMessage("确定切换为$envName")
                .setPositiveButton("确定") { dialog: DialogInterface, which: Int -> restartWithEnv(env) }
                .setNegativeButton("取消") { dialog: DialogInterface, which: Int -> }
        builder.create().show()
    }

    /**
     * 保存所选环境并退出应用
     */
    private fun restartWithEnv(env: Int): Nothing {

       preferences.currentEnv = env

        // exitProcess never returns, which is why restartWithEnv is declared to return Nothing;
        // the value saved above is what init reads back the next time this screen is built.
        exitProcess(0)

    }
}
