/*
 * Holds an error code, a user-facing message and log text for failed requests, built from raw
 * values or from an Error and its cause.
 */
package com.sky.leaf.network

class AppException : Exception {
    val errorMsg: String
    val errCode: Int
    private var errorLog: String?
    private var throwable: Throwable?

    constructor(
        errCode: Int,
        errorMsg: String?,
        errorLog: String? = "",
        throwable: Throwable? = null
    ) : super(errorMsg) {
        this.errorMsg = errorMsg ?: "请求失败，请稍后再试"
        this.errCode = errCode
        // Only a null log falls back to the message; the default empty string is kept as is.
        this.errorLog = errorLog ?: this.errorMsg
        this.throwable = throwable
    }

    //网络请求异常
    constructor(error: Error, e: Throwable?) : super(error.errorMsg) {
        errCode = error.code
        errorMsg = error.errorMsg
        errorLog = e?.message
        throwable = e
    }
}
