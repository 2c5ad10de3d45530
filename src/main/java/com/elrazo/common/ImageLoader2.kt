/*
 * Loads images into ImageViews with Glide, each with a cross-fade; the placeholder variant backs
 * BindingAdapters.loadImage.
 */
package com.elrazo.common

import android.content.Context
import android.widget.ImageView

import androidx.annotation.DrawableRes

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade

object ImageLoader2 {
    fun loadUrl(imageView: ImageView, context: Context, url: String) {
        Glide.with(context)
            .load(url)
            .transition(withCrossFade())
            .into(imageView)


    }

    fun loadUrlWithPlaceholder(
        imageView: ImageView,
        context: Context,
        url: String?,
        @DrawableRes placeholder: Int
    ) {
        // The placeholder drawable is shown until the load completes; a null url is passed to
        // Glide unchanged.
        Glide.with(context)
            .load(url) .placeholder(placeholder)
            .transition(withCrossFade())
            .into(imageView)
    }
}
