/*
 * Tests SMS login and registration, reached when a guest taps the me tab. Each test prepares an
 * account with the AccountTest helpers, opens the login screen with openLogin and fills forms by
 * their hints with askForSms. It then checks the navigation destination, the latest toast and
 * UserSession. The captcha and SMS codes are read from the server as it issues them, so the tests
 * wait for them with until and shownCaptcha instead of using fixed values.
 */
package com.sky.leaf.mall.ui.account

import android.widget.CheckBox
import android.widget.TextView
import com.sky.leaf.mall.R
import com.sky.leaf.mall.app.appViewModel
import com.sky.leaf.mall.app.session.UserSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** J18 SMS login and J21 register, reached through the me tab's login guard. */
class LoginTest : AccountTest() {

    private fun openLogin() {
        launchMain()
        tapId(R.id.rb_user)
        // Asserting the destination here makes later steps fail at the point where the login guard
        // failed.
        assertEquals("loginFragment", dest)
    }

    /** Fills the login or register form for [phone] and sends for its SMS code. */
    private fun askForSms(phone: String) {
        typeHint("请输入手机号", phone)
        typeHint("请输入图形验证码", shownCaptcha())
        // performClick toggles the agreement box, which starts unchecked on each form, as the
        // agree_error toast in loginChecksItsFieldsAndTheCodes shows.
        find<CheckBox>(R.id.check_agree).performClick()
        tap("获取验证码")
        // until keeps the app and the server running until the server has issued a code for this
        // number.
        typeHint("请输入短信验证码", until { server.smsCodeFor(phone) })
    }

    @Test
    fun smsLoginLetsTheUserIn() {
        signUp("13800138000")
        signOut()
        openLogin()
        askForSms("13800138000")
        // Once the code is sent, the button is disabled and counts down; closeMain stops that
        // timer after the test.
        assertFalse(find<TextView>(R.id.tv_get_sms).isEnabled)
        assertTrue(find<TextView>(R.id.tv_get_sms).text.endsWith("秒后重新获取"))
        tapButton("登录")
        settleUntil { dest == "home" }
        assertEquals("home", dest)
        assertTrue(UserSession.isLoggedIn())
        tapId(R.id.rb_user)
        // The me page names the user by the number's last four digits: 13800138000 gives 用户8000.
        assertShows("用户8000")
        assertShows("手机号码：13800138000")
    }

    /** An unknown number is sent to register (answer code 4), which signs the new user in with the inviter kept. */
    @Test
    fun unknownNumberRegisters() {
        val inviter = signUp("13700137000")
        signOut()
        openLogin()
        // 13900139000 has no account, so logging in answers code 4 and the app moves to the
        // register form.
        askForSms("13900139000")
        tapButton("登录")
        settleUntil { dest == "registerFragment" }
        assertEquals("registerFragment", dest)
        // The redirect's toast is still the latest one, because nothing has been shown since.
        assertEquals("未找到相应账号，请注册", lastToast())
        askForSms("13900139000")
        // The inviter's idus is typed as the invitation code; the last line checks that the new
        // user's tidus equals it as an Int.
        typeHint("邀请码（选填）", inviter.idus!!)
        tapButton("注册")
        settleUntil { dest == "home" }
        assertEquals("home", dest)
        tapId(R.id.rb_user)
        assertShows("用户9000")
        assertShows("手机号码：13900139000")
        assertEquals(inviter.idus!!.toInt(), appViewModel.curUserInfo.value!!.tidus)
    }

    @Test
    fun loginChecksItsFieldsAndTheCodes() {
        openLogin()
        tapButton("登录")
        // Each tap is answered with the toast for the first missing input, in this order: phone,
        // SMS code, captcha, then agreement.
        assertEquals(string(R.string.please_enter_phone), lastToast())
        typeHint("请输入手机号", "13800138000")
        tapButton("登录")
        assertEquals(string(R.string.please_enter_wx_code), lastToast())
        tap("获取验证码")
        assertEquals(string(R.string.please_enter_password), lastToast())
        val captcha = shownCaptcha()
        // The "x" prefix keeps the field non-empty so the local checks pass, while the server
        // rejects the captcha.
        typeHint("请输入图形验证码", "x$captcha")
        tap("获取验证码")
        assertEquals(string(R.string.agree_error), lastToast())
        find<CheckBox>(R.id.check_agree).performClick()
        tap("获取验证码")
        assertToast("图形验证码错误")
        // After the rejection the wrong captcha is no longer shown and the button is not counting
        // down.
        assertTrue(shows("获取验证码") && !shows("x$captcha"))
        // Passing the old captcha makes shownCaptcha wait for a new one, so the image has reloaded
        // before it is typed.
        typeHint("请输入图形验证码", shownCaptcha(captcha))
        tap("获取验证码")
        until { server.smsCodeFor("13800138000") }
        // "000000x" cannot match the issued code, so the server refuses the login and the app
        // stays on loginFragment, signed out.
        typeHint("请输入短信验证码", "000000x")
        tapButton("登录")
        assertToast("短信验证码错误")
        assertEquals("loginFragment", dest)
        assertFalse(UserSession.isLoggedIn())
    }

    @Test
    fun registerChecksItsFieldsAndTheNumber() {
        // The number is registered beforehand, so the final register attempt is refused with
        // 该手机号已注册.
        signUp("13800138000")
        signOut()
        openLogin()
        tap("还没有账号？去注册")
        assertEquals("registerFragment", dest)
        tapButton("注册")
        // Unlike login, tapping 注册 checks the agreement before the fields, so the same
        // read_and_agree toast appears again until the box is ticked.
        assertEquals(string(R.string.read_and_agree), lastToast())
        typeHint("请输入手机号", "13800138000")
        tap("获取验证码")
        assertEquals(string(R.string.enter_sms_label), lastToast())
        typeHint("请输入图形验证码", shownCaptcha())
        tapButton("注册")
        assertEquals(string(R.string.enter_confirm_pwd), lastToast())
        tap("获取验证码")
        assertEquals(string(R.string.read_and_agree), lastToast())
        find<CheckBox>(R.id.check_agree).performClick()
        tap("获取验证码")
        typeHint("请输入短信验证码", until { server.smsCodeFor("13800138000") })
        tapButton("注册")
        assertToast("该手机号已注册")
        assertEquals("registerFragment", dest)
    }
}
