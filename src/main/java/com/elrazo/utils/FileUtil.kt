/*
 * getBitmapFormUri reads the picture twice, once for its size only and once decoded with a sample
 * chosen from that size. add2FileCache then saves the result under a new name each time, so cached
 * files build up until something else removes them. getFileFromBytes writes raw bytes into a given
 * directory instead of the cache.
 */
package com.elrazo.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.File
import java.io.FileOutputStream

/**
 * Photos before upload: decoded from their Uri at a reduced size, then written to the app's cache
 * as JPEG files.
 */
object FileUtil {

    /** The picture behind the Uri, sampled down to about 480x800; null when it can't be decoded. */
    @JvmStatic
    fun getBitmapFormUri(context: Context, uri: Uri?): Bitmap? {
        if (uri == null) return null
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        // If openInputStream returns null, the bounds keep their unset values, and the next check
        // treats the picture as undecodable.
        context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null
        var sample = 1
        // A 3000x2000 landscape gives 3000/480 = 6; the decoder rounds inSampleSize down to a
        // power of two, so it decodes at 4, as 750x500. A 1000x2000 portrait gives 2000/800 = 2.
        if (bounds.outWidth >= bounds.outHeight && bounds.outWidth > 480) {
            sample = bounds.outWidth / 480
        } else if (bounds.outHeight > bounds.outWidth && bounds.outHeight > 800) {
            sample = bounds.outHeight / 800
        }
        val options = BitmapFactory.Options().apply { inSampleSize = sample }
        return context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
    }

    /** Writes the bitmap as a JPEG into the cache directory; null when there is no bitmap or the write fails. */
    @JvmStatic
    fun add2FileCache(bitmap: Bitmap?, context: Context): File? {
        if (bitmap == null) return null
        return try {
            // Millisecond time plus a UUID name, so each call writes a new file.
            val file = File(context.cacheDir, "${System.currentTimeMillis()}_${CommonUtils.getRandomFileName()}")
            // JPEG at quality 90; the file is returned once the stream closes without an
            // exception.
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            file
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /** Writes the bytes to the file named fileName in the directory dirPath (made if missing); false when the write fails. */
    @JvmStatic
    fun getFileFromBytes(context: Context, bytes: ByteArray, dirPath: String, fileName: String): Boolean {
        return try {
            val dir = File(dirPath)
            // The result of mkdirs is ignored: an existing directory is fine, and a directory that
            // can't be made shows up as the write's exception, which returns false.
            dir.mkdirs()
            // An existing file of that name is overwritten.
            FileOutputStream(File(dir, fileName)).use { it.write(bytes) }
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
