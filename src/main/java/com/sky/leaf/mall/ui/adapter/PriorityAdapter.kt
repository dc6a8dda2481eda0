package com.sky.leaf.mall.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sky.leaf.mall.R
import com.sky.leaf.mall.app.weight.preference.MyColorCircleView
import com.sky.leaf.mall.data.model.enums.TodoType

class PriorityAdapter protected constructor() : BaseQuickAdapter<TodoType, BaseViewHolder>(0, null) {

    /**
     * Starts at 0, so an entry whose type is 0 is drawn as selected.
     */
    private var selectedType = 0

    override fun convert(holder: BaseViewHolder, item: TodoType) {
        holder.setText(R.id.text_priority, item.content)
        val type = item.type
        val circleView = holder.getView<MyColorCircleView>(R.id.circle_view)
        val color = item.color
        if (selectedType == type) {
            circleView.setViewSelect(color)
        } else {
            circleView.setView(color)
        }
    }


}
