package com.sky.leaf.state

import androidx.lifecycle.MutableLiveData
import com.sky.leaf.network.BaseResponse
import com.sky.leaf.result.error
import com.sky.leaf.result.parseResult
import com.sky.leaf.result.success

/**
 * The same ResultState as com.sky.leaf.result's, so both names go to the same requests and
 * parsers.
 */
typealias ResultState<T> = com.sky.leaf.result.ResultState<T>

fun <T> MutableLiveData<ResultState<T>>.setSuccess(result: BaseResponse<T>) = parseResult(result)

/**
 * Posts the given stand-in value (e.g. an empty list) as a success.
 */
fun <T> MutableLiveData<ResultState<T>>.setEmpty(data: T) = success(data)

fun <T> MutableLiveData<ResultState<T>>.setError(e: Throwable) = error(e)

object ResultDispatcher {

    fun <T> dispatch(target: MutableLiveData<ResultState<T>>, response: BaseResponse<T>) {
        target.parseResult(response)
    }
}
