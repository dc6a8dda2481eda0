/*
 * Checks how a request's outcome travels from BaseViewModel.request, through a LiveData of
 * ResultState, into parseState and on to a fragment's callbacks. Each test runs outcome(), which
 * records every loading call and callback in the order they happen. It then compares that list
 * with the expected sequence: the loading dialog is shown, then dismissed, then exactly one
 * success, error or empty entry follows.
 */
package com.sky.leaf.ext

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.sky.leaf.base.fragment.BaseVmFragment
import com.sky.leaf.base.viewmodel.BaseViewModel
import com.sky.leaf.mall.data.model.bean.ApiResponse
import com.sky.leaf.network.AppException
import com.sky.leaf.network.Error
import com.sky.leaf.result.ResultState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.IOException

/**
 * A request's outcome as the screens get it: request() posts the states, parseState hands them to
 * the callbacks.
 */
@RunWith(RobolectricTestRunner::class)
class RequestStateTest {

    /**
     * Records each loading call as a string in calls, the same list the callbacks in outcome
     * append to, so the order of dialog and result shows in one list.
     */
    class Screen : BaseVmFragment<BaseViewModel>() {
        val calls = mutableListOf<String>()
        override fun showLoading(message: String) { calls += "showLoading $message" }
        override fun dismissLoading() { calls += "dismissLoading" }
    }

    private val viewModel = BaseViewModel()

    /**
     * Only code, msg and data vary between tests; the four trailing nulls fill the remaining
     * constructor parameters.
     */
    private fun response(code: Int, msg: String, data: Any?) = ApiResponse(code, msg, data, null, null, null, null)

    /** Runs the request to its end and returns what the screen's callbacks received. */
    private fun outcome(withEmptyCallback: Boolean, block: suspend () -> ApiResponse<Any?>): List<String> {
        val screen = Screen()
        val state = MutableLiveData<ResultState<Any?>>()
        // observeForever needs no lifecycle owner, so every state posted to the LiveData reaches
        // parseState as soon as the main looper runs it.
        state.observeForever { result ->
            screen.parseState(result, { screen.calls += "success $it" },
                { screen.calls += "error ${it.errCode} ${it.errorMsg} ${it.message}" },
                if (withEmptyCallback) { e: AppException -> screen.calls += "empty ${e.errCode} ${e.errorMsg}" } else null)
        }
        // With isShowDialog true, each expected list starts with "showLoading loading", the
        // loadingMessage passed here.
        viewModel.request(block, state, isShowDialog = true, loadingMessage = "loading")
        val deadline = System.currentTimeMillis() + 5000
        // Stops once the state leaves Loading or after 5 s; idle() runs the tasks queued on the
        // main looper so that posted states reach the observer.
        while (state.value is ResultState.Loading && System.currentTimeMillis() < deadline) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return screen.calls
    }

    @Test
    fun successHandsTheDataOnAfterTheLoadingDialog() {
        assertEquals(listOf("showLoading loading", "dismissLoading", "success [1, 2]"),
            outcome(true) { response(0, "ok", listOf(1, 2)) })
    }

    @Test
    fun aServerFailureReachesOnErrorWithItsCodeAndMessage() {
        // The error callback gets errCode 4 and the server's msg both as errorMsg and as message.
        assertEquals(listOf("showLoading loading", "dismissLoading", "error 4 no such user no such user"),
            outcome(true) { response(4, "no such user", null) })
    }

    @Test
    fun successWithoutDataGoesToTheEmptyCallbackOrElseToOnSuccess() {
        // Code 0 with null data goes to the empty callback when one is given, carrying code 0 and
        // the msg "saved".
        assertEquals(listOf("showLoading loading", "dismissLoading", "empty 0 saved"),
            outcome(true) { response(0, "saved", null) })
        // Without an empty callback the same answer reaches onSuccess with null.
        assertEquals(listOf("showLoading loading", "dismissLoading", "success null"),
            outcome(false) { response(0, "saved", null) })
    }

    @Test
    fun aThrownExceptionBecomesAnAppException() {
        val network = Error.NETWORK_ERROR
        // The IOException is turned into Error.NETWORK_ERROR, so the expected text comes from that
        // error's code and errorMsg and not from "connection refused".
        assertEquals(listOf("showLoading loading", "dismissLoading", "error ${network.code} ${network.errorMsg} ${network.errorMsg}"),
            outcome(true) { throw IOException("connection refused") })
    }
}
