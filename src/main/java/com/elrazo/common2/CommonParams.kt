/*
 * Holds one process-wide mutable map that any caller can read or change, with no locking.
 */
package com.elrazo.common2

/**
 * The parameters that most requests carry (version, equipment, accessToken), filled when the app
 * starts.
 */
object CommonParams {
    val params = HashMap<String, String>()
}
