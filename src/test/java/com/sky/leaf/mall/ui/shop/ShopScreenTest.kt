package com.sky.leaf.mall.ui.shop

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sky.leaf.mall.R
import com.sky.leaf.mall.app.appViewModel
import com.sky.leaf.mall.ui.ScreenTest
import com.sky.leaf.mall.viewmodel.state.ChargePhoneViewModel

/** The shop, feedback and customer-service screens' tests: the me page as their start. */
abstract class ShopScreenTest : ScreenTest() {

    /** The view model [T] of the screen on top, the one its `by viewModels()` holds. */
    inline fun <reified T : ViewModel> screenModel(): T = ViewModelProvider(screen)[T::class.java]

    /** Opens the main screen on the me page of the user signed in, once it has loaded the user's info. */
    fun openMe() {
        launchMain()
        tapId(R.id.rb_user)
        eventually { appViewModel.curUserInfo.value != null }
    }

    /** Tops up [mobile] with the product [id] as the charge page does; [paid] has the payment service report it paid. */
    fun charge(mobile: String, id: String, paid: Boolean) {
        val vm = ChargePhoneViewModel()
        vm.mobileData.answer { vm.loadMobileLocation(mobile, 6) }
        if (paid) server.notifyPaid(vm.wechatPayResult.answer { vm.chargeByWechat(mobile, id, vm.location.get()) }.data().prepayid!!)
        else vm.alipayResult.answer { vm.chargeByAlipay(mobile, id, vm.location.get()) }
    }
}
