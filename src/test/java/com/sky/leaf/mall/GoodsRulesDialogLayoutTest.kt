package com.sky.leaf.mall

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sky.leaf.mall.databinding.DialogGoodsRulesBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GoodsRulesDialogLayoutTest {
    @Test
    fun rulesDialogBindsByItsPinnedNumbersAndCountsFromOne() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        // The committed binding inflates layout 2131492930 and throws unless every id it holds as a
        // number, and its list id, is in that layout.
        val root = DialogGoodsRulesBinding.inflate(LayoutInflater.from(context)).root
        // GoodsInfoFragment finds the same dialog by name and counts with tv_number.text.toInt().
        assertTrue(root.findViewById<RecyclerView>(R.id.recycler_view) != null)
        assertEquals(1, root.findViewById<TextView>(R.id.tv_number).text.toString().toInt())
    }
}
