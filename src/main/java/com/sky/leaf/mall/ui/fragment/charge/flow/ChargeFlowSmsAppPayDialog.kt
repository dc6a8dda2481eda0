/*
 * Fills in a pay-type dialog layout and wires its buttons. onBind shows the formatted price, lets
 * the close icon dismiss the dialog, and turns each of the two pay cards into a button. Tapping a
 * card dismisses the dialog first. It then passes the flow fragment's view model five values: the
 * edit text's current text, that card's response id, the location, that card's SMS code and
 * mzData. The constructor supplies one response and one code for each card, and the dialog keeps
 * no state of its own between taps.
 */
package com.sky.leaf.mall.ui.fragment.charge.flow

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.sky.leaf.ext.util.StringUtils
import com.sky.leaf.mall.R
import com.sky.leaf.mall.app.base.BaseVbFragment
import com.sky.leaf.mall.app.ext.setOnClick
import com.sky.leaf.mall.data.model.bean.ApiChargeMBResponse
import com.sky.leaf.mall.poster.AppConfig

/**
 * Binds the pay type chooser shown before paying a charge via the app.
 */
class ChargeFlowSmsAppPayDialog(
    private val fragment: BaseVbFragment<*, *>,
    private val price: String,
    layoutId: Int,
    private val flowFragment: ChargeFlowFragment,
    private val wechatResponse: ApiChargeMBResponse,
    private val wechatSmsCode: String,
    callerFragment: ChargeFlowFragment,
    private val alipayResponse: ApiChargeMBResponse,
    private val alipaySmsCode: String
) : OnBindView<CustomDialog>(layoutId) {

    override fun onBind(dialog: CustomDialog?, view: View?) {
        // The price is put into the tv_warm_need_pay format string as given, and the result goes
        // through StringUtils.toHtml before it is set on the view.
        view?.findViewById<TextView>(R.id.pay_charge_price)?.let { priceTv ->
            priceTv.text = StringUtils.toHtml(fragment.getString(R.string.tv_warm_need_pay, price))
        }
        view?.findViewById<ImageView>(R.id.iv_pay_close)?.let {
            setOnClick(it) { dialog?.dismiss() }
        }
        view?.findViewById<LinearLayout>(R.id.wechat_pay_layout)?.let { wechatLayout ->
            wechatLayout.visibility = if (AppConfig.Channel.isWechatPayEnabled()) View.VISIBLE else View.GONE
            setOnClick(wechatLayout) {
                dialog?.dismiss()

                // The phone number, location and extra data are read from the flow fragment when
                // the card is tapped, not when the dialog binds.
                val model = flowFragment.mViewModel
                // The response id is sent as a string, so an id of 42 is passed as "42".
                model.chargeWechatPaySms(
                    flowFragment.mViewBind.editText.text.toString(),
                    wechatResponse.id.toString(),
                    flowFragment.mViewModel.location.get(),
                    wechatSmsCode,
                    flowFragment.mViewModel.mzData.get()
                )
            }
        }
        view?.findViewById<LinearLayout>(R.id.alipay_pay_layout)?.let { alipayLayout ->
            setOnClick(alipayLayout) {
                // As on the wechat path, the dialog is dismissed before the view model call, so a
                // second tap cannot reach this handler.
                dialog?.dismiss()

                val model = flowFragment.mViewModel
                model.chargeAliPaySms(
                    flowFragment.mViewBind.editText.text.toString(),
                    alipayResponse.id.toString(),
                    flowFragment.mViewModel.location.get(),
                    alipaySmsCode,
                    flowFragment.mViewModel.mzData.get()
                )
            }
        }
    }
}
