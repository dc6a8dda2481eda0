package com.sky.leaf.mall.viewmodel

import com.sky.leaf.mall.viewmodel.state.AddressViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class AddressTest : StandInTest() {

    @Test
    fun savedAddressIsListedUntilDeleted() {
        signUp("13800138000")
        val vm = AddressViewModel()
        vm.saveResult.answer { vm.saveAddress(address("深圳湾1号")) }
        val saved = vm.addressList.answer { vm.loadAddressList() }.data().single()
        assertEquals("广东省 深圳市 南山区深圳湾1号", saved.address)
        vm.deleteResult.answer { vm.deleteAddress(saved.id) }
        assertTrue(vm.addressList.answer { vm.loadAddressList() }.data().isEmpty())
        assertEquals(1, vm.deleteResult.answer { vm.deleteAddress(saved.id) }.errCode())
    }

    @Test
    fun addressWithoutDetailIsNotSaved() {
        signUp("13800138000")
        val vm = AddressViewModel()
        assertEquals(1, vm.saveResult.answer { vm.saveAddress(address("")) }.errCode())
        assertTrue(vm.addressList.answer { vm.loadAddressList() }.data().isEmpty())
    }
}
