package com.sky.leaf.network;

/**
 * The envelope every API response comes in. Java, so that Kotlin reads isSucces() both as a call
 * and as the property isSucces.
 */
public abstract class BaseResponse<T> {

    public abstract boolean isSucces();

    public abstract int getResponseCode();

    public abstract T getResponseData();

    public abstract String getResponseMsg();
}
