package com.sky.leaf.mall.app

import android.app.Application
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.blankj.utilcode.util.CleanUtils
import com.blankj.utilcode.util.Utils
import com.kongzue.dialogx.DialogX
import com.sky.leaf.mall.app.event.GlobalViewModel

/**
 * The Application. It owns the app-wide view models (appViewModel, eventViewModel, globalViewModel).
 */
class App : Application(), ViewModelStoreOwner {

    override val viewModelStore = ViewModelStore()

    override fun onCreate() {
        super.onCreate()
        instance = this
        Utils.init(this)
        // DialogX shows its dialogs over the activity on top, which it follows from here on.
        DialogX.init(this)
    }

    /** Empties the app's cache folders. */
    fun clearCache() {
        CleanUtils.cleanInternalCache()
        CleanUtils.cleanExternalCache()
    }

    /** Loads the app-wide data: the VIP products and charge settings, and the device's region. */
    fun initData() {
        globalViewModel().loadVipList()
        globalViewModel().loadCurLocation()
    }

    companion object {
        lateinit var instance: App

        fun getGlobalViewModel(): GlobalViewModel = globalViewModel()
    }
}
