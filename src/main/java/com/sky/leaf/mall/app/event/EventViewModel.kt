package com.sky.leaf.mall.app.event

import com.sky.leaf.base.viewmodel.BaseViewModel
import com.sky.leaf.callback.livedata.event.EventLiveData

/**
 * The events screens send one another across the app (eventViewModel).
 */
class EventViewModel : BaseViewModel() {

    /** A user signed in (SMS, one-click or a new account). */
    val loginEvent = EventLiveData<Unit>()

    val logoutEvent = EventLiveData<Unit>()

    /** The user left the account screen after logging out. */
    val exitEvent = EventLiveData<Unit>()

    /** The signed-in user's details changed on the server: screens showing them reload. */
    val refreshEvent = EventLiveData<Unit>()

    /** The user's shop changed. */
    val shopEvent = EventLiveData<Unit>()

    /** The avatar picked on this device. */
    val headerUrlEvent = EventLiveData<String?>()

    /** Opens customer service. */
    val openKefuEvent = EventLiveData<Unit>()

    /** Switch the main tabs to the cart, to home; open the reward page. */
    val sortEvent = EventLiveData<Unit>()
    val homeEvent = EventLiveData<Unit>()
    val navigateEvent = EventLiveData<Unit>()

    /** One-click login could not start. */
    val loginErr = EventLiveData<Unit>()

    /** A payment went through. */
    val paySuccessEvent = EventLiveData<Unit>()

    /** A detail screen was left. */
    val backEvent = EventLiveData<Unit>()
}
