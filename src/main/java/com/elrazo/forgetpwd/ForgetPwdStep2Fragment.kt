/*
 * Second step of the forgot-password flow: a data-bound fragment that binds ForgetPwdVM into its
 * layout and observes usernameLiveData. initViewModel must have run before getDataBindingConfig,
 * because getDataBindingConfig reads the lateinit view model.
 */
package com.elrazo.forgetpwd

import android.os.Bundle
import androidx.lifecycle.Observer
import com.elrazo.base.BaseVmFragment
import com.elrazo.base.DataBindingConfig
import com.elrazo.base.bean.BaseKeyBeanRespones
import com.elrazo.login.BrIds

class ForgetPwdStep2Fragment: BaseVmFragment() {

    private lateinit var forgetPwdVM: ForgetPwdVM

    override fun getDataBindingConfig(): DataBindingConfig {
        // The config and the BR binding param both receive the same view model instance.
        return DataBindingConfig(com.elrazo.login.R.layout.forget_pwd_step2_fragment, forgetPwdVM)
            .addBindingParam(BrIds.viewModelBrId, forgetPwdVM)
    }

    override fun getLayoutId(): Int? {
        return com.elrazo.login.R.layout.forget_pwd_step2_fragment
    }

    override fun init(it: Bundle?) {

    }

    override fun initViewModel() {

        forgetPwdVM = getFragmentViewModel(ForgetPwdVM::class.java)
    }

    override fun observe() {
        // UsernameObserver's onChanged is empty, so new username values are delivered but have no
        // effect.
        forgetPwdVM.usernameLiveData.observe(this, UsernameObserver)
    }

    private object UsernameObserver: Observer<BaseKeyBeanRespones> {

        override fun onChanged(respones: BaseKeyBeanRespones) {

        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
