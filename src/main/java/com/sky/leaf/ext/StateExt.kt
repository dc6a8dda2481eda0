package com.sky.leaf.ext

import com.sky.leaf.base.fragment.BaseVmFragment
import com.sky.leaf.network.AppException
import com.sky.leaf.result.ResultState

/**
 * Loading shows the loading dialog; the other states close it and go to their callback: Success
 * to onSuccess, Error to onError, Empty to onEmpty, or to onSuccess with null data when there is
 * no onEmpty.
 */
@Suppress("UNCHECKED_CAST")
fun <T> BaseVmFragment<*>.parseState(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null,
    onEmpty: ((AppException) -> Unit)? = null
) {
    when (resultState) {
        is ResultState.Loading -> showLoading(resultState.loadingMessage)
        is ResultState.Success -> {
            dismissLoading()
            onSuccess(resultState.data)
        }
        is ResultState.Error -> {
            dismissLoading()
            onError?.invoke(resultState.error)
        }
        is ResultState.Empty -> {
            dismissLoading()
            if (onEmpty != null) onEmpty(resultState.error) else onSuccess(null as T)
        }
    }
}

/**
 * parseState with the fragment passed first.
 */
@JvmName("parseStateFor")
fun <T> parseState(
    fragment: BaseVmFragment<*>,
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null,
    onEmpty: ((AppException) -> Unit)? = null
) = fragment.parseState(resultState, onSuccess, onError, onEmpty)

/**
 * parseState under the callback names success, error and empty.
 */
fun <T> BaseVmFragment<*>.handleResult(
    state: ResultState<T>,
    success: (T) -> Unit,
    error: ((AppException) -> Unit)? = null,
    empty: ((AppException) -> Unit)? = null
) = parseState(state, success, error, empty)

/**
 * parseState with the data type given explicitly.
 */
fun <T> BaseVmFragment<*>.parseStateAs(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null,
    onEmpty: ((AppException) -> Unit)? = null
) = parseState(resultState, onSuccess, onError, onEmpty)
