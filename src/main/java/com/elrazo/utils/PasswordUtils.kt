/*
 * Checks a password against one regex: "abc123" passes, "123456" fails for lacking a letter, and
 * "abc_12" fails on the underscore.
 */
package com.elrazo.utils

/**
 * The rule of a new login password: 6 to 20 characters, letters and digits, with both.
 */
object PasswordUtils {
    private val PATTERN = Regex("^(?=.*[0-9])(?=.*[A-Za-z])[0-9A-Za-z]{6,20}$")

    @JvmStatic
    fun checkPwdisMatch(password: String): Boolean = PATTERN.matches(password)
}
