package com.sky.leaf.base.viewmodel

import androidx.lifecycle.ViewModel
import com.sky.leaf.callback.livedata.event.EventLiveData

/**
 * Base of every view model. The screens built on it show and hide their loading dialog on
 * loadingChange.
 */
open class BaseViewModel : ViewModel() {

    val loadingChange = UiLoadingChange()

    class UiLoadingChange {
        /** The text of the loading dialog to show. */
        val showDialog = EventLiveData<String>()

        val dismissDialog = EventLiveData<Boolean>()
    }
}
