/*
 * Drives the me page's address screens against the server. One test saves two addresses through
 * AddressViewModel, deletes the first from the list, checks that screen and server agree, and
 * picks the other. The other test taps 保存 on the add screen as fields are filled one at a time,
 * checking each prompt and that nothing reached the server.
 */
package com.sky.leaf.mall.ui.order

import com.sky.leaf.mall.R
import com.sky.leaf.mall.ui.ScreenTest
import com.sky.leaf.mall.viewmodel.state.AddressViewModel
import org.junit.Assert.assertEquals
import org.junit.Test

/** J16, J17: the me page's addresses: list, delete, pick one; the add screen's input checks. */
class AddressScreenTest : ScreenTest() {

    /**
     * A fresh view model reads the server's list, so the check does not rest on what the screen
     * shows.
     */
    private fun serverAddresses(): List<String> {
        val vm = AddressViewModel()
        return vm.addressList.answer { vm.loadAddressList() }.data().map { it.address }
    }

    private fun openAddresses() {
        launchMain()
        tapId(R.id.rb_user)
        tap("收货地址")
    }

    @Test
    fun anAddressIsDeletedAndAnotherPicked() {
        signUp("13800138000")
        val vm = AddressViewModel()
        vm.saveResult.answer { vm.saveAddress(address("深圳湾1号")) }
        vm.saveResult.answer { vm.saveAddress(address("科技园2号")) }
        openAddresses()
        settleUntil { shows("广东省 深圳市 南山区科技园2号") }
        // The filter keeps only each row's name, phone and full address, so the assertion fixes
        // the rows' order: the address saved first is listed first.
        assertEquals(listOf("张三", "13800138000", "广东省 深圳市 南山区深圳湾1号", "张三", "13800138000", "广东省 深圳市 南山区科技园2号"),
            texts().filter { it == "张三" || it == "13800138000" || it.startsWith("广东省") })

        tap(find<android.view.View>(R.id.tvDelete))
        // The row tapped is 深圳湾1号's, as this wait and the server check below expect.
        settleUntil { !shows("深圳湾1号") }
        assertEquals("删除成功", lastToast())
        assertEquals(listOf("广东省 深圳市 南山区科技园2号"), serverAddresses())
        assertEquals(listOf("广东省 深圳市 南山区科技园2号"), texts().filter { it.startsWith("广东省") })

        tap("广东省 深圳市 南山区科技园2号")
        // Picking an address from the me page's list goes back to the home destination.
        assertEquals(R.id.home, nav.currentDestination?.id)
    }

    @Test
    fun eachMissingFieldIsAskedForInTurnAndNothingIsSaved() {
        signUp("13800138000")
        openAddresses()
        tap("新增收货地址")
        tap("保存")
        assertEquals("请填写收件人", lastToast())
        type(R.id.et_name, "张三")
        tap("保存")
        assertEquals("请填写手机号", lastToast())
        type(R.id.et_phone, "13800138000")
        tap("保存")
        // The phone prompt is asserted a second time with the province picker on show; the three
        // picks then fill the region.
        assertEquals("请填写手机号", lastToast())
        assertEquals(true, shows("选择省份"))
        pickInList("广东省"); pickInList("深圳市"); pickInList("南山区")
        tap("保存")
        assertEquals("请填写详细地址", lastToast())
        type(R.id.et_address_desc, "深圳湾1号")
        tap("保存")
        // The postal code is still empty, so saving stops here, the screen stays on the edit
        // destination and the server list stays empty.
        assertEquals("请填写编码", lastToast())
        assertEquals(R.id.editAddressFragment, nav.currentDestination?.id)
        assertEquals(emptyList<String>(), serverAddresses())
    }
}
