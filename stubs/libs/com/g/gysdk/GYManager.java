// Stand-in for GeTui one-click login (com.g.gysdk), which no registry serves: no carrier number can be had here, so every call reports failure and the app falls back to its SMS login.
package com.g.gysdk;

import android.os.Handler;
import android.os.Looper;

public class GYManager {

    private static final GYManager INSTANCE = new GYManager();
    private static final String NO_NUMBER = "one-click login is not available: no carrier number on this device";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private GYManager() {
    }

    public static GYManager getInstance() {
        return INSTANCE;
    }

    public void init(GyConfig config) {
        fail(config.getCallBack());
    }

    /** No number was fetched in advance, so there is never a valid result. */
    public boolean isPreLoginResultValid() {
        return false;
    }

    public GyPreloginResult getPreLoginResult() {
        return new GyPreloginResult();
    }

    public void ePreLogin(int timeout, GyCallBack callBack) {
        fail(callBack);
    }

    public void eAccountLogin(EloginActivityParam param, int timeout, GyCallBack callBack) {
        fail(callBack);
    }

    /** Answers on the main thread after the call returns, as the SDK does. */
    private void fail(final GyCallBack callBack) {
        if (callBack != null) {
            mainHandler.post(() -> callBack.onFailed(new GYResponse(false, NO_NUMBER, null)));
        }
    }
}
