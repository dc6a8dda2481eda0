package com.sky.leaf.pay.wechat;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Fetches an image's bytes off the main thread and answers on the main thread.
 */
public final class ImageDownloader {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ImageDownloader() {
    }

    public static void download(String url, DownloadCallback callback) {
        Request request = new Request.Builder().url(url).build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                MAIN.post(callback::onFailure);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        MAIN.post(callback::onFailure);
                        return;
                    }
                    byte[] bytes = body.bytes();
                    MAIN.post(() -> callback.onSuccess(bytes));
                } catch (IOException e) {
                    MAIN.post(callback::onFailure);
                }
            }
        });
    }

    public interface DownloadCallback {
        void onSuccess(byte[] bytes);

        void onFailure();
    }
}
