package com.sky.leaf.pay.wechat;

/**
 * The outcome of a WeChat payment: code 1 success, -1 failure, -2 cancelled.
 */
public interface PayResultListener {
    void onPayResult(int code, String message);
}
