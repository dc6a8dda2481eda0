package com.sky.leaf.mall.app.weight.customview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox

/**
 * The collect (favourite) mark of the article and link rows: checked while the item is collected.
 * A tap flips the mark first and then tells the listener, which reads the new isChecked.
 */
class CollectView(context: Context, attrs: AttributeSet?) : AppCompatCheckBox(context, attrs) {

    interface OnCollectViewClickListener {
        fun onCollectViewClick(v: CollectView)
    }

    fun setOnCollectViewClickListener(listener: OnCollectViewClickListener) {
        setOnClickListener { listener.onCollectViewClick(this) }
    }
}
