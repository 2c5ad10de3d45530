/*
 * Copies one asset file, named from UserIdUtils.UserId plus ".lic", into the external cache
 * directory, overwriting any earlier copy. It must run before the file is read from there.
 */
package com.elrazo.utils

import android.content.Context
import java.io.File
import java.io.IOException

/**
 * The OCR engine's licence file: copied from the app's assets (<UserId>.lic) into the external
 * cache directory, where the engine's activation reads it.
 */
object StreamEmpowerFileUtils {

    /** Throws IOException when the licence isn't shipped with the app or can't be written. */
    @JvmStatic
    @Throws(IOException::class)
    fun copyDataBase(context: Context) {
        // The external cache is null when shared storage isn't available, so the copy stops here
        // with an IOException.
        val dir = context.externalCacheDir ?: throw IOException("no external cache directory")
        val name = UserIdUtils.UserId + ".lic"
        context.assets.open(name).use { input ->
            File(dir, name).outputStream().use { input.copyTo(it) }
        }
    }
}
