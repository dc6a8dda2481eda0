package com.sky.leaf.mall.ui.fragment.charge

import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import com.sky.leaf.mall.R
import com.sky.leaf.mall.ui.ScreenTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/** J26: flow top-up, from the SIM home's flow shortcut (a tall screen, so the whole product list is laid out). */
@Config(qualifiers = "w411dp-h2000dp")
class ChargeFlowTest : ScreenTest() {

    private fun openFlowTopUp() {
        signUp("13000000001")
        launchMain()
        tap("流量充值")
        assertShows("售价 30元")
    }

    /** An SMS-verified product is paid with the code the number received: the order is created and Alipay offered. */
    @Test
    fun smsProductIsPaidWithTheCodeTheNumberReceived() {
        openFlowTopUp()
        type(R.id.et_search, "13000000001")
        assertShows("广东 广州 联通")
        assertTrue(find<RadioButton>(R.id.radio2).isChecked)
        assertTrue(shows("次月生效"))

        tap("售价 50元")
        assertEquals(View.VISIBLE, find<View>(R.id.ll_flow_sms).visibility)
        assertEquals("支付 50元", find<TextView>(R.id.btn_confirm_ok).text.toString())
        assertEquals("联通流量20G\n需短信验证\n验证码发到充值号码", find<TextView>(R.id.item_tv_tip).text.toString())
        tapId(R.id.btn_confirm_ok)
        assertToast("请输入验证码")
        type(R.id.et_auth_code, "000000")
        tapId(R.id.btn_confirm_ok)
        assertToast("验证码未获取")

        tapId(R.id.tv_auth_send_tip)
        settleUntil { server.smsCodeFor("13000000001") != null }
        assertFalse(find<View>(R.id.tv_auth_send_tip).isEnabled)
        type(R.id.et_auth_code, server.smsCodeFor("13000000001")!!)
        tapId(R.id.btn_confirm_ok)
        assertShows("需支付：50元")
        tapId(R.id.alipay_pay_layout)
        assertToast("请先安装支付宝")

        tap("充值记录")
        assertShows("联通流量20G")
        assertTrue(shows("支付宝支付"))
    }

    /** A product tap needs a full number and its lookup; the operator tab follows the number; a wrong code is refused. */
    @Test
    fun productTapChecks() {
        openFlowTopUp()
        tap("售价 30元")
        assertToast("请输入正确的手机号")
        type(R.id.et_search, "17700000000")
        assertToast("未查到号码归属地")
        tap("售价 30元")
        assertToast("正在查询号码归属地，请稍候")

        type(R.id.et_search, "13000000001")
        assertShows("广东 广州 联通")
        tapId(R.id.radio1)
        assertToast("当前号码为联通号码")
        assertTrue(find<RadioButton>(R.id.radio2).isChecked)

        tap("售价 50元")
        tapId(R.id.tv_auth_send_tip)
        settleUntil { !find<View>(R.id.tv_auth_send_tip).isEnabled }
        type(R.id.et_auth_code, "000000")
        tapId(R.id.btn_confirm_ok)
        tapId(R.id.alipay_pay_layout)
        assertToast("短信验证码错误")
    }
}
