/*
 * Clients bind to the service and call sendUrl through the AIDL stub. Each call starts
 * DWebViewActivity with the title and url as extras.
 */
package com.elrazo.ui

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.elrazo.base.IWebViewInterface

/**
 * Bound service behind [IWebViewInterface]: each sendUrl opens the page in [DWebViewActivity].
 */
class WebViewService : Service() {

    private val binder = object : IWebViewInterface.Stub() {
        override fun sendUrl(title: String?, url: String?) {
            // FLAG_ACTIVITY_NEW_TASK is required because a Service has no task of its own to start
            // an activity into.
            startActivity(
                Intent(this@WebViewService, DWebViewActivity::class.java)
                    .putExtra("title", title)
                    .putExtra("url", url)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }

    override fun onBind(intent: Intent?): IBinder = binder
}
