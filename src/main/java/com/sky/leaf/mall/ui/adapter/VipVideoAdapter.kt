/*
 * Declares an adapter for ApiChargeMBResponse with layout id 0 and a convert that binds nothing to
 * its holder.
 */
package com.sky.leaf.mall.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sky.leaf.mall.data.model.bean.ApiChargeMBResponse

class VipVideoAdapter protected constructor() : BaseQuickAdapter<ApiChargeMBResponse, BaseViewHolder>(0) {

    override fun convert(holder: BaseViewHolder, item: ApiChargeMBResponse) {

    }
}
