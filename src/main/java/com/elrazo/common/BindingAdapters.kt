/*
 * Data-binding adapters: imageUrl with placeHolder is passed to ImageLoader2's Glide loader, and
 * an inputItem string is handed to CommonInputItem.setTestText.
 */
package com.elrazo.common

import android.widget.ImageView

import androidx.databinding.BindingAdapter

object BindingAdapters {
    @BindingAdapter("app:imageUrl", "app:placeHolder")
    @JvmStatic
    fun loadImage(imageView: ImageView, url: String?, placeholder: Int) {
        ImageLoader2.loadUrlWithPlaceholder(imageView, imageView.context, url, placeholder)
    }

    @BindingAdapter("app:inputItem")
    @JvmStatic
    fun setInputItemText(inputItem: CommonInputItem,
                         t: String?) {
        inputItem.setTestText(t)
    }
}
