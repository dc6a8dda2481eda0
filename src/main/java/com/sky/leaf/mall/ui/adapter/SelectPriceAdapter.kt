package com.sky.leaf.mall.ui.adapter

import android.graphics.Color
import android.widget.CheckBox
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sky.leaf.mall.R
import com.sky.leaf.mall.app.ext.applyDefaults
import com.sky.leaf.mall.app.ext.formatPrice
import com.sky.leaf.mall.poster.AppConfig
import com.sky.leaf.mall.data.model.bean.PriceChooseBean

/**
 * 价格单选列表适配器
 */
class SelectPriceAdapter(data: ArrayList<PriceChooseBean>) :
    BaseQuickAdapter<PriceChooseBean, BaseViewHolder>(R.layout.view_select_price_item, data) {

    init {
        applyDefaults(AppConfig.ViewHolderDefaults.getAdapterMode())
    }

    /**
     * Stays null until a checked item is bound or the user checks a box, and goes back to null
     * when the user unchecks it.
     */
    private var selectedPosition: Int? = null

    override fun convert(holder: BaseViewHolder, item: PriceChooseBean) {
        // indexOf matches by equality, so duplicate beans all resolve to the first matching index.
        val position = data.indexOf(item)
        val checkBox = holder.getView<CheckBox>(R.id.check_price)
        checkBox.text = StringBuilder().apply {
            append("￥")
            append(formatPrice(item.price))
        }.toString()
        // The previous item's listener comes off first, so setting the box for this item marks no
        // other row; the text colour follows the box as that listener would have set it.
        checkBox.setOnCheckedChangeListener(null)
        if (checkBox.isChecked != item.check) {
            checkBox.setTextColor(if (item.check) Color.WHITE else ContextCompat.getColor(context, R.color.color_text_Hint))
        }
        checkBox.isChecked = item.check
        if (item.check) selectedPosition = position
        checkBox.setOnCheckedChangeListener(
            PriceCheckListener(
                checkBox,
                this,
                item,
                position
            )
        )
    }

    /**
     * Keeps a single selection. Checking one box clears the previously recorded one.
     */
    private class PriceCheckListener(
        private val box: CheckBox,
        private val adapter: SelectPriceAdapter,
        bean: PriceChooseBean,
        private val position: Int
    ) : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            if (isChecked) {
                box.setTextColor(Color.WHITE)
                // Clears the old selection's flag and rebinds that row so its box shows unchecked.
                adapter.selectedPosition?.let {
                    adapter.data[it].check = false
                    adapter.notifyItemChanged(it)
                }
                // box.isChecked is always true in this branch.
                adapter.data[position].check = box.isChecked
                adapter.selectedPosition = position
            } else {
                // An unchecked box returns to the hint text colour, and its item is no longer
                // selected.
                box.setTextColor(ContextCompat.getColor(adapter.context, R.color.color_text_Hint))
                adapter.data[position].check = false
                if (adapter.selectedPosition == position) adapter.selectedPosition = null
            }
        }
    }
}
