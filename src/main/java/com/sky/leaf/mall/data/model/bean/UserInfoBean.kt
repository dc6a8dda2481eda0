/*
 * Holds a user profile whose JSON keys are mapped by Gson annotations, while its display
 * properties read the shared login state in appViewModel rather than this bean's own fields.
 */
package com.sky.leaf.mall.data.model.bean

import com.google.gson.annotations.SerializedName
import com.sky.leaf.mall.app.appViewModel

data class UserInfoBean(
    @SerializedName("cnn")
    var realName: String = "",
    @SerializedName("ctn")
    var nickName: String = "",
    @SerializedName("id")
    var userId: Int,
    var role: Int,
    var tidus: Int?,
    var qq: Int?,
    var cem: String?,
    var czfb:String?,
    var headerUrl: String = "",
    var totalMoney: Int = 0, //店铺总赞助金额
    var totalCustomer: Int = 0, //总成交客户人数
    var totalWithdraw: Double = 0.0, //总提现金额
) {
    /**
     * Reads appViewModel.loginInfo, not this bean's fields; when that value is unset, both ids
     * print as "null".
     */
    private val userCode: String
        get() = "：U${appViewModel.loginInfo.value?.idus}_C${appViewModel.loginInfo.value?.idchannel}"

    val minePhone: String
        get() = "手机号码：${appViewModel.loginInfo.value?.moblie}"

    /**
     * Returns the login's idchannel, not a field of this bean.
     */
    val wechatId: String?
        get() = appViewModel.loginInfo.value?.idchannel

    val mobile: String?
        get() = appViewModel.loginInfo.value?.moblie

    /**
     * Role 1 selects the shop-number label and any other role the user-number label; userCode is
     * appended either way.
     */
    val mineShopNum: String
        get() = "${if (role == 1) "店铺编号" else "用户编号"}$userCode"

}
