/*
 * Reads app and device facts from the Context and Build, turning any failure or null into an empty
 * string. It also masks phone numbers for display; numbers of any length other than 11 come back
 * unmasked, and null comes back as "".
 */
package com.elrazo.utils

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings

/**
 * Device facts sent with the requests: version name, device id and brand.
 */
object PhoneUtil {

    @JvmStatic
    fun getVersionName(context: Context?): String = try {
        // A null context throws inside the try and so yields "" rather than a crash.
        context!!.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    } catch (e: Exception) {
        ""
    }

    /** The Android id; empty where the context can't tell it. */
    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getLocaldeviceId(context: Context?): String = try {
        Settings.Secure.getString(context!!.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    } catch (e: Exception) {
        ""
    }

    @JvmStatic
    fun getMobileBrand(context: Context?): String = Build.BRAND ?: ""

    /** 13812345678 shows as 138****5678. */
    @JvmStatic
    fun phoneNumChangeStar(phone: String?): String =
        if (phone != null && phone.length == 11) phone.substring(0, 3) + "****" + phone.substring(7) else phone ?: ""
}
