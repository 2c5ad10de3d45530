/*
 * Uses reflection to copy values from a Bundle into fields of a Fragment or Activity that carry
 * the Param annotation. Each initParam overload picks the source Bundle, either the fragment's
 * arguments or the launching intent's extras. It skips the work when that Bundle is null and
 * otherwise hands it to setParam. setParam reads each key with the Bundle getter that matches the
 * field's declared type and writes the result into the field. initParam must therefore run after
 * the arguments or intent are set and before the fields are read.
 */
package com.elrazo.utils

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment

object ParamUtil {

    /**
     * 注入参数
     *
     * @param target
     * @param bundle
     */
    private fun setParam(target: Any, bundle: Bundle) {
        val clazz = target.javaClass
        // declaredFields covers only fields declared in the target's own runtime class, not fields
        // inherited from superclasses.
        val fields = clazz.declaredFields
        for (field in fields) {
            var value: Any? = null
            if (field.isAnnotationPresent(Param::class.java)) {
                val param = field.getAnnotation(Param::class.java)
                if (param != null) {
                    // An empty annotation value means the field's own name is the key, so a field
                    // userId annotated with a bare Param reads key "userId".
                    val key = if (TextUtils.isEmpty(param.value)) field.name else param.value
                    if (bundle.containsKey(key)) {
                        val type = field.type
                        if (type == Boolean::class.javaPrimitiveType) {
                            value = bundle.getBoolean(key, false)
                        } else if (type == Int::class.javaPrimitiveType) {
                            value = bundle.getInt(key, 0)
                        } else if (type == Long::class.javaPrimitiveType) {
                            value = bundle.getLong(key, 0)
                        } else if (type == String::class.java) {
                            value = bundle.getString(key)
                        } else if (type == Double::class.javaPrimitiveType) {
                            value = bundle.getDouble(key, 0.0)
                        } else if (type == Byte::class.javaPrimitiveType) {
                            value = bundle.getByte(key, 0.toByte())
                        } else if (type == Char::class.javaPrimitiveType) {
                            value = bundle.getChar(key, 0.toChar())
                        } else if (type == Float::class.javaPrimitiveType) {
                            value = bundle.getFloat(key, 0f)
                        } else {
                            value = bundle.getSerializable(key)
                        }

                        // A null result leaves the field at its current value, so a String key
                        // stored as null does not overwrite a field's default.
                        if (value != null) {
                            field.isAccessible = true
                            try {
                                field.set(target, value)
                            } catch (e: IllegalAccessException) {
                                e.printStackTrace()
                            }

                            field.isAccessible = false
                        }
                    }
                }
            }
        }
    }

    /**
     * Param注解初始化
     *
     * @param fragment
     */
    fun initParam(fragment: Fragment) {
        val args = fragment.arguments
        args?.let { setParam(fragment, it) }
    }

    /**
     * Param注解初始化
     *
     * @param activity
     */
    fun initParam(activity: Activity) {
        val intent = activity.intent
        val bundle = intent.extras
        if (bundle != null) {
            setParam(activity, bundle)
        }
    }
}
