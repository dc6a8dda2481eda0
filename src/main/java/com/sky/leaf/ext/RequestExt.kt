package com.sky.leaf.ext

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sky.leaf.base.viewmodel.BaseViewModel
import com.sky.leaf.network.AppException
import com.sky.leaf.network.BaseResponse
import com.sky.leaf.network.handleException
import com.sky.leaf.result.ResultState
import com.sky.leaf.result.error
import com.sky.leaf.result.parseResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private const val LOADING_MESSAGE = "请求网络中..."

/**
 * Runs block off the main thread and posts its outcome to responseState: Loading first when
 * isShowDialog, then Success, Empty (success without data) or Error (the server's code and
 * message, or the thrown exception turned into an AppException).
 */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    responseState: MutableLiveData<ResultState<T>>,
    isShowDialog: Boolean = false,
    loadingMessage: String = LOADING_MESSAGE
): Job = viewModelScope.launch {
    if (isShowDialog) responseState.value = ResultState.Loading(loadingMessage)
    runCatching {
        withContext(Dispatchers.IO) { block() }
    }.onSuccess {
        responseState.parseResult(it)
    }.onFailure {
        responseState.error(it)
    }
}

/**
 * The same as request, with the view model passed first.
 */
@JvmName("requestFor")
fun <T> request(
    viewModel: BaseViewModel,
    block: suspend () -> BaseResponse<T>,
    result: MutableLiveData<ResultState<T>>,
    isShowDialog: Boolean = false,
    loadingMessage: String = LOADING_MESSAGE
): Job = viewModel.request(block, result, isShowDialog, loadingMessage)

/**
 * The same as request.
 */
fun <T> BaseViewModel.launchRequest(
    block: suspend () -> BaseResponse<T>,
    resultState: MutableLiveData<ResultState<T>>,
    showLoading: Boolean = false,
    loadingMessage: String = LOADING_MESSAGE
): Job = request(block, resultState, showLoading, loadingMessage)

/**
 * Runs block off the main thread and hands its data to success, or the failure to error, on the
 * main thread. The loading dialog goes through loadingChange.
 */
fun <T> BaseViewModel.launchRequestWithCallbacks(
    block: suspend () -> BaseResponse<T>,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    loadingMessage: String = LOADING_MESSAGE
): Job = viewModelScope.launch {
    if (isShowDialog) loadingChange.showDialog.value = loadingMessage
    runCatching {
        withContext(Dispatchers.IO) { block() }
    }.onSuccess {
        if (isShowDialog) loadingChange.dismissDialog.value = true
        if (it.isSucces) success(it.responseData) else error(AppException(it.responseCode, it.responseMsg))
    }.onFailure {
        if (isShowDialog) loadingChange.dismissDialog.value = true
        error(handleException(it))
    }
}
