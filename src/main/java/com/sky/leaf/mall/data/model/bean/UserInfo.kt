package com.sky.leaf.mall.data.model.bean

/**
 * The refreshed user profile that AppViewModel.userInfo holds.
 */
typealias UserInfo = UserInfoBean
