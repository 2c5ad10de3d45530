/*
 * Holds an ApiException passed at construction, for a later post call.
 */
package com.elrazo.personal.fragment

import com.elrazo.http.ApiException

class ReWardGoldErrorPoster(private val error: ApiException){
    fun post(){

    }
}
