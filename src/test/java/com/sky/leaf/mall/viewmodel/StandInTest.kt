package com.sky.leaf.mall.viewmodel

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.kongzue.dialogx.interfaces.BaseDialog
import com.sky.leaf.mall.app.appViewModel
import com.sky.leaf.mall.app.network.NetworkApi
import com.sky.leaf.mall.app.session.UserSession
import com.sky.leaf.mall.data.model.bean.ApiLoginResponse
import com.sky.leaf.mall.data.model.bean.GoodsSubmitBean
import com.sky.leaf.mall.data.model.bean.OrderBean
import com.sky.leaf.mall.viewmodel.request.RequestCartViewModel
import com.sky.leaf.mall.viewmodel.request.RequestLoginRegisterViewModel
import com.sky.leaf.mall.viewmodel.request.RequestMyShopViewModel
import com.sky.leaf.mall.viewmodel.request.RequestOrderViewModel
import com.sky.leaf.mall.viewmodel.state.AddressViewModel
import com.sky.leaf.result.ResultState
import com.sky.leaf.stub.server.MallServer
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.URL
import java.util.TreeMap

/**
 * Runs the view models against a fresh backend stand-in on a free port, with the app pointed at it.
 */
@RunWith(RobolectricTestRunner::class)
abstract class StandInTest {
    lateinit var server: MallServer

    @Before
    fun startServer() {
        server = MallServer(0).start()
        NetworkApi.instance = NetworkApi(server.baseUrl)
    }

    @After
    fun stopServer() = server.stop()

    /** Starts the stand-in afresh (it forgets every user) on its seed as [edit] changes it. */
    fun reseed(edit: (String) -> String) {
        server.stop()
        server = MallServer(0, File.createTempFile("seed", ".json").apply { deleteOnExit(); writeText(edit(File("stubs/server/seed.json").readText())) }).start()
        NetworkApi.instance = NetworkApi(server.baseUrl)
    }

    /** Sets off [call] and waits for what it posts to this LiveData (past Loading). */
    fun <T> MutableLiveData<ResultState<T>>.answer(call: () -> Unit): ResultState<T> {
        value = null
        call()
        return until { value?.takeIf { it !is ResultState.Loading } }
    }

    fun <T> until(get: () -> T?): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            get()?.let { return it }
            check(System.currentTimeMillis() < deadline) { "no answer from the server" }
            Thread.sleep(5)
        }
    }

    fun <T> ResultState<T>.data(): T = (this as? ResultState.Success)?.data ?: error("not a success: $this")

    /** Loads the captcha image as the login screen does and reads the code it showed. */
    fun captcha(): String {
        val device = UserSession.getDeviceId()
        URL("${NetworkApi.instance.baseUrl}APILogin/APP/captcha/index.jsp?deviceid=$device").readBytes()
        return server.captchaFor(device)!!
    }

    /** Registers [phone] as the register screen does and keeps the login as it does. */
    fun signUp(phone: String, inviter: String = ""): ApiLoginResponse {
        val vm = RequestLoginRegisterViewModel()
        val sent = vm.smsResult.answer { vm.sendRegisterSms(phone, captcha()) }
        return keep(vm.loginResult.answer { vm.register(phone, server.smsCodeFor(phone) ?: error("no SMS code: $sent"), "null", inviter) }.data())
    }

    fun signIn(phone: String): ApiLoginResponse {
        val vm = RequestLoginRegisterViewModel()
        val sent = vm.smsResult.answer { vm.sendLoginSms(phone, captcha()) }
        return keep(vm.loginResult.answer { vm.login(phone, server.smsCodeFor(phone) ?: error("no SMS code: $sent"), "null") }.data())
    }

    /** Saves an address and orders [count] of the black headphones (colour-size 1011) to it, as the order screens do. */
    fun placeOrder(count: Int): OrderBean {
        val addresses = AddressViewModel()
        addresses.saveResult.answer { addresses.saveAddress(address("深圳湾1号")) }
        val address = addresses.addressList.answer { addresses.loadAddressList() }.data().first()
        val goods = GoodsSubmitBean(1011, "黑色", 101, 1000, 15000, "", "蓝牙耳机", count, 19900, 101, "黑色")
        val cart = RequestCartViewModel()
        return cart.orderResult.answer { cart.mallToOrder(arrayListOf(goods), address, "") }.data()
    }

    /** The body the edit-address screen sends. */
    fun address(detail: String) = TreeMap<String, Any>().apply {
        put("caddress", "广东省_深圳市_南山区"); put("cdetai", detail); put("ctn", "张三"); put("contact", "13800138000")
        put("cpostcode", "518000"); put("lx", 0); put("citycode", 0); put("cituvalue", 0); put("tagId", -1)
    }

    /** Pays the order by WeChat and has the payment service report it paid. */
    fun pay(order: OrderBean) {
        val cart = RequestCartViewModel()
        server.notifyPaid(cart.wechatPayResult.answer { cart.payGoodsWechat(order) }.data().prepayid!!)
    }

    /** Opens a shop for the signed-in user: the open-shop payment, paid by WeChat. */
    fun openShop() {
        val shop = RequestMyShopViewModel()
        server.notifyPaid(shop.getWechatPayData().answer { shop.payByWechat(1) }.data().prepayid!!)
    }

    /** Registers [phone] and opens its shop, paid by WeChat, as the open-shop screen does. */
    fun signUpShopKeeper(phone: String) {
        signUp(phone)
        openShop()
        signIn(phone)
    }

    private fun keep(user: ApiLoginResponse) = user.also {
        UserSession.setLoginInfo(it)
        UserSession.setLoggedIn(true)
        appViewModel.loginInfo.value = it
    }

    /** Colour-size id to count, as the server holds the user's cart and the cart screen reads it. */
    fun cartLines(): Map<Int, Int> {
        val vm = RequestCartViewModel()
        val all = (vm.cartListResult.answer { vm.getCartList() }.data()["b2corderssub"] as Map<*, *>)["all"] as Map<*, *>
        return all.values.map { it as Map<*, *> }.associate { (it["idb2ccolorsize"] as Double).toInt() to (it["numb"] as Double).toInt() }
    }

    /** The state of each of the user's mall orders, by order id (idb2corders), as the orders page lists them. */
    fun mallOrders(): Map<Int, Int> {
        val vm = RequestOrderViewModel()
        val all = (vm.queryOrderResult.answer { vm.queryMallOrder() }.data()["b2corderssub"] as Map<*, *>)["all"] as Map<*, *>
        return all.values.map { it as Map<*, *> }.associate { (it["idb2corders"] as Double).toInt() to (it["state"] as Double).toInt() }
    }

    /** DialogX keeps the activity it last showed a dialog on; each test starts a new app, so it must forget it. */
    @Before
    fun forgetDialogActivity() = BaseDialog.cleanContext()
}
