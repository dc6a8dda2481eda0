/*
 * Holds one order line item, with its price stored in cents and its creation time as a Long, and
 * turns both into display strings.
 */
package com.sky.leaf.mall.data.model.bean

import com.sky.leaf.mall.app.ext.formatPrice
import com.sky.leaf.mall.app.session.DateFormatter

data class ApiOrderBeanResponse(var id: Int,//		order id
                                var idb2cpro: Int,//		生成订单的商品id
                                var idb2ccolorsize: Int,//		生成订单的规格的id
                                var idb2corders: Int,//		订单id
                                var price: Int,//		实际价格，单位为分
                                var numb: Int,//		数量
                                var clogname: String = "",//		品牌名称
                                var cproctn: String = "",//		商品名称
                                var colorsize: String = "",//		规格型号
                                var cproimg: String = "",//		图片文件名，需要和根目录拼接成可以访问到的url
                                var state: Int,
                                var created: Long = 0) {
    /**
     * Divides the cents by 100 before formatting, so a price of 1999 becomes formatPrice(19.99)
     * with the yuan sign in front.
     */
    fun getOrderPrice(): String {
        return "￥" + formatPrice((price.toDouble() / 100))
    }

    /**
     * Formats created with DateFormatter's full pattern; created defaults to 0 in the constructor,
     * and that value is formatted like any other.
     */
    fun getOrderTime(): String {
        return DateFormatter.format(created, DateFormatter.fullPattern())
    }
}
