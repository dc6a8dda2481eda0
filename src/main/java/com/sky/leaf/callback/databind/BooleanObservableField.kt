/*
 * An observable Boolean field that reads as false, never null.
 */
package com.sky.leaf.callback.databind

import androidx.databinding.ObservableField

class BooleanObservableField(value: Boolean = false) : ObservableField<Boolean>(value) {

    override fun get(): Boolean = super.get() ?: false
}
