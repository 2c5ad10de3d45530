/*
 * Shows Toasts, returning early on null or empty text; showMessageToast needs no Context and uses
 * BaseApp's application instead.
 */
package com.elrazo.common

import android.content.Context
import android.text.TextUtils
import android.widget.Toast

import com.elrazo.BaseApp

object ToastUtils {
    fun showToast(context: Context, content: String?, duration: Int= Toast.LENGTH_SHORT) {
        if (TextUtils.isEmpty(content)) {
            return
        }
        Toast.makeText(context, content, duration).show()
    }

    fun showMessageToast(content: String?,duration: Int= Toast.LENGTH_SHORT) {
        // Checked here too, so empty messages return before BaseApp.baseApplication is read.
        if (TextUtils.isEmpty(content)) {
            return
        }
        showToast(
            BaseApp.baseApplication,
            content,duration
        )
    }

}
