package com.sky.leaf.callback.livedata.event

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.kunminx.architecture.ui.callback.UnPeekLiveData

/**
 * A LiveData for one-off events: an observer gets only the values set after it subscribed. Null
 * is delivered too (a null user means logged out).
 */
class EventLiveData<T> : UnPeekLiveData<T>() {

    init {
        isAllowNullValue = true
    }

    /**
     * Bound to the fragment's view, so the observer goes away with the view and is not stacked
     * again when the view is recreated.
     */
    fun observeInFragment(fragment: Fragment, observer: Observer<in T>) {
        observe(fragment.viewLifecycleOwner, observer)
    }
}
