package com.sky.leaf.mall.data.model.bean

/**
 * The sub-categories of one top-level category, under that category's key.
 */
data class CategoryRespone(val key: String, val data: ArrayList<CategoryBean>)
