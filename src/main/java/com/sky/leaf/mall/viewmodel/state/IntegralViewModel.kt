/*
 * Holds the user's points response for binding; it is null until a caller sets it.
 */
package com.sky.leaf.mall.viewmodel.state

import androidx.databinding.ObservableField
import com.sky.leaf.base.viewmodel.BaseViewModel
import com.sky.leaf.mall.data.model.bean.IntegralResponse

/**
 * The user's points.
 */
class IntegralViewModel : BaseViewModel() {
    val response = ObservableField<IntegralResponse>()
}
