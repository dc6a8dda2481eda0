package com.sky.leaf.mall.app.ext

import android.view.View
import android.widget.TextView
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.callback.HintCallback
import com.kingja.loadsir.callback.ProgressCallback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir

/** The state pages a list shows in place of its content; a tap on the empty or error page asks for a retry. */
class LoadingCallback : ProgressCallback(ProgressCallback.Builder())

class EmptyCallback : HintCallback(HintCallback.Builder().setTitle("暂无数据"))

/** The error page: a fixed title and, under it, the message showError was given. */
class ErrorCallback : HintCallback(HintCallback.Builder().setTitle("加载失败，点击重试"))

private val loadSir by lazy {
    LoadSir.beginBuilder()
        .addCallback(LoadingCallback())
        .addCallback(EmptyCallback())
        .addCallback(ErrorCallback())
        .build()
}

/** Puts this view (the list's content) under LoadSir's state pages; [onRetry] runs when the user taps the empty or error page. */
fun View.bindLoadService(onRetry: () -> Unit): LoadService<Any> = loadSir.register(this, Callback.OnReloadListener { onRetry() })

@JvmName("bindLoadServiceOf")
fun bindLoadService(view: View, onRetry: () -> Unit) = view.bindLoadService(onRetry)

fun View.bindLoadSir(onRetry: () -> Unit) = bindLoadService(onRetry)

fun View.loadServiceInit(onRetry: () -> Unit) = bindLoadService(onRetry)

fun View.initLoadService(onRetry: () -> Unit) = bindLoadService(onRetry)

fun initLoadSir(view: View, onRetry: () -> Unit) = view.bindLoadService(onRetry)

fun LoadService<*>.showLoading() = showCallback(LoadingCallback::class.java)

@JvmName("showLoadingOf")
fun showLoading(service: LoadService<*>) = service.showLoading()

fun LoadService<*>.showEmpty() = showCallback(EmptyCallback::class.java)

@JvmName("showEmptyOf")
fun showEmpty(service: LoadService<*>) = service.showEmpty()

fun LoadService<*>.showError(msg: String = "") {
    setCallBack(ErrorCallback::class.java) { _, page -> page.findViewWithTag<TextView>("subTitle").text = msg }
    showCallback(ErrorCallback::class.java)
}

@JvmName("showErrorOf")
fun showError(service: LoadService<*>, msg: String = "") = service.showError(msg)
