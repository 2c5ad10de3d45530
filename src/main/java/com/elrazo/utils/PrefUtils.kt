/*
 * Wraps one private SharedPreferences file, named by PREF_NAME, with typed getters and setters
 * plus object storage. setObject serializes a Serializable with Java object streams,
 * Base64-encodes the bytes and stores them as a string. getObject reverses those steps, so a key
 * is only readable by getObject if it was written by setObject. Every method fetches the file from
 * BaseApp.baseApplication on each call, so all callers share the same keys, and most setters use
 * apply, which writes asynchronously.
 */
package com.elrazo.utils

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import android.util.Base64
import com.elrazo.BaseApp
import com.blankj.utilcode.util.CloseUtils
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

/**
 * Describe: sp工具类
 *
 */
object PrefUtils {

    /**
     * 保存在手机里面的文件名
     */
    private const val PREF_NAME = "config"

    fun setObject(key: String, any: Any?) {
        // Null or non-Serializable values return without error, leaving any older stored value for
        // the key in place.
        any ?: return
        if (any !is Serializable) return
        var objectOutputStream: ObjectOutputStream? = null
        var byteArrayOutputStream: ByteArrayOutputStream? = null
        try {
            val sharedPreferences: SharedPreferences = BaseApp.baseApplication.getSharedPreferences(PREF_NAME,
                    Context.MODE_PRIVATE)
            byteArrayOutputStream = ByteArrayOutputStream()
            objectOutputStream = ObjectOutputStream(byteArrayOutputStream)
            objectOutputStream.writeObject(any)
            // Base64 turns the binary stream into text that putString can hold; every 3 input
            // bytes become 4 characters.
            val string = String(Base64.encode(byteArrayOutputStream.toByteArray(), Base64.DEFAULT))
            sharedPreferences.edit().putString(key, string).apply()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // The streams are closed only when both were created; if the ObjectOutputStream
            // constructor throws, neither is closed here.
            if (objectOutputStream != null && byteArrayOutputStream != null) {
                CloseUtils.closeIOQuietly(objectOutputStream, byteArrayOutputStream)
            }
        }
    }

    fun getObject(key: String): Any? {
        val sharedPreferences: SharedPreferences = BaseApp.baseApplication.getSharedPreferences(PREF_NAME,
                Context.MODE_PRIVATE)
        // A missing key yields an empty string, which makes the method return null before any
        // decoding.
        val string = sharedPreferences.getString(key, "")
        if (TextUtils.isEmpty(string)) return null
        var objectInputStream: ObjectInputStream? = null
        var byteArrayInputStream: ByteArrayInputStream? = null
        return try {
            val byteArray = Base64.decode(string!!.toByteArray(), Base64.DEFAULT)
            byteArrayInputStream = ByteArrayInputStream(byteArray)
            objectInputStream = ObjectInputStream(byteArrayInputStream)
            objectInputStream.readObject()
        } catch (e: Exception) {
            null
        } finally {
            if (objectInputStream != null && byteArrayInputStream != null) {
                CloseUtils.closeIOQuietly(objectInputStream, byteArrayInputStream)
            }
        }
    }

    /**
     * The ctx argument is never used; every method here reads the same "config" file from
     * BaseApp.baseApplication.
     */
    fun getLong(ctx: Context, key: String, defaultState: Long): Long {
        val sharedPreferences = BaseApp.baseApplication.getSharedPreferences(PREF_NAME,
                Context.MODE_PRIVATE)
        return sharedPreferences.getLong(key, defaultState)
    }

    fun getInt(ctx: Context, key: String, defaultState: Int): Int {
        val sharedPreferences = BaseApp.baseApplication.getSharedPreferences(PREF_NAME,
                Context.MODE_PRIVATE)
        return sharedPreferences.getInt(key, defaultState)
    }

    fun getBoolean(key: String, defaultState: Boolean): Boolean {
        val sharedPreferences: SharedPreferences = BaseApp.baseApplication.getSharedPreferences(PREF_NAME,
                Context.MODE_PRIVATE)
        return sharedPreferences.getBoolean(key, defaultState)
    }

    fun getString(key: String): String? {
        val sharedPreferences = BaseApp.baseApplication.getSharedPreferences(PREF_NAME,
                Context.MODE_PRIVATE)
        // If the key holds an int, getString throws ClassCastException and the int is returned as
        // text instead, so a key set by setInt(key, 7) reads as "7"; a missing key gives an empty
        // string.
        try {
            return sharedPreferences.getString(key, "")
        } catch (e: ClassCastException) {
            return sharedPreferences.getInt(key, -1).toString()
        }

    }

    // 设置参数
    fun setBoolean(ctx: Context, key: String, type: Boolean) {
        BaseApp.baseApplication.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
                .edit().putBoolean(key, type).apply()
    }

    // 设置参数
    fun setString(ctx: Context, key: String, type: String) {
        BaseApp.baseApplication.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
                .edit().putString(key, type).apply()
    }

    /**
     * Unlike getString(key), a missing key returns the caller's default, and an int stored under
     * the key throws ClassCastException rather than being converted.
     */
    fun getString(ctx: Context, key: String, defaultState: String): String? {
        val sharedPreferences: SharedPreferences = BaseApp.baseApplication.getSharedPreferences(PREF_NAME,
                Context.MODE_PRIVATE)
        return sharedPreferences.getString(key, defaultState)
    }


    // 设置参数
    fun setInt(ctx: Context, key: String, type: Int) {
        BaseApp.baseApplication.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
                .edit().putInt(key, type).apply()
    }

    // 设置参数
    fun setLong(ctx: Context, key: String, type: Long) {
        BaseApp.baseApplication.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
                .edit().putLong(key, type).apply()
    }

    /**
     * Returns null when the key is absent; the returned set is the instance SharedPreferences
     * holds, so callers should not modify it.
     */
    fun getHashSet(key: String): Set<String>? =
            BaseApp.baseApplication
                    .getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
                    .getStringSet(key, null)

    fun setHashSet(key: String, pushTags: HashSet<String>) {
        BaseApp.baseApplication.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
                .edit().putStringSet(key, pushTags).apply()
    }

    /**
     * 存储信息
     * @param key
     */
    fun setString(key: String, value: String) {
        BaseApp.baseApplication.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).run {
            edit().putString(key, value).apply()
        }
    }

    /**
     * 取值
     * @param key
     * @param defaultValue
     */
    fun getString(key: String, defaultValue: String): String? =
            BaseApp.baseApplication.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getString(key, defaultValue)


    /**
     * 存储信息
     * @param key
     */
    fun setInt(key: String, value: Int) {
        BaseApp.baseApplication.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).run {
            edit().putInt(key, value).apply()
        }
    }

    /**
     * 取值
     * @param key
     * @param defaultValue
     */
    fun getInt(key: String, defaultValue: Int): Int =
            BaseApp.baseApplication
                    .getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
                    .getInt(key, defaultValue)


    /**
     * 存储信息
     * @param key
     */
    fun setLong(key: String, value: Long) {
        BaseApp.baseApplication.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).run {
            edit().putLong(key, value).apply()
        }
    }


    /**
     * 存储信息
     * @param key
     */
    fun setBoolean(key: String, value: Boolean) {
        BaseApp.baseApplication.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).run {
            edit().putBoolean(key, value).apply()
        }
    }

    /**
     * Unlike the setters, this commits synchronously and returns true only if the write reached
     * storage.
     */
    fun removeKey(key: String) =
            BaseApp.baseApplication.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit().remove(key).commit()


    /**
     * 取值
     * @param key
     * @param defaultValue
     */
    fun getLong(key: String, defaultValue: Long): Long =
            BaseApp.baseApplication
                    .getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
                    .getLong(key, defaultValue)

}
