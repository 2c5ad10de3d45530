/*
 * Stateless functions on a Kotlin object, exposed to Java as static methods. Null inputs give "",
 * 0 or false instead of throwing. The exception is an 18-character ID whose birth part isn't
 * digits, which throws NumberFormatException.
 */
package com.elrazo.utils

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File
import java.util.Calendar
import java.util.UUID
import java.util.regex.Pattern

/**
 * Helpers of the request code: text and file parts of multipart requests, and checks of form
 * values.
 */
object CommonUtils {

    /**
     * A null value is sent as an empty text part.
     */
    @JvmStatic
    fun convertToRequestBody(value: String?): RequestBody =
        RequestBody.create(MediaType.parse("text/plain"), value ?: "")

    /** One part per file, each under the given name, sent as a JPEG. */
    @JvmStatic
    fun filesToMultipartBodyParts(files: List<File>, key: String): List<MultipartBody.Part> =
        files.map {
            // Each part's filename is the file's own name, and its type is image/jpeg whatever the
            // file holds.
            MultipartBody.Part.createFormData(key, it.name, RequestBody.create(MediaType.parse("image/jpeg"), it))
        }

    @JvmStatic
    fun getRandomFileName(): String = UUID.randomUUID().toString().replace("-", "") + ".jpg"

    @JvmStatic
    fun isMobileNumber(value: String?): Boolean = value != null && Pattern.matches("^1[0-9]{10}$", value)

    @JvmStatic
    fun isContainChinese(value: String?): Boolean = value != null && Pattern.compile("[\u4e00-\u9fa5]").matcher(value).find()

    /** Age in years from the birth date (digits 7-14) of an 18-digit ID number. */
    @JvmStatic
    fun getAgeFromCard(idCard: String?): Int {
        // Any length other than 18, such as a 15-digit number, gives 0.
        if (idCard == null || idCard.length != 18) return 0
        val now = Calendar.getInstance()
        val year = idCard.substring(6, 10).toInt()
        val monthDay = idCard.substring(10, 14).toInt()
        val today = (now.get(Calendar.MONTH) + 1) * 100 + now.get(Calendar.DAY_OF_MONTH)
        // today is month*100 + day, so month 6 day 14 gives 614. Against a birthday of 0615 that
        // is smaller, so a year is taken off because the birthday hasn't come yet.
        return now.get(Calendar.YEAR) - year - if (today < monthDay) 1 else 0
    }

    /** A licence number's letter O typed for the digit 0 is sent as 0. */
    @JvmStatic
    fun replaceOto0(value: String?): String = value?.replace('O', '0')?.replace('o', '0') ?: ""

    /**
     * Drops entries whose value is null or empty into a new HashMap, leaving the input map as it
     * was.
     */
    @JvmStatic
    fun removeMapEmptyValue(map: Map<String, String?>): Map<String, String> =
        HashMap<String, String>().apply { map.forEach { (k, v) -> if (!v.isNullOrEmpty()) put(k, v) } }
}
