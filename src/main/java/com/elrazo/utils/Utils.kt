/*
 * Collects stateless helpers for requests, amounts, masking and input. The one piece of shared
 * state is the time of the last click check, which isFastClick reads and replaces on every call.
 */
package com.elrazo.utils

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.amap.api.location.AMapLocation
import com.elrazo.quicksign.utils.MD5Utils
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * General helpers of the screens and of the request code.
 */
object Utils {
    /**
     * Epoch millis of the previous isFastClick call; the starting 0 lets the first call of the
     * process pass.
     */
    private var lastClickTime = 0L

    @JvmStatic
    fun convertToRequestBody(value: String?): RequestBody = CommonUtils.convertToRequestBody(value)

    @JvmStatic
    fun filesToMultipartBodyParts(files: List<File>, key: String): List<MultipartBody.Part> =
        CommonUtils.filesToMultipartBodyParts(files, key)

    /** True when a click may go on: half a second or more after the one before. */
    @JvmStatic
    fun isFastClick(): Boolean {
        val now = System.currentTimeMillis()
        // Calls at t, t+300 and t+700 ms give true, false, false. Each call moves lastClickTime,
        // so taps kept under 500 ms apart keep being refused.
        val allowed = now - lastClickTime >= 500
        lastClickTime = now
        return allowed
    }

    /** The signature of the token request: MD5 (lowercase hex) of the timestamp and the version. */
    @JvmStatic
    fun getSignStr(timestamp: String, version: String): String = MD5Utils.generateParams(timestamp + version)

    /**
     * Makes a new SimpleDateFormat per call, since that class isn't safe to share across threads;
     * an invalid pattern throws IllegalArgumentException.
     */
    @JvmStatic
    fun getCurrentDate(pattern: String): String = SimpleDateFormat(pattern, Locale.CHINA).format(Date())

    @JvmStatic
    fun deleteFiles(path: String) {
        // Deletes only the folder's direct entries, and a subfolder goes only if it is empty. A
        // path that isn't a folder gives null and deletes nothing.
        File(path).listFiles()?.forEach { it.delete() }
    }

    @JvmStatic
    fun getVersion(context: Context): String = PhoneUtil.getVersionName(context)

    @JvmStatic
    fun closeSoftInput(context: Context) {
        // Returns without action when the context isn't an Activity or nothing has focus, since
        // the window token comes from the focused view.
        val view = (context as? Activity)?.currentFocus ?: return
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Yuan to fen. */
    @JvmStatic
    fun changeY2F(amount: Double): String =
        BigDecimal.valueOf(amount).multiply(BigDecimal(100)).setScale(0, BigDecimal.ROUND_HALF_UP).toPlainString()

    /**
     * Null, blank or non-numeric text gives 0.0; " 12.5 " gives 12.5 after trimming.
     */
    @JvmStatic
    fun stringToDouble(value: String?): Double = value?.trim()?.toDoubleOrNull() ?: 0.0

    /** An amount shown with two decimals. */
    @JvmStatic
    fun strngGet2toDouble(value: String?): String =
        BigDecimal(stringToDouble(value)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()

    /** An ID number with all but its first and last four characters masked. */
    @JvmStatic
    fun idEncrypt(id: String?): String =
        if (id == null || id.length <= 8) id ?: "" else id.substring(0, 4) + "*".repeat(id.length - 8) + id.substring(id.length - 4)

    @JvmStatic
    fun isContainChinese(value: String?): Boolean = CommonUtils.isContainChinese(value)

    @JvmStatic
    fun getNetworkIp(context: Context): String = try {
        // Scans every interface's addresses in enumeration order and takes the first non-loopback
        // IPv4 one; none found, or any exception, gives "".
        java.net.NetworkInterface.getNetworkInterfaces().toList().flatMap { it.inetAddresses.toList() }
            .firstOrNull { !it.isLoopbackAddress && it is java.net.Inet4Address }?.hostAddress ?: ""
    } catch (e: Exception) {
        ""
    }

    /** The place of a location fix: province, city and district, or "定位失败" when it failed. */
    @JvmStatic
    fun getLocationShortStr(location: AMapLocation): String =
        if (location.errorCode == 0) "${location.province}${location.city}${location.district}" else "定位失败"
}
