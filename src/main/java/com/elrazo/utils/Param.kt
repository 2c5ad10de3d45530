package com.elrazo.utils

/**
 * Marks a screen's field that [ParamUtil] fills from its arguments: the value is the argument's
 * key, or empty for the field's own name.
 */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class Param(val value: String = "")
