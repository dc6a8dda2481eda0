/*
 * Holds a web screen's url and title, both empty until set.
 */
package com.sky.leaf.mall.viewmodel.state

import com.sky.leaf.base.viewmodel.BaseViewModel

class WebViewModel : BaseViewModel() {

    var url: String = ""

    var title: String = ""

}
