package com.sky.leaf.mall.data.model.bean

/**
 * A goods category, as the server's category lists send it (ApiCategoryBean with the screen's check flag).
 */
typealias CategoryBean = ApiCategoryBean
