package com.sky.leaf.mall.data.model.bean

/**
 * The region the server places this device in (its ad_info).
 */
data class LocationSim(val province: String?, val city: String?, val district: String?)
