package com.sky.leaf.mall.app.ext

import android.graphics.Color
import com.kongzue.dialogx.dialogs.CustomDialog

/** The app's look for a shown CustomDialog: the screen dimmed behind it; [cancelable]: back or a tap outside closes it. */
fun CustomDialog.applyDialogDefaults(cancelable: Boolean): CustomDialog = setMaskColor(Color.parseColor("#4D000000")).setCancelable(cancelable)

fun CustomDialog.showDialog(cancelable: Boolean) = applyDialogDefaults(cancelable)

@JvmName("showDialogOf")
fun showDialog(dialog: CustomDialog, cancelable: Boolean) = dialog.applyDialogDefaults(cancelable)

fun showCustomDialog(dialog: CustomDialog, cancelable: Boolean) = dialog.applyDialogDefaults(cancelable)

fun show(dialog: CustomDialog, cancelable: Boolean) = dialog.applyDialogDefaults(cancelable)

fun CustomDialog.initDialog(cancelable: Boolean) = applyDialogDefaults(cancelable)

fun CustomDialog.setDialogCancelable(cancelable: Boolean) = applyDialogDefaults(cancelable)

fun setDialogStyle(dialog: CustomDialog, cancelable: Boolean) = dialog.applyDialogDefaults(cancelable)
