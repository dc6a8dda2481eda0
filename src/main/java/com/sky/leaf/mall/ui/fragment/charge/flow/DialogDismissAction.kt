/*
 * Wraps a nullable CustomDialog as a no-argument callback; invoking it dismisses the dialog, or
 * does nothing if the dialog is null.
 */
package com.sky.leaf.mall.ui.fragment.charge.flow

import com.kongzue.dialogx.dialogs.CustomDialog

import kotlin.jvm.functions.Function0

/**
 * 关闭支付方式弹窗
 */
class DialogDismissAction(private val dialog: CustomDialog?) : Function0<Unit> {

    fun dismissDialog() {
        dialog?.dismiss()
    }

    override fun invoke() { dismissDialog() }
}
