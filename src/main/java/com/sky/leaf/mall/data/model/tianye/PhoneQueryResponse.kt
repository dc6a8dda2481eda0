package com.sky.leaf.mall.data.model.tianye

/**
 * 话费充值相关数据类
 */

data class PhoneQueryResponse(
    var moblie: String = "",         // 手机号
    var supplier: String = "",        // 运营商
    var area: String = "",            // 归属地
    var city: String = "",            // 归属城市
    var pro: String = "",             // 省份
    var from: String = "",            // 来源
    var lx: String = "",              // 类型
    var ifgd: String = "",
    var IsChange: Boolean = false,
    var llmonth: String = "",
    var chongzhiHuaFei: String = ""  // 充值话费
)
