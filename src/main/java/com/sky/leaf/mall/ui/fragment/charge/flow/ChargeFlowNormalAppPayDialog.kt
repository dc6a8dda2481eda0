/*
 * Binds a payment-method picker that shows the amount due, a close icon, and WeChat and Alipay
 * rows. The price arrives already as a string and is placed into a string resource through
 * fragment, then passed through StringUtils.normalizeText. Each payment row dismisses the dialog
 * first and then calls chargeFragment's viewModel. The call uses the phone text from the
 * fragment's editText, the id of that row's own product (wechatProduct or alipayProduct), and the
 * viewModel's current location.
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
import com.sky.leaf.mall.app.ext.setOnClickAction
import com.sky.leaf.mall.data.model.bean.ApiChargeMBResponse
import com.sky.leaf.mall.poster.AppConfig

/**
 * 选择支付方式弹窗
 */
class ChargeFlowNormalAppPayDialog(private val fragment: BaseVbFragment<*, *>, private val price: String, style: Int, private val chargeFragment: ChargeFlowFragment, private val wechatProduct: ApiChargeMBResponse, callerFragment: ChargeFlowFragment, private val alipayProduct: ApiChargeMBResponse) : OnBindView<CustomDialog>(style) {
    override fun onBind(dialog: CustomDialog?, view: View?) {
        // Safe calls mean a null view or a missing id leaves that part unbound without throwing.
        view?.findViewById<TextView>(R.id.pay_charge_price)?.text =
            StringUtils.normalizeText(fragment.getString(R.string.tv_warm_need_pay, price))
        view?.findViewById<ImageView>(R.id.iv_pay_close)?.run {
            setOnClickAction {
                dialog?.dismiss()
            }
        }

        view?.findViewById<LinearLayout>(R.id.wechat_pay_layout)?.run {
            // WeChat is offered only when AppConfig.Channel.isWechatPayEnabled() returns true. The Alipay option is
            // always left visible.
            visibility = if (AppConfig.Channel.isWechatPayEnabled()) View.VISIBLE else View.GONE
            // The phone text and location are read at tap time, not at bind time.
            setOnClickAction {
                dialog?.dismiss()
                // The WeChat row charges with wechatProduct's id converted to a string.
                chargeFragment.viewModel.chargeByWechat(
                    chargeFragment.mViewBind.editText.text.toString(),
                    wechatProduct.id.toString(),
                    chargeFragment.viewModel.location.get()
                )
            }
        }
        view?.findViewById<LinearLayout>(R.id.alipay_pay_layout)?.run {
            setOnClickAction {
                dialog?.dismiss()
                // The Alipay row follows the same steps but charges with alipayProduct's id.
                chargeFragment.viewModel.chargeByAlipay(
                    chargeFragment.mViewBind.editText.text.toString(),
                    alipayProduct.id.toString(),
                    chargeFragment.viewModel.location.get()
                )
            }
        }
    }
}
