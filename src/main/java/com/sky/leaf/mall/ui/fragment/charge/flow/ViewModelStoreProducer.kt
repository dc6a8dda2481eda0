/*
 * Returns the viewModelStore of the owner that ownerProducer yields, calling ownerProducer anew on
 * each invoke instead of caching it.
 */
package com.sky.leaf.mall.ui.fragment.charge.flow

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
