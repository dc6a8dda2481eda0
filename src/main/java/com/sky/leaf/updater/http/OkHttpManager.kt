package com.sky.leaf.updater.http

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.IOException

/**
 * Downloads over OkHttp into the given path. The callback runs on OkHttp's thread: progress while
 * the body is read, then onSuccess and onFinish with the complete file, or onError / onCancel.
 */
class OkHttpManager(private val client: OkHttpClient = OkHttpClient()) : IHttpManager {

    private var call: Call? = null

    override fun download(url: String, path: String, headers: Map<String, String>?, callback: IHttpManager.DownloadCallback) {
        val request = try {
            Request.Builder().url(url).apply { headers?.forEach { (name, value) -> addHeader(name, value) } }.build()
        } catch (e: IllegalArgumentException) {
            callback.onError(e)
            return
        }
        call = client.newCall(request).also {
            it.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (call.isCanceled) callback.onCancel() else callback.onError(e)
                }

                override fun onResponse(call: Call, response: Response) {
                    try {
                        response.use { save(it, File(path), callback) }
                        callback.onSuccess(path)
                        callback.onFinish(File(path))
                    } catch (e: IOException) {
                        onFailure(call, e)
                    }
                }
            })
        }
    }

    private fun save(response: Response, file: File, callback: IHttpManager.DownloadCallback) {
        val body = response.body()
        if (!response.isSuccessful || body == null) throw IOException("HTTP ${response.code()}")
        val max = body.contentLength()
        file.parentFile?.mkdirs()
        body.byteStream().use { input ->
            file.outputStream().use { output ->
                val buffer = ByteArray(8192)
                var progress = 0L
                while (true) {
                    val read = input.read(buffer)
                    if (read == -1) break
                    output.write(buffer, 0, read)
                    progress += read
                    callback.onProgress(progress, max)
                }
            }
        }
    }

    override fun cancel() {
        call?.cancel()
    }
}
