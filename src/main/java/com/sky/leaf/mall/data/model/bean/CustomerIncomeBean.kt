package com.sky.leaf.mall.data.model.bean

/**
 * What a customer brought in (n4, in cents) from the customer list's sub_data.norders, in UserWallet's shape.
 */
typealias CustomerIncomeBean = UserWallet
