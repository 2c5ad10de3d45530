/*
 * init wraps whatever default uncaught-exception handler is present and keeps a reference to it,
 * so the chain of handlers is extended rather than replaced.
 */
package com.elrazo

import android.content.Context
import android.util.Log
import com.elrazo.utils.Convention

/**
 * Crash reporting, started once the user has agreed to the protocol. No crash-report service is
 * linked into this build: an uncaught exception is written to the log before the default handler
 * runs.
 */
object CrashReporter {
    private var started = false

    @JvmStatic
    fun init(context: Context) {
        // A second call returns here, so the handler is never wrapped twice and a crash is logged
        // once.
        if (started) return
        started = true
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, error ->
            Log.e("CrashReporter", "app ${Convention.BUGLY_APP_ID} crashed in ${context.packageName}", error)
            previous?.uncaughtException(thread, error)
        }
    }
}
