package com.sky.leaf.mall.data.model.bean

/**
 * One favourite: who (idus) collected which goods (idb2cpro).
 */
data class CollectBean(val id: Int, val idus: Int, val idb2cpro: Int)
