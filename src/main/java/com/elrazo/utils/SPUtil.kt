/*
 * Wraps one SharedPreferences file, "share_data". put picks the typed setter from the value's
 * runtime type and get picks the typed getter from the default's type, so a key must be read with
 * a default of the type it was written with.
 */
package com.elrazo.utils

import android.content.Context
import com.elrazo.BaseApp

/**
 * Small values kept in the app's shared preferences; the default's type picks the stored type.
 * A null context stands for the application.
 */
object SPUtil {
    private const val FILE_NAME = "share_data"

    private fun prefs(context: Context?) =
        (context ?: BaseApp.baseApplication).getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    @JvmStatic
    fun put(context: Context?, key: String, value: Any?) {
        val editor = prefs(context).edit()
        // Any type outside Int, Boolean, Float and Long is stored as its toString() text, and null
        // as "". A Double 2.5 is therefore read back only with a String default, as "2.5".
        when (value) {
            is Int -> editor.putInt(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
            is Long -> editor.putLong(key, value)
            else -> editor.putString(key, value?.toString() ?: "")
        }
        // apply() writes to disk in the background, while the next get sees the new value at once.
        editor.apply()
    }

    @JvmStatic
    operator fun get(context: Context?, key: String, defaultValue: Any?): Any {
        val prefs = prefs(context)
        // The default must be Int, Boolean, Float, Long, String or null; any other type fails the
        // String? cast.
        return when (defaultValue) {
            is Int -> prefs.getInt(key, defaultValue)
            is Boolean -> prefs.getBoolean(key, defaultValue)
            is Float -> prefs.getFloat(key, defaultValue)
            is Long -> prefs.getLong(key, defaultValue)
            else -> prefs.getString(key, defaultValue as String?) ?: ""
        }
    }

    /** Forgets the onboarding in progress (its workflow id). */
    @JvmStatic
    fun clearSignData(context: Context?) {
        prefs(context).edit().remove("WORKFLOWID").apply()
    }
}
