// Stand-in for GeTui's GyCallBack (com.g.gysdk): told how a one-click login call ended.
package com.g.gysdk;

public interface GyCallBack {

    void onSuccess(GYResponse response);

    void onFailed(GYResponse response);
}
