package com.sky.leaf.callback.databind

import androidx.databinding.ObservableField

/**
 * Never reads as null: a null that was set reads as "".
 */
class StringObservableField(value: String = "") : ObservableField<String>(value) {

    override fun get(): String = super.get() ?: ""
}
