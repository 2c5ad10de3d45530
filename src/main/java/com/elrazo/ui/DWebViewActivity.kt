/*
 * Uses a bare WebView as the whole screen. A missing title extra leaves the title empty, and a
 * missing url extra leaves the page blank.
 */
package com.elrazo.ui

import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity

/**
 * Shows the H5 page named by the "url" extra, with the "title" extra as its title.
 */
class DWebViewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra("title") ?: ""
        val webView = WebView(this)
        setContentView(webView)
        intent.getStringExtra("url")?.let { webView.loadUrl(it) }
    }
}
