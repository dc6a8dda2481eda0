/*
 * Defines the download contract: download fetches a url into a path, with optional headers, and
 * reports progress, success, error, finish or cancel through DownloadCallback. cancel is the
 * matching request to stop.
 */
package com.sky.leaf.updater.http;

import androidx.annotation.Nullable;

import java.io.File;
import java.io.Serializable;
import java.util.Map;

public interface IHttpManager {

    void download(String url, String path, @Nullable Map<String, String> headers,final DownloadCallback callback);

    void cancel();

    interface DownloadCallback extends Serializable {
        void onSuccess(String path);

        void onError(Exception exception);

        void onProgress(long progress, long max);

        void onFinish(File file);

        void onCancel();
    }
}
