/*
 * Stateless dialog button handler that shows a toast when pressed, whichever button was pressed.
 */
package com.elrazo.personal.fragment.user

import android.content.DialogInterface

import com.elrazo.common.ToastUtils

object ExitClickListener:DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        ToastUtils.showMessageToast("退出")
    }

}
