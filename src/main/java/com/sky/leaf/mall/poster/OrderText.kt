package com.sky.leaf.mall.poster

object OrderText {

    object Channel {

        /** An 11-digit mobile with its middle four digits hidden: 138****5678. */
        fun maskMobile(mobile: String?) =
            if (mobile != null && mobile.length == 11) mobile.replaceRange(3, 7, "****") else mobile.orEmpty()

        /** A mall order's state: 6 awaiting payment, 2 shipped, 9 received, 3 refunded, 0 cancelled. */
        fun stateLabel(state: Int) = when (state) {
            6 -> "待付款"
            2 -> "待收货"
            9 -> "已完成"
            3 -> "退款"
            0 -> "已取消"
            else -> ""
        }
    }
}
