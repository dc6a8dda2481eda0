/*
 * Carries shop-opening payment figures stored as integer cent amounts and shows each as a price
 * string through formatPrice.
 */
package com.sky.leaf.mall.data.model.bean

import com.sky.leaf.mall.app.ext.formatPrice

data class ShopOpenPay(
    var cby2: String?,
    var ccity: String?,
    var cflow: String?,
    var ckey: String?,
    var cpro: String?,
    var ctn: String?,
    var cyachi: String?,
    var id: Int,
    var jhn4: Int = 0,
    var lrn4: Int = 0,
    var n4: Int = 0,
    var prolx: Int?,
    var protype: Int?,
    var rmb: Int = 0,
    var weizhi: Int?
) {
    // Amounts are stored in cents
    val platformPrice: String
        get() {
            // Adds the two cent amounts, e.g. lrn4 = 1500 and jhn4 = 250 give 1750, which becomes
            // 17.5 before formatPrice is applied.
            val budgetMoney = lrn4 + jhn4
            return (budgetMoney.toDouble() / 100.0).formatPrice()
        }

    val nextLevelPrice: String
        get() {
            return (n4.toDouble() / 100.0).formatPrice()
        }
    val nextPayPrice: String
        get() {
            return (rmb.toDouble() / 100.0).formatPrice()
        }

}
