/*
 * Hands one transfer to the system download service and remembers its id for later lookup.
 */
package com.elrazo.login

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.preference.PreferenceManager

/**
 * Downloads the new version's APK with the system's download manager, showing the title and
 * description in its notification; the download's id is kept under
 * DownloadManager.EXTRA_DOWNLOAD_ID.
 */
fun download(context: Context, url: String?, title: String, description: String) {
    val request = DownloadManager.Request(Uri.parse(url))
        .setTitle(title)
        .setDescription(description)
        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        .setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, "update.apk")
    // The cast assumes DOWNLOAD_SERVICE yields a DownloadManager. enqueue returns an id at once
    // while the transfer itself runs in the system service.
    val id = (context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
    // apply writes asynchronously. Each call overwrites the same key, so only the newest
    // download's id is kept.
    PreferenceManager.getDefaultSharedPreferences(context).edit()
        .putLong(DownloadManager.EXTRA_DOWNLOAD_ID, id).apply()
}
