package com.sky.leaf.mall.ui.fragment.charge

import android.widget.RadioButton
import android.widget.TextView
import com.sky.leaf.mall.R
import com.sky.leaf.mall.ui.ScreenTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/** J25: phone top-up, from the SIM home's shortcut (a tall screen, so the whole product list is laid out). */
@Config(qualifiers = "w411dp-h2000dp")
class ChargePhoneTest : ScreenTest() {

    private fun openPhoneTopUp() {
        signUp("13000000001")
        launchMain()
        tap("话费充值")
        assertShows("售价 49.8元")
    }

    /** The number is looked up, the operator's product is confirmed and offered for payment; the order is on the server. */
    @Test
    fun topUpCreatesTheOrderAndOffersPayment() {
        openPhoneTopUp()
        type(R.id.et_search, "13800138000")
        assertShows("广东 深圳 移动")
        assertTrue(find<RadioButton>(R.id.radio1).isChecked)
        assertEquals(1, texts().count { it == "售价 49.8元" })

        tap("售价 49.8元")
        assertEquals("13800138000", find<TextView>(R.id.tv_phone_number).text.toString())
        assertEquals("移动话费50元", find<TextView>(R.id.tv_pro_name).text.toString())
        tapId(R.id.btn_pay)
        assertShows("需支付：49.8元")
        tapId(R.id.ll_wechat)
        assertToast("支付失败")

        tap("充值记录")
        assertShows("手机号：13800138000")
        assertTrue(shows("移动话费50元"))
    }

    /** A short number, a number the lookup does not know, another operator's tab, a region's product, clearing. */
    @Test
    fun numberChecksAndFilters() {
        openPhoneTopUp()
        tap("售价 49.8元")
        assertToast("请输入11位手机号")
        type(R.id.et_search, "17700000000")
        assertToast("未查到号码归属地")
        tap("售价 49.8元")
        assertToast("未查询到号码归属地")

        type(R.id.et_search, "18900000000")
        assertShows("浙江 杭州 电信")
        assertTrue(find<RadioButton>(R.id.radio3).isChecked)
        assertFalse(shows("售价 99.5元"))
        tapId(R.id.radio1)
        assertToast("该号码为电信号码")
        assertTrue(find<RadioButton>(R.id.radio3).isChecked)

        tapId(R.id.iv_close)
        assertEquals("", find<TextView>(R.id.et_search).text.toString())
        assertTrue(shows("售价 99.5元"))
    }

    /** With one group title set (the fast top-up), the other group's products are still listed. */
    @Test
    fun oneGroupTitleStillListsTheOtherGroup() {
        reseed { it.replace("\"快充_两小时内到账\", \"慢充_三天内到账\"", "\"快充_两小时内到账\"") }
        openPhoneTopUp()
        tapId(R.id.radio3)
        assertShows("售价 99.5元")
    }
}
