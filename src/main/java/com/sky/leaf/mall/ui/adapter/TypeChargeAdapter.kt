/*
 * Shows VideoTypeBean entries as checkboxes, and checking one clears the check flag of the one
 * last checked through this adapter. Each item's check field drives the box. convert copies it in
 * while the listener is detached, and the listener writes a selection back into data and rebinds
 * the previously selected row with notifyItemChanged.
 */
package com.sky.leaf.mall.ui.adapter

import android.graphics.Color
import android.widget.CheckBox
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sky.leaf.mall.R
import com.sky.leaf.mall.poster.AppConfig
import com.sky.leaf.mall.app.ext.setAdapterMode
import com.sky.leaf.mall.data.model.bean.VideoTypeBean

class TypeChargeAdapter(data: ArrayList<VideoTypeBean>) :
    BaseQuickAdapter<VideoTypeBean, BaseViewHolder>(R.layout.klg_type_charge_item, data) {

    /**
     * Index of the item last checked through the listener. It is null until the first check, so
     * that first check clears nothing.
     */
    private var selectedPosition: Int? = null
    init {
        setAdapterMode(AppConfig.ViewHolderDefaults.getAdapterMode())
    }

    override fun convert(holder: BaseViewHolder, item: VideoTypeBean) {

        // Found by searching the data list, so with equal items the index of the first match is
        // used. The listener below captures this index.
        val position = data.indexOf(item)
        val box=holder.getView<CheckBox>(R.id.type_charge_item)

        box.run {

            text = item.title.toString()
            // The listener of the item this box showed before would take the new state as its own.
            setOnCheckedChangeListener(null)
            // The text color changes here only when the checked state is about to flip, because
            // the listener that normally recolors the box is detached at this point.
            if (isChecked != item.check) setTextColor(if (item.check) Color.WHITE else ContextCompat.getColor(this@TypeChargeAdapter.context, R.color.color_666))
            isChecked = item.check

            setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
                override fun onCheckedChanged(buttonView: CompoundButton?, checked: Boolean) {
                    if (checked) {
                        this@run.setTextColor(Color.WHITE)
                        selectedPosition?.let { previousPosition ->
                            data[previousPosition].check = false
                            // Rebinding the old row runs convert again, which unchecks its box
                            // while its listener is detached, so no callback fires.
                            notifyItemChanged(previousPosition)
                        }
                        data[position].check = isChecked

                        selectedPosition = position
                    } else {
                        // Unchecking only restores the grey color, and the item's check flag and
                        // selectedPosition stay as they are.
                        this@run.setTextColor(ContextCompat.getColor(this@TypeChargeAdapter.context, R.color.color_666))

                    }
                }

            })
        }
    }
}
