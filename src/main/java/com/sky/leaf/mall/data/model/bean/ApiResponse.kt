/*
 * Maps several JSON field names onto one set of properties, so differently shaped server replies
 * parse into the same type behind the network layer's BaseResponse.
 */
package com.sky.leaf.mall.data.model.bean

import com.google.gson.annotations.SerializedName
import com.sky.leaf.network.BaseResponse

/**
 * Gson fills code from either code or status, and data from whichever of data, PayInfo, openid,
 * imagePath or proData is present.
 */
data class ApiResponse<T>(
        @SerializedName(value = "code", alternate = ["status"])
        val code: Int,
        val msg: String,
        @SerializedName(value = "data", alternate = ["PayInfo", "openid", "imagePath", "proData"])
        val data: T,
        @SerializedName("orderId")
        val other: Long?,
        @SerializedName(value = "mzData", alternate = ["decodeId"])
        val mzData: String?,
        @SerializedName(value = "share")
        val shareContent: String?,
        @SerializedName(value = "sub_data")
        val subData: Map<String, Any>?) : BaseResponse<T>() {

    /**
     * Success means a code of exactly 0, even when the value came from status.
     */
    override fun isSucces(): Boolean {
        return code == 0
    }

    override fun getResponseCode(): Int {
        return code
    }

    override fun getResponseData(): T {
        return data
    }

    override fun getResponseMsg(): String {
        return msg
    }
}
