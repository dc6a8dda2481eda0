package com.sky.leaf.mall.ui.fragment.charge

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.sky.leaf.mall.R
import com.sky.leaf.mall.app.globalViewModel
import com.sky.leaf.mall.ui.activity.MainActivity
import com.sky.leaf.mall.ui.adapter.FlowChargeAdapter
import com.sky.leaf.mall.ui.fragment.charge.flow.ChargeFlowFragment
import com.sky.leaf.mall.viewmodel.StandInTest
import com.sky.leaf.result.ResultState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** J26: a flow top-up of an SMS-verified product, from the number to the Alipay order. */
class ChargeFlowTest : StandInTest() {

    private fun settle() = repeat(10) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    private fun firstProduct(root: View): View? {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 6000)
        if (root is RecyclerView && root.adapter is FlowChargeAdapter) return root.getChildAt(0)
        return (root as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { firstProduct(g.getChildAt(it)) } }
    }

    @Test
    fun smsProductIsPaidWithTheCodeTheNumberReceived() {
        signUp("13000000001")
        globalViewModel.loadVipList()
        until { globalViewModel.flowTypeConfig.value }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        // The SIM home's flow shortcut.
        Navigation.findNavController(activity, R.id.host_fragment).navigate(R.id.action_home_sim_fragment_to_simCardFragment)
        settle()
        val screen = activity.supportFragmentManager.findFragmentById(R.id.host_fragment)!!
            .childFragmentManager.primaryNavigationFragment as ChargeFlowFragment

        screen.mViewBind.editText.setText("13000000001")
        until { screen.mViewModel.location.get().ifEmpty { null } }
        settle()
        assertEquals("广东 广州 联通", screen.mViewBind.tvAddress.text.toString())
        assertTrue(screen.mViewBind.operatorTopView.radio2.isChecked)

        firstProduct(screen.requireView())!!.performClick()
        settle()
        val dialog = activity.window.decorView
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.ll_flow_sms).visibility)
        assertEquals("支付 50元", dialog.findViewById<TextView>(R.id.btn_confirm_ok).text.toString())

        // No code typed: the dialog stays and no payment is offered.
        dialog.findViewById<View>(R.id.btn_confirm_ok).performClick()
        settle()
        assertNull(dialog.findViewById<View>(R.id.pay_charge_price))

        dialog.findViewById<View>(R.id.tv_auth_send_tip).performClick()
        until { screen.mViewModel.mzData.get().ifEmpty { null } }
        settle()
        assertFalse(dialog.findViewById<View>(R.id.tv_auth_send_tip).isEnabled)
        dialog.findViewById<EditText>(R.id.et_auth_code).setText(server.smsCodeFor("13000000001"))
        dialog.findViewById<View>(R.id.btn_confirm_ok).performClick()
        settle()
        assertEquals("需支付：50元", dialog.findViewById<TextView>(R.id.pay_charge_price).text.toString())

        dialog.findViewById<View>(R.id.alipay_pay_layout).performClick()
        val paid = until { screen.mViewModel.alipayResult.value?.takeIf { it !is ResultState.Loading } }
        assertTrue(paid.data().payStr!!.contains("联通流量20G"))
        settle()
    }
}
