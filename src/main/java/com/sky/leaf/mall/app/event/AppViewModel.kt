package com.sky.leaf.mall.app.event

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.sky.leaf.base.appContext
import com.sky.leaf.base.viewmodel.BaseViewModel
import com.sky.leaf.callback.livedata.event.EventLiveData
import com.sky.leaf.mall.poster.AppConfig
import com.sky.leaf.mall.app.session.UserSession
import com.sky.leaf.mall.data.model.bean.ApiAddressResponse
import com.sky.leaf.mall.data.model.bean.ApiLoginResponse
import com.sky.leaf.mall.data.model.bean.UserInfo
import com.sky.leaf.mall.data.model.bean.UserInfoBean

/**
 * APP全局的ViewModel，用于保存账户信息等
 *
 */
class AppViewModel : BaseViewModel() {

    /**
     * Null values are allowed, so null can be posted to clear this data for observers.
     */
    val userInfo = UnPeekLiveData.Builder<UserInfo>().setAllowNullValue(true).create()
    val loginInfo = UnPeekLiveData.Builder<ApiLoginResponse>().setAllowNullValue(true).create()
    val curUserInfo = EventLiveData<UserInfoBean?>()

    // 用户类型
    val userStatus = EventLiveData<Int>()

    // vip 级别
    val vipStatus = EventLiveData<Int>()

    /** A feedback was sent: the feedback pages switch to its history, which reloads. */
    val refreshEvent = EventLiveData<Unit>()

    /** The address picked for the order being confirmed. */
    val appUpdateAddress = EventLiveData<ApiAddressResponse>()

    /** The addresses changed: the screens listing them reload. */
    val appToShopMallList = EventLiveData<Unit>()

    /** The customer number the income pages are searched by. */
    val searchKeyword = EventLiveData<String>()


    /**
     * Seeds state from the stored session and config, so observers start from saved values instead
     * of empty ones.
     */
    init {
        loginInfo.value = UserSession.loginInfo
        userStatus.value = AppConfig.readUserStatus(appContext)
        vipStatus.value = AppConfig.readVipStatus()
    }
}
