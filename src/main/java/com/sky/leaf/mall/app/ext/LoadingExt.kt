package com.sky.leaf.mall.app.ext

import android.app.Activity
import androidx.fragment.app.Fragment
import com.kongzue.dialogx.dialogs.WaitDialog

/**
 * The loading dialog of the base classes: DialogX keeps one wait dialog per activity, and a
 * fragment uses its activity's, so a screen and its fragments share one dialog.
 */
fun showLoading(activity: Activity, message: String) {
    WaitDialog.show(activity, message)
}

fun showLoading(fragment: Fragment, message: String) {
    fragment.activity?.let { showLoading(it, message) }
}

fun dismissLoading(activity: Activity) {
    WaitDialog.dismiss(activity)
}

fun dismissLoading(fragment: Fragment) {
    fragment.activity?.let { dismissLoading(it) }
}

/** The same pair under the names BaseVbFragment calls: showError shows the loading text, setup dismisses it. */
object FragmentExt {
    fun showError(fragment: Fragment, msg: String) = showLoading(fragment, msg)

    fun setup(fragment: Fragment) = dismissLoading(fragment)
}
