package com.sky.leaf.mall.dialog

import android.content.Context
import android.content.DialogInterface
import android.text.SpannableStringBuilder
import android.view.View
import androidx.appcompat.app.AlertDialog

/**
 * The one dialog the app shows at a time, built from a DialogBuilder. Its buttons run the
 * builder's actions and leave closing to them (AppDialog.dismiss()); a button without an action
 * just closes the dialog.
 */
object AppDialog {

    private var dialog: AlertDialog? = null

    /**
     * Shows [builder] in place of the dialog showing now; [cancelOnTouchOutside] lets a tap beside
     * it close it. A cancel button is offered when the builder names one (its text or its action).
     */
    fun show(context: Context, builder: DialogBuilder, cancelOnTouchOutside: Boolean = true) {
        dismiss()
        val text = SpannableStringBuilder()
        listOf(builder.subTitle, builder.message, builder.message2, builder.tip).filterNot { it.isNullOrEmpty() }.forEach {
            if (text.isNotEmpty()) text.append('\n')
            text.append(it)
        }
        val shown = AlertDialog.Builder(context)
            .setTitle(builder.title)
            .setMessage(text)
            .setCancelable(builder.isCancelable)
            .setPositiveButton(builder.confirmText ?: context.getString(android.R.string.ok), null)
            .apply {
                if (builder.cancelText != null || builder.onCancel != null)
                    setNegativeButton(builder.cancelText ?: context.getString(android.R.string.cancel), null)
            }
            .create()
        shown.setCanceledOnTouchOutside(cancelOnTouchOutside)
        shown.setOnDismissListener { if (dialog === it) dialog = null }
        dialog = shown
        shown.show()
        // Set after show, when the buttons exist, so that a press does not close the dialog by itself.
        shown.getButton(DialogInterface.BUTTON_POSITIVE).apply {
            isEnabled = builder.isSubmit
            setOnClickListener(builder.onConfirm ?: View.OnClickListener { dismiss() })
        }
        shown.getButton(DialogInterface.BUTTON_NEGATIVE)?.setOnClickListener(builder.onCancel ?: View.OnClickListener { dismiss() })
    }

    fun dismiss() {
        dialog?.dismiss()
        dialog = null
    }

    /** Shows the current dialog again if it is hidden; one on screen stays as it is. */
    fun open() {
        dialog?.show()
    }
}
