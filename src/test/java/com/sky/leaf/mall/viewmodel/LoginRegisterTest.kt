package com.sky.leaf.mall.viewmodel

import com.sky.leaf.mall.viewmodel.request.RequestLoginRegisterViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class LoginRegisterTest : StandInTest() {

    @Test
    fun registeredNumberSignsInWithTheCodesIssuedToIt() {
        val user = signUp("13800138000")
        assertEquals("13800138000", user.moblie)
        assertEquals(user.idus, signIn("13800138000").idus)
    }

    @Test
    fun wrongCaptchaAndWrongSmsCodeAreRefused() {
        val vm = RequestLoginRegisterViewModel()
        captcha()
        assertTrue(vm.smsResult.answer { vm.sendRegisterSms("13800138000", "wrong") }.errCode() == 1)
        vm.smsResult.answer { vm.sendRegisterSms("13800138000", captcha()) }
        assertEquals(2, vm.loginResult.answer { vm.register("13800138000", "000000x", "null", "") }.errCode())
    }

    @Test
    fun loginOfAnUnknownNumberAnswersCode4() {
        val vm = RequestLoginRegisterViewModel()
        vm.smsResult.answer { vm.sendLoginSms("13900139000", captcha()) }
        assertEquals(4, vm.loginResult.answer { vm.login("13900139000", server.smsCodeFor("13900139000")!!, "null") }.errCode())
    }
}
