package com.sky.leaf.mall.ui.sim

import android.webkit.WebView
import com.sky.leaf.mall.R
import com.sky.leaf.mall.data.model.bean.BeanSubmitCard
import com.sky.leaf.mall.ui.fragment.simcard.GetSimCardFragment
import com.sky.leaf.mall.ui.fragment.simcard.SubmitSimOrderFragment
import com.sky.leaf.mall.viewmodel.request.SimCardRequestViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** J32 (a card's detail page), J33 (applying for it) and J34 (my applications). */
class SimCardApplyTest : SimScreenTest() {

    private fun openForm() {
        launchMain()
        tap("畅享卡")
        tapId(R.id.icon_image)
    }

    private fun fillForm() {
        typeHint("请输入真实姓名", "张三")
        typeHint("请输入身份证号", "11010519491231002X")
        typeHint("请输入联系电话", "13900000001")
        typeHint("请输入收货人", "李四")
        typeHint("请输入街道、门牌号", "中关村大街1号")
    }

    /** J32 then J33: from the card's detail page to an application the server holds, shown under my SIM cards. */
    @Test
    fun cardDetailPageLeadsToAnApplicationTheServerKeeps() {
        signUp("13900000001")
        launchMain()
        tap("畅享卡")
        assertEquals(GetSimCardFragment::class, screen::class)
        assertTrue(shows("资费说明"))
        assertTrue(shadowOf(find<WebView>(R.id.webView)).lastLoadData.data.contains("http://mall.example/sim/cx-detail.png"))
        tapId(R.id.icon_image)
        assertEquals(SubmitSimOrderFragment::class, screen::class)
        assertTrue(shows("29元/月") && shows("广东省 深圳市 南山区"))

        fillForm()
        tap("广东省 深圳市 南山区")
        pickInList("北京市"); pickInList("北京市"); pickInList("海淀区")
        assertShows("北京市 北京市 海淀区")
        tapId(R.id.check_box)
        tap("提交订单")
        tap("确定")
        assertEquals(GetSimCardFragment::class, screen::class)
        val vm = SimCardRequestViewModel()
        val orders = vm.myCardOrders.answer { vm.requestMyCardOrder() }.data()
        assertEquals(listOf("SIM-CX" to "畅享卡"), orders.map { it.ckey to it.ctn })
    }

    /** J33: the form's checks, in order, each stopping the submit with its message; the region by picker and by location. */
    @Test
    fun formChecksEachFieldInOrder() {
        signUp("13900000001")
        openForm()
        fun submit() = tap("提交订单").let { lastToast() }
        assertEquals("请输入真实姓名", submit())
        typeHint("请输入真实姓名", "Tom")
        assertEquals("请输入正确的中文姓名", submit())
        typeHint("请输入真实姓名", "张三")
        assertEquals("请输入身份证号", submit())
        typeHint("请输入身份证号", "110105194912310021")
        assertEquals("身份证号格式不正确", submit())
        typeHint("请输入身份证号", "11010519491231002X")
        assertEquals("请输入联系电话", submit())
        typeHint("请输入联系电话", "1390000")
        assertEquals("请输入正确的手机号", submit())
        typeHint("请输入联系电话", "13900000001")
        assertEquals("请输入收货人", submit())
        typeHint("请输入收货人", "李四")
        assertEquals("请输入详细地址", submit())
        typeHint("请输入街道、门牌号", "中关村大街1号")
        assertEquals("请先阅读并同意入网协议", submit())

        tap("广东省 深圳市 南山区")
        pickInList("浙江省"); pickInList("杭州市"); pickInList("西湖区")
        assertShows("浙江省 杭州市 西湖区")
        tapId(R.id.image_view_209)
        assertTrue(shows("广东省 深圳市 南山区"))
    }

    /** J33: a located district that the region list lacks leaves the region to pick: the order waits for it. */
    @Test
    fun anUnknownLocatedDistrictLeavesTheRegionToPick() {
        reseed { it.replace("\"district\": \"南山区\"", "\"district\": \"前海区\"") }
        signUp("13900000001")
        openForm()
        fillForm()
        tapId(R.id.check_box)
        tap("提交订单")
        assertToast("请选择所在地区")
    }

    /** J34: my applications, the number masked (or "not applied"), with the review state or, for a shop-keeper, the commission. */
    @Test
    fun myApplicationsShowTheirStateAndForAShopKeeperTheCommission() {
        fun apply(number: String) = SimCardRequestViewModel().let { vm ->
            vm.submitResult.answer {
                vm.submitCard(BeanSubmitCard(ckey = "SIM-CX", cidname = "张三", cidcard = "11010519491231002X",
                    cptel = "13900000001", cpdetail = "中关村大街1号", cmobile = number))
            }.data()
        }
        signUp("13900000001")
        apply("13800001001")
        launchMain()
        tap("我的")
        tap("我的号卡")
        assertTrue(shows("1380000****1") && shows("畅享卡") && shows("备注：待审核"))

        signUpShopKeeper("13900000002")
        apply("")
        launchMain()
        tap("我的")
        tap("我的号卡")
        assertTrue(shows("未申请") && shows("待审核 佣金50元"))
    }
}
