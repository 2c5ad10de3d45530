/*
 * Reached through the ARouter path /login/activity. BaseVmActivity sets activity_login as the
 * content view, and init has nothing to add to that.
 */
package com.elrazo

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.elrazo.base.BaseVmActivity
import com.elrazo.login.R

/**
 * Hosts the login navigation graph: the login page, then forgotten password or the server
 * environment.
 */
@Route(path = "/login/activity")
class LoginActivity : BaseVmActivity() {

    override fun getLayoutId(): Int = R.layout.activity_login

    override fun init(savedInstanceState: Bundle?) {
    }
}
