package com.sky.leaf.mall.ui.account

import android.widget.CheckBox
import com.sky.leaf.mall.R
import com.sky.leaf.mall.app.appViewModel
import com.sky.leaf.mall.wxapi.WXEntryActivity
import com.sky.leaf.mall.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J19 WeChat sign-in, J22's WeChat binding and J49: WeChat's answers reach the app through its wxapi activities. */
class WeChatTest : AccountTest() {

    private fun auth(code: String) = SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; this.code = code }

    /** Without WeChat the button does nothing; with it, the auth code becomes an openid that the SMS login sends. */
    @Test
    fun weChatSignInGivesTheLoginAnOpenid() {
        signUp("13800138000")
        signOut()
        launchMain()
        tapId(R.id.rb_user)
        tap("微信登录")
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        installWeChat()
        tap("微信登录")
        assertEquals("snsapi_userinfo", weChatRequest().getStringExtra("_wxapi_sendauth_req_scope"))
        weChatAnswers(auth("wx-auth-1"), WXEntryActivity::class.java)
        enterCodes("13800138000")
        tapButton("登录")
        settleUntil { dest == "home" }
        assertEquals("home", dest)
        assertNotNull(appViewModel.loginInfo.value!!.openid)
    }

    /** Fills the login or register form for [phone] with the captcha and the SMS code sent to it. */
    private fun enterCodes(phone: String) {
        typeHint("请输入手机号", phone)
        typeHint("请输入图形验证码", shownCaptcha())
        find<CheckBox>(R.id.check_agree).performClick()
        tap("获取验证码")
        typeHint("请输入短信验证码", until { server.smsCodeFor(phone) })
    }

    /** An openid from WeChat on the register page is kept with the new account. */
    @Test
    fun weChatSignInOnRegisterLinksTheNewAccount() {
        installWeChat()
        launchMain()
        tapId(R.id.rb_user)
        tap("还没有账号？去注册")
        tap("微信登录")
        weChatRequest()
        weChatAnswers(auth("wx-auth-3"), WXEntryActivity::class.java)
        enterCodes("13900139000")
        tapButton("注册")
        settleUntil { dest == "home" }
        assertNotNull(appViewModel.loginInfo.value!!.openid)
    }

    /** A refused authorisation binds nothing; an accepted one binds WeChat and the bind entry goes. */
    @Test
    fun mePageBindsWeChat() {
        installWeChat()
        signUp("13800138000")
        launchMain()
        tapId(R.id.rb_user)
        tap("绑定微信")
        weChatRequest()
        weChatAnswers(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_AUTH_DENIED }, WXEntryActivity::class.java)
        assertTrue(shows("绑定微信"))
        tap("绑定微信")
        weChatRequest()
        weChatAnswers(auth("wx-auth-2"), WXEntryActivity::class.java)
        settleUntil { !shows("绑定微信") }
        assertTrue(!shows("绑定微信"))
        assertTrue(appViewModel.curUserInfo.value!!.headerUrl.isNotEmpty())
    }

    /** The open-shop payment: WeChat Pay's cancel and success come back through WXPayEntryActivity. */
    @Test
    fun weChatPayAnswerReachesThePayingScreen() {
        installWeChat()
        signUp("13800138000")
        launchMain()
        tapId(R.id.rb_user)
        tap("开通店铺")
        assertEquals("payOpenShopFragment", dest)
        assertShows("￥99")
        tapId(R.id.btn_buy)
        tapId(R.id.wechat_pay_layout)
        weChatRequest()
        weChatAnswers(PayResp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL }, WXPayEntryActivity::class.java)
        assertEquals(string(R.string.pay_cancel_toast), lastToast())
        assertEquals("payOpenShopFragment", dest)
        assertShows("￥99")
        tapId(R.id.btn_buy)
        tapId(R.id.wechat_pay_layout)
        server.notifyPaid(weChatRequest().getStringExtra("_wxapi_payreq_prepayid")!!)
        weChatAnswers(PayResp().apply { errCode = BaseResp.ErrCode.ERR_OK }, WXPayEntryActivity::class.java)
        assertEquals(string(R.string.pay_success_toast), lastToast())
        settleUntil { dest == "nav_chargeOrderFragment" }
        assertEquals("nav_chargeOrderFragment", dest)
    }
}
