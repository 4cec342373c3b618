/*
 * Holds an error code and message; the throwable constructor uses code -20003 with the throwable's
 * message, or an empty string if it has none, and keeps the throwable.
 */
package com.mideto.group.bean

class ErrorResponse {

    constructor(throwable: Throwable) : this(-20003, throwable.message ?: "") {
        this.throwable = throwable
    }
    constructor(code: Int, message: String) {
        this.code = code
        this.message = message
    }

    val code: Int
    val message: String
    var throwable: Throwable? = null
        private set

    override fun toString(): String {
        return "ErrorResponse(code=$code, message='$message', throwable=$throwable)"
    }

}
