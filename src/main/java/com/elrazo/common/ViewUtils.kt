/*
 * Helpers for visibility and click listeners, including throttled clicks that drop taps arriving
 * within an interval of the last accepted one.
 */
package com.elrazo.common

import android.view.View

/**
 * View工具类
 */
object ViewUtils {

    /**
     * Shared by every view wired here, so an accepted click on one view also throttles the others.
     */
    private var lastClickTime: Long = 0

    //设置View防止在一段时间内重复点击
    fun setClickNoRepeat(view: View, interval: Long, onClick: (View) -> Unit) {
        view.setOnClickListener { v ->
            val currentTime = System.currentTimeMillis()
            // Example with interval 400: accepted at 1000 ms, a tap at 1300 is dropped, one at
            // 1450 runs.
            if (lastClickTime != 0L && currentTime - lastClickTime < interval) {
                return@setOnClickListener
            }
            lastClickTime = currentTime
            onClick(v)
        }
    }

    fun showView(view: View) {
        view.visibility = View.VISIBLE
    }

    fun setOnClick(view: View, function: (() -> Unit)) {
        view.setOnClickListener {
            function()
        }
    }
    fun setClicksNoRepeat(vararg views: View, interval: Long=400, onClick: (View) -> Unit) {
        views.forEach {
            setClickNoRepeat(it,
                interval,
                onClick)
        }
    }

}
