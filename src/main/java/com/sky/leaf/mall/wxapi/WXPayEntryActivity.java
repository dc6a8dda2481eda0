package com.sky.leaf.mall.wxapi;

import com.sky.leaf.pay.base.WxPayBaseActivity;

/**
 * 微信支付结果回调，注意：该类名称必须为包名.wxapi.WXPayEntryActivity
 */
public final class WXPayEntryActivity extends WxPayBaseActivity {
}
