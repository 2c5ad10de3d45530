/*
 * Bridges the banner library's ImageLoader to Glide: the banner calls displayImage for each item
 * and passes its path as Any.
 */
package com.elrazo.quicksign.image

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.youth.banner.loader.ImageLoader

/**
 * Loads the banner's images with Glide.
 */
class GlideImageLoader : ImageLoader() {
    override fun displayImage(context: Context, path: Any, imageView: ImageView) {
        // Glide.with(context) ties the load to that context's lifecycle.
        Glide.with(context).load(path).into(imageView)
    }
}
