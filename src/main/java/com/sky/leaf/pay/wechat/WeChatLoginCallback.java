package com.sky.leaf.pay.wechat;

/**
 * The outcome of a WeChat login: code 1 with the auth code as the message on success, otherwise
 * WeChat's error code and text. Both methods get the same outcome, so an implementation overrides
 * the one it needs.
 */
public interface WeChatLoginCallback {

    default void onResult(int errCode, String msg, WeChatUser user) {
    }

    default void onLogin(int code, String msg, WeChatUser user) {
    }
}
