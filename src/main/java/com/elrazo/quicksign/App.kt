/*
 * Collects app-wide request parameters at startup. `onCreate` starts a background thread that
 * calls the context and attach hooks and then fills the shared `CommonParams.params` map from
 * phone and stored data.
 */
package com.elrazo.quicksign

import android.content.Context

import com.elrazo.BaseApp
import com.elrazo.common2.CommonParams
import com.elrazo.utils.PhoneUtil
import com.elrazo.utils.SPUtil

class App : BaseApp() {
    override fun onCreate() {
        super.onCreate()
        // This runs off the main thread, so requests built before it finishes can read
        // `CommonParams.params` without these keys.
        Thread(Runnable {
            initContext(applicationContext)
            attachApp(this)
            CommonParams.params.put("version", PhoneUtil.getVersionName(this))
            CommonParams.params.put("equipment", PhoneUtil.getLocaldeviceId(this))
            // The third argument is the default passed to `SPUtil.get`; the result is turned into
            // a string before it is stored.
            CommonParams.params.put("accessToken", SPUtil.get(this, "accessToken", "ACCESS_TOKEN_PLACEHOLDER").toString())
            CommonParams.params.put("equipversionment", PhoneUtil.getVersionName(this))
        }).start()
    }

    fun initContext(context: Context) {
    }

    companion object {
        private fun attachApp(app: App) {
            onAppReady(app)
        }

        private fun onAppReady(app: App) {

        }
    }
}
