/*
 * Holds emptyString, a shared constant for an empty string value.
 */
package com.elrazo.common

object CommonConstants {

    val emptyString= ""

}
