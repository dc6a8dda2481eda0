/*
 * Binds the charge confirmation dialog to an ApiChargeMBResponse and sends the confirm tap to
 * either SMS payment or normal app payment on the owning ChargeFlowFragment. The mode depends on
 * payt. When payt equals 2, the dialog shows the SMS code row, hides the product name and two
 * layout rows, and puts the formatted price on the button. Any other value, including null, keeps
 * those rows and shows a plain confirm label. It also hands the countdown view to the fragment,
 * which keeps it after binding.
 */
package com.sky.leaf.mall.ui.fragment.charge.flow

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.sky.leaf.mall.R
import com.sky.leaf.mall.app.ext.formatPrice
import com.sky.leaf.mall.app.ext.setOnClickAction
import com.sky.leaf.mall.app.ext.underline
import com.sky.leaf.mall.data.model.bean.ApiChargeMBResponse

/**
 * 充值确认弹窗，短信支付时需输入验证码
 */
class ChargeFlowConfirmDialog(private val fragment: ChargeFlowFragment, private val response: ApiChargeMBResponse, style: Int) : OnBindView<CustomDialog>(style) {
    /**
     * When view is null the whole block is skipped and nothing is bound or wired.
     */
    override fun onBind(dialog: CustomDialog?, view: View?) {
        view?.run {
            val mobileTv = findViewById<TextView>(R.id.tv_phone_number)
            mobileTv.text = response.phone.toString()

            val productNameTv = findViewById<TextView>(R.id.tv_pro_name)
            productNameTv.text = response.ctn.toString()

            val tipsTv = findViewById<TextView>(R.id.item_tv_tip_content)
            tipsTv.text = fragment.getString(R.string.txt_charge_tips_two)

            val priceTv = findViewById<TextView>(R.id.tv_pro_price)
            // The price is not passed through formatPrice here, so an rmb of 1990 shows as
            // "19.9元".
            priceTv.text = "${response.rmb / 100.0}元"

            var realTips: String
            // A null payt falls to the else branch, the same as any value other than 2.
            if (response.payt != null
                && response.payt == 2
            ) {
                // The product name is hidden in this mode, so it is folded into the first line of
                // the tip text. Each "[换行]" marker becomes a real newline, and a null cwenxin
                // renders as the text "null".
                realTips = "${response.ctn}\n${response.cwenxin?.replace("[换行]", "\n")}"
                findViewById<TextView>(R.id.tv_pro_name).visibility = View.GONE
                findViewById<View>(R.id.rl_layout_2).visibility = View.GONE
                findViewById<View>(R.id.rl_layout_1).visibility = View.GONE
            } else {
                // Visibility is set explicitly in both branches rather than relying on the layout
                // defaults.
                realTips = "${response.cwenxin?.replace("[换行]", "\n")}"
                findViewById<TextView>(R.id.tv_pro_name).visibility = View.VISIBLE
                findViewById<View>(R.id.rl_layout_2).visibility = View.VISIBLE
                findViewById<View>(R.id.rl_layout_1).visibility = View.VISIBLE
            }
            val realTipsTv = findViewById<TextView>(R.id.item_tv_tip)
            realTipsTv.text = realTips

            val smsInputEt = findViewById<EditText>(R.id.et_auth_code)
            val privateUrlTv = findViewById<TextView>(R.id.tv_private_url)
            privateUrlTv.underline()

            var payBtn = findViewById<Button>(R.id.btn_confirm_ok)
            // Only SMS mode shows the amount on the button, formatted by formatPrice.
            payBtn.text = if (response.payt != null
                && response.payt == 2
            ) {
                "支付 ${(response.rmb / 100.0).formatPrice()}元"
            } else {
                "确认支付"
            }

            // The mode is checked again at tap time, using the same payt test as at bind time.
            payBtn.setOnClickListener {
                if (response.payt != null
                    && response.payt == 2
                ) {
                    val smsCode = smsInputEt.text.toString()
                    // An empty code shows a toast and leaves the dialog open so the user can type
                    // it.
                    if (smsCode.isEmpty()) {
                        fragment.showToast("请输入验证码")
                        return@setOnClickListener
                    }

                    // A code must also have been requested: the viewModel's mzData must be
                    // non-empty, or the tap stops here.
                    if (fragment.viewModel.mzData.get().isEmpty()) {
                        fragment.showToast("验证码未获取")
                        return@setOnClickListener
                    }
                    // In both branches the dialog is dismissed before the fragment starts payment.
                    dialog?.dismiss()
                    fragment.toSmsAppPay(response, smsCode)
                } else {
                    dialog?.dismiss()
                    fragment.toNormalAppPay(response)
                }
            }

            // The fragment keeps this view. Tapping it requests a code for the number typed in the
            // fragment's editText, not for response.phone.
            fragment.countdownView = findViewById(R.id.tv_auth_send_tip)
            // The request also carries response.ckey, which ties the code to this product.
            fragment.countdownView?.setOnClickAction {
                fragment.viewModel.sendSmsCode(
                    fragment.mViewBind.editText.text.toString(),
                    response.ckey
                )
            }

            if (response.payt != null
                && response.payt == 2
            ) {
                // There is no else branch, so outside SMS mode this row keeps whatever visibility
                // the layout declares.
                findViewById<View>(R.id.ll_flow_sms).visibility = View.VISIBLE
            }
        }
    }
}
