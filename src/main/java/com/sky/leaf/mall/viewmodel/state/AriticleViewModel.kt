package com.sky.leaf.mall.viewmodel.state

import com.sky.leaf.base.viewmodel.BaseViewModel
import com.sky.leaf.callback.databind.StringObservableField

/**
 * A text being written: its title, its content and the hint shown while it is empty.
 */
class AriticleViewModel : BaseViewModel() {
    val title = StringObservableField()
    val content = StringObservableField()
    val hint = StringObservableField()
}
