/*
 * Sets up the process-wide state at start. onCreate stores the instance, reads the app version,
 * picks the server and H5 addresses, initializes ARouter and begins binding the web view service.
 * The companion's fields are read and written directly by other code. bindWebViewService uses
 * baseApplication, so it works only after onCreate has run.
 */
package com.elrazo

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import com.alibaba.android.arouter.launcher.ARouter
import com.elrazo.base.IWebViewInterface
import com.elrazo.base.bean.BaseKeyBeanRespones
import com.elrazo.quicksign.bean.UserCommon
import com.elrazo.ui.WebViewService
import com.elrazo.utils.Convention
import com.elrazo.utils.PhoneUtil
import com.elrazo.utils.Preferences

/**
 * The application's shared state: the signed-in agent's form data, the session key, the server's
 * addresses and the web view service.
 *
 * The server's address is the setting `quicksign.server` (a system property) when it is given;
 * otherwise the address of the environment chosen on the URL-change screen.
 */
open class BaseApp : Application() {

    override fun onCreate() {
        super.onCreate()
        baseApplication = this
        appVersion = PhoneUtil.getVersionName(this)
        // With no system property and a stored environment that is not a key of ENVIRONMENTS, the
        // lookup gives null and the production address is used. getValue cannot throw here because
        // ENV_PRD is a key of the map.
        baseUrl = System.getProperty("quicksign.server") ?: ENVIRONMENTS[Preferences(this).currentEnv] ?: ENVIRONMENTS.getValue(Convention.ENV_PRD)
        // Unlike baseUrl, the H5 address ignores the stored environment: it is the property when
        // set, otherwise H5_URL.
        baseH5Url = System.getProperty("quicksign.h5", H5_URL)
        // Done here, before any activity is created, because BaseVmActivity calls ARouter's inject
        // in its onCreate.
        ARouter.init(this)
        bindWebViewService()
    }

    companion object {
        /** The app key that encrypts the key exchange. */
        const val appKey = "Qs7kAg3n"

        private const val H5_URL = "https://h5.example/pos-h5/#/"
        private val ENVIRONMENTS = mapOf(
            Convention.ENV_PRD to "https://api.example/p4-distribute/distribute/execute/"
        )

        /**
         * Set in onCreate. Reading it before then throws UninitializedPropertyAccessException.
         */
        @JvmStatic
        lateinit var baseApplication: BaseApp

        /** Form state shared by the screens of a job (onboarding, merchant change, ...). */
        @JvmField
        val userViewModel = UserViewModel()

        /** The session's DES key and token; the placeholder key means no key exchange yet. */
        @JvmField
        var keyBean = BaseKeyBeanRespones.KeyBean("YOUR_DEFAULT_TRANS_KEY", "")

        @JvmField
        var webViewInterface: IWebViewInterface? = null

        @JvmField
        var userCommon = UserCommon()

        @JvmField
        var appVersion = ""

        @JvmField
        var baseUrl = ""

        @JvmField
        var baseH5Url = ""

        /** Set at login for an agent whose operAuth is TRUE. */
        private var networkDebug = false

        @JvmStatic
        fun setNetworkDebug(debug: Boolean) {
            networkDebug = debug
        }

        /**
         * The bound web view service, or null until the binding is made; the first call starts it.
         */
        @JvmStatic
        fun bindWebViewService(): IWebViewInterface? {
            // Binding is asynchronous, so the call that starts it returns null. Later calls return
            // the interface once onServiceConnected has stored it. A disconnect clears the field,
            // so the next call binds again.
            if (webViewInterface == null) {
                baseApplication.bindService(
                    Intent(baseApplication, WebViewService::class.java),
                    object : ServiceConnection {
                        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
                            webViewInterface = IWebViewInterface.Stub.asInterface(service)
                        }

                        override fun onServiceDisconnected(name: ComponentName?) {
                            webViewInterface = null
                        }
                    },
                    Context.BIND_AUTO_CREATE
                )
            }
            return webViewInterface
        }
    }
}
