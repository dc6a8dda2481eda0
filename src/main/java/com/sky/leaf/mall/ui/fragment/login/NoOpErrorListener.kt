/*
 * Provides a UI error listener that discards every error message.
 */
package com.sky.leaf.mall.ui.fragment.login

import com.g.gysdk.EloginActivityParam

/**用于忽略UI事件*/
internal object NoOpErrorListener : EloginActivityParam.UIErrorListener {
    override fun onError(msg: String?) {
    }
}
