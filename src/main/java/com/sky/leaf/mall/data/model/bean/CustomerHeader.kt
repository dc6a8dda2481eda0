package com.sky.leaf.mall.data.model.bean

/**
 * A customer's avatar (cgz) from the customer list's sub_data.vs, which has UserWallet's shape.
 */
typealias CustomerHeader = UserWallet
