/*
 * Each declaration forwards its arguments unchanged to a helper object, adding only receiver
 * syntax. setOnClick and onClick make the same call, as do showView and visible.
 */
package com.elrazo.common

import android.content.Context
import android.view.View
import android.widget.ImageView

/**
 * The extension and top-level forms of the helpers in [ViewUtils], [ToastUtils], [ImageLoader2]
 * and [CommonConstants], as the screens call them.
 */
val emptyString get() = CommonConstants.emptyString

fun View.setOnClick(function: () -> Unit) = ViewUtils.setOnClick(this, function)

fun View.onClick(function: () -> Unit) = ViewUtils.setOnClick(this, function)

fun View.showView() = ViewUtils.showView(this)

fun View.visible() = ViewUtils.showView(this)

fun setClicksNoRepeat(views: Array<View>, interval: Long = 400, onClick: (View) -> Unit) =
    ViewUtils.setClicksNoRepeat(*views, interval = interval, onClick = onClick)

/**
 * Gives the extension its own JVM name. Without it, both setClicksNoRepeat functions would compile
 * to the same static signature: an Array<View>, a long and a function.
 */
@JvmName("setArrayClicksNoRepeat")
fun Array<View>.setClicksNoRepeat(interval: Long = 400, onClick: (View) -> Unit) =
    setClicksNoRepeat(this, interval, onClick)

fun showMessageToast(content: String?) = ToastUtils.showMessageToast(content)

fun Context.showToast(content: String) = ToastUtils.showToast(this, content)

fun loadUrl(imageView: ImageView, context: Context, url: String) = ImageLoader2.loadUrl(imageView, context, url)
