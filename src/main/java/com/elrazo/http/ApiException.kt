/*
 * Throwable that carries an API error message and code as strings.
 */
package com.elrazo.http

class ApiException(val errorMessage: String, val errorCode: String) : Throwable() {
}
