/*
 * Carries a numeric code, optional msg and mzData strings, and a nullable ApiMobileData payload.
 */
package com.sky.leaf.mall.data.model.bean

data class ApiMobileResponse(val code: Int, val msg: String? = "", val mzData: String? = "", val data: ApiMobileData?)
