package com.sky.leaf.network

/**
 * Failures that happen before a response arrives; AppException takes code and text from them.
 */
enum class Error(val code: Int, val errorMsg: String) {
    UNKNOWN(1000, "请求失败，请稍后再试"),
    PARSE_ERROR(1001, "解析错误，请稍后再试"),
    NETWORK_ERROR(1002, "网络连接错误，请稍后重试")
}

/**
 * An AppException stays as it is; anything else becomes one of the Error kinds.
 */
internal fun handleException(e: Throwable): AppException = when (e) {
    is AppException -> e
    is com.google.gson.JsonParseException -> AppException(Error.PARSE_ERROR, e)
    is java.io.IOException -> AppException(Error.NETWORK_ERROR, e)
    else -> AppException(Error.UNKNOWN, e)
}
