/*
 * Lists goods rules as checkbox chips. Each bind sets a chip's text, checked state and colors from
 * its bean and attaches a CheckedChangeListener. That listener keeps the bean's check flag,
 * selectedPosition and the previously selected row in step, and reports the choice through
 * clickListener. Checking one chip unchecks the chip recorded in selectedPosition, and rules whose
 * sl is 0 are shown disabled.
 */
package com.sky.leaf.mall.ui.adapter

import com.sky.leaf.mall.R
import android.content.Context
import android.graphics.Color
import android.widget.CheckBox
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sky.leaf.mall.app.ext.attachDefaults
import com.sky.leaf.mall.poster.AppConfig
import com.sky.leaf.mall.data.model.bean.GoodsRuleBean
import java.util.ArrayList

class GoodRulesAdapter(datas: ArrayList<GoodsRuleBean>) : BaseQuickAdapter<GoodsRuleBean, BaseViewHolder>(R.layout.item_goods_rule, datas) {

    /**
     * Index in data of the chip checked last, or null before the first check; the listener reads
     * it to clear the old chip and then overwrites it.
     */
    internal var selectedPosition: Int? = null
    internal var clickListener: OnRuleSelectedListener? = null
    /**
     * Gives CheckedChangeListener the adapter's context, which it needs to resolve the unchecked
     * text color.
     */
    internal fun getContext(): Context = context

    init {
        attachDefaults(AppConfig.ViewHolderDefaults.getAdapterMode())
    }

    override fun convert(holder: BaseViewHolder, item: GoodsRuleBean) {
        // indexOf returns the first element equal to item, so beans that compare equal would share
        // that first index.
        val position = data.indexOf(item)
        val checkBox: CheckBox = holder.getView(R.id.cb_rule_chip)
        checkBox.textSize = 10f
        checkBox.text = item.colorName
        checkBox.isChecked = item.check
        // The listener is replaced on every bind so it carries this row's bean and index.
        checkBox.setOnCheckedChangeListener(CheckedChangeListener(checkBox, this, item, position))
        // Rules without stock cannot be selected
        if (item.sl == 0) {
            checkBox.isEnabled = false
            checkBox.setTextColor(ContextCompat.getColor(context, R.color.color_disabled_text))
        } else {
            // Enabled chips get white text when checked and colorText1 otherwise, the same colors
            // CheckedChangeListener applies when the chip is toggled.
            checkBox.isEnabled = true
            checkBox.setTextColor(if (item.check) Color.WHITE else ContextCompat.getColor(context, R.color.colorText1))
        }
    }

    fun setClickListener(click: OnRuleSelectedListener) {
        clickListener = click
    }

    interface OnRuleSelectedListener {
        fun onRuleSelected(rule: GoodsRuleBean, position: Int)
    }
}
