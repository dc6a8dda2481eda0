package com.sky.leaf.result

import androidx.lifecycle.MutableLiveData
import com.sky.leaf.network.AppException
import com.sky.leaf.network.BaseResponse
import com.sky.leaf.network.handleException

/**
 * The state of one request: loading, a success with data, an error, or a success that brought no
 * data (Empty, carrying the server's code and message).
 */
sealed class ResultState<out T> {
    data class Loading(val loadingMessage: String) : ResultState<Nothing>()
    data class Success<out T>(val data: T) : ResultState<T>()
    data class Error(val error: AppException) : ResultState<Nothing>()
    data class Empty(val error: AppException) : ResultState<Nothing>()
}

/**
 * Success with the data, Empty when the server reports success without data, Error with the
 * server's code and message otherwise.
 */
fun <T> MutableLiveData<ResultState<T>>.parseResult(result: BaseResponse<T>) {
    val data = result.responseData
    value = when {
        !result.isSucces -> ResultState.Error(AppException(result.responseCode, result.responseMsg))
        data == null -> ResultState.Empty(AppException(result.responseCode, result.responseMsg))
        else -> ResultState.Success(data)
    }
}

fun <T> MutableLiveData<ResultState<T>>.success(data: T) {
    value = ResultState.Success(data)
}

fun <T> MutableLiveData<ResultState<T>>.error(e: Throwable) {
    value = ResultState.Error(handleException(e))
}
