package com.sky.leaf.mall.dialog

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AppDialogTest {

    class HostActivity : AppCompatActivity()

    private val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()

    private fun shown() = ShadowDialog.getLatestDialog() as AlertDialog

    @Test
    fun theThreeWaysOfFillingTheBuilderShowTheSameDialog() {
        var confirmed = 0
        val chained = DialogBuilder(activity).setTitle("提示").setConfirmText("确认").setMessage("确认取消订单？")
            .setOnConfirmListener { confirmed++ }
        val applied = DialogBuilder(activity).apply {
            setTitle("提示")
            setOkText("确认")
            setMessage("确认取消订单？")
            setPositiveListener { confirmed++ }
        }
        val assigned = DialogBuilder(activity).apply {
            title = "提示"
            okText = "确认"
            message = "确认取消订单？"
            onOkClick = View.OnClickListener { confirmed++ }
        }
        for (builder in listOf(chained, applied, assigned)) {
            AppDialog.show(activity, builder)
            val dialog = shown()
            assertEquals("提示", dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
            assertEquals("确认取消订单？", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
            val confirm = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            assertEquals("确认", confirm.text.toString())
            confirm.performClick()
            // The action, not the press, closes the dialog.
            assertTrue(dialog.isShowing)
            AppDialog.dismiss()
            assertFalse(dialog.isShowing)
        }
        assertEquals(3, confirmed)
    }

    @Test
    fun aButtonWithoutAnActionClosesTheDialogAndOnlyANamedCancelIsOffered() {
        AppDialog.show(activity, DialogBuilder(activity).setMessage("需要绑定微信").setCancelText("以后再说"))
        var dialog = shown()
        assertEquals("以后再说", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).text.toString())
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        assertFalse(dialog.isShowing)

        AppDialog.show(activity, DialogBuilder(activity).setMessage("发现新版本"))
        dialog = shown()
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).visibility)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertFalse(dialog.isShowing)
    }
}
