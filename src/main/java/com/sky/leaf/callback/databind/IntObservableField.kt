/*
 * An observable Int field that reads as 0, never null.
 */
package com.sky.leaf.callback.databind

import androidx.databinding.ObservableField

class IntObservableField(value: Int = 0) : ObservableField<Int>(value) {

    override fun get(): Int = super.get() ?: 0
}
