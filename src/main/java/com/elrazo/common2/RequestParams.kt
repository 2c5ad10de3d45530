/*
 * Process-wide mutable maps holding shared request parameters and bodies.
 */
package com.elrazo.common2

import okhttp3.RequestBody

object RequestParams {

    val params = HashMap<String, String>()
    val requestBodies = HashMap<String, RequestBody>()


}
