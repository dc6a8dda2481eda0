/*
 * Carries a login reply; its getters rebuild display strings on each read, and a null moblie, idus
 * or name appears as the text null.
 */
package com.sky.leaf.mall.data.model.bean

/**
 * When the reply has no role value, isShopper is false, since role defaults to 0.
 */
data class ApiLoginResponse(
    val code: Int,
    val msg: String? = "",
    val openid: String?,
    val name: String?,
    val moblie: String?,
    val idus: String?,
    val idchannel: String?,
    val shareLink: String?,
    val tooken: String?,
    val shareContent: String?,
    val shareTitle: String?,
    val headimg: String?,
    val role: Int = 0
){
    /**
     * 格式化后的手机号
     */
    val phone: String get() = "手机号码：${moblie}"

    /**
     * 格式化后的店铺编号
     */
    val shopNum: String get() = "店铺编号：${idus}"

    /**
     * 用户的名称
     */
    val userName: String get() = "${name}"

    /**
     * 是否是店主
     */
    val isShopper get() = role == 1
}
