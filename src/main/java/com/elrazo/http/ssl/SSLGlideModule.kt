/*
 * Replaces Glide's network loader for GlideUrl, so every image request runs on the OkHttp client
 * from GlideModuleSSLUtils. applyOptions leaves Glide's defaults as they are.
 */
package com.elrazo.http.ssl

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.GlideModule
import java.io.InputStream

/**
 * Glide loads the server's pictures (captcha, photos, adverts) through the client of
 * [GlideModuleSSLUtils], with the app's client certificate; registered in the manifest.
 */
class SSLGlideModule : GlideModule {
    override fun applyOptions(context: Context, builder: GlideBuilder) {
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // replace rather than append, so Glide's own HTTP loader is no longer used for GlideUrl
        // models.
        registry.replace(
            GlideUrl::class.java, InputStream::class.java,
            OkHttpUrlLoader.Factory(GlideModuleSSLUtils.getSSLOkHttpClient())
        )
    }
}
