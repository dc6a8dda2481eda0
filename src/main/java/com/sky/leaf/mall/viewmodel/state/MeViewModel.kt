/*
 * Observable fields for the account page; this view model makes no calls, so the page must set
 * each one.
 */
package com.sky.leaf.mall.viewmodel.state

import com.sky.leaf.base.viewmodel.BaseViewModel
import com.sky.leaf.callback.databind.BooleanObservableField
import com.sky.leaf.callback.databind.IntObservableField
import com.sky.leaf.callback.databind.StringObservableField

/**
 * What the account page shows of the user.
 */
class MeViewModel : BaseViewModel() {
    val nickName = StringObservableField()
    val showNum = StringObservableField()
    val phone = StringObservableField()
    val avatarUrl = StringObservableField()
    val channel = StringObservableField()
    val loginStatus = BooleanObservableField()
    val imgUrl = StringObservableField()
    val tvName = StringObservableField()
    val tvPhone = StringObservableField()
    val tvScore = StringObservableField()
    /**
     * tvInt is the only number here; the rest are texts, apart from the loginStatus flag.
     */
    val tvInt = IntObservableField()
}
