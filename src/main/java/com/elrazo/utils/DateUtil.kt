/*
 * Each call builds a new SimpleDateFormat, so these helpers share no formatter state between
 * calls.
 */
package com.elrazo.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Dates as text: the ID card's validity comes as yyyyMMdd, is shown as yyyy.MM.dd and is sent as
 * yyyy-MM-dd.
 */
object DateUtil {
    const val FORMAT_YMD = "yyyy-MM-dd"
    const val FORMAT_YMD_S = "yyyy.MM.dd"
    const val FORMAT_YMD_T = "yyyyMMdd"
    const val FORMAT_FULL_S = "yyyyMMddHHmmss"

    /** The date of the text in the given format (yyyyMMdd by default); null when it doesn't parse. */
    @JvmStatic
    @JvmOverloads
    fun str2Date(str: String?, format: String = FORMAT_YMD_T): Date? {
        if (str == null) return null
        return try {
            // Non-lenient parsing rejects out-of-range fields: a month of 13 or a day of 32 gives
            // null instead of rolling into the next month or year.
            SimpleDateFormat(format, Locale.CHINA).apply { isLenient = false }.parse(str)
        } catch (e: ParseException) {
            null
        }
    }

    /** The date as text in the given format; "" for no date. */
    @JvmStatic
    fun date2Str(date: Date?, format: String): String =
        if (date == null) "" else SimpleDateFormat(format, Locale.CHINA).format(date)
}
