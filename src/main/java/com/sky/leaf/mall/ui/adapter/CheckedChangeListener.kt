/*
 * Reacts to a rule chip being toggled inside GoodRulesAdapter. On check it whitens the text,
 * clears the check flag of the row in selectedPosition and has that row rebound, records this
 * index as the new selection and notifies the adapter's listener. On uncheck it only restores the
 * normal text color. It writes straight into the adapter's data list, so index must be this bean's
 * position in that list.
 */
package com.sky.leaf.mall.ui.adapter

import com.sky.leaf.mall.R
import android.graphics.Color
import android.widget.CheckBox
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import com.sky.leaf.mall.data.model.bean.GoodsRuleBean

internal class CheckedChangeListener(private val box: CheckBox
                                     , private val adapter: GoodRulesAdapter
                                     , private val bean: GoodsRuleBean
                                     , private val index: Int) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(btn: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            box.setTextColor(Color.WHITE)
            // Only one rule stays selected: clear the previously selected one
            val previousPosition = adapter.selectedPosition
            if (previousPosition != null) {
                adapter.data[previousPosition].check = false
                adapter.notifyItemChanged(previousPosition)
            }
            adapter.data[index].check = box.isChecked
            adapter.selectedPosition = index
            adapter.clickListener?.onRuleSelected(bean, index)
        } else {
            box.setTextColor(ContextCompat.getColor(adapter.getContext(), R.color.colorText1))
        }
    }

}
