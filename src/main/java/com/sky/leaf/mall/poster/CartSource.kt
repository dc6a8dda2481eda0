package com.sky.leaf.mall.poster

import com.sky.leaf.mall.R
import com.sky.leaf.mall.app.session.UserSession

/**
 * The links the app shares and the texts its lists show for a state or a flag. Every shared page
 * carries the sharer's user id (uuid), so that what a visitor buys there counts for the sharer's
 * shop.
 */
object CartSource {

    private const val PAGES = "http://mall.example/client/"

    /** A SIM card's detail picture (cImg, a path on the mall host) as a page for the WebView. */
    fun buildHtml(image: String?) =
        "<html><body style=\"margin:0\"><img src=\"http://mall.example${image.orEmpty()}\" style=\"width:100%\"/></body></html>"

    /** The page of the VIP product [values]; suffix() completes the link. */
    fun buildShareParam(values: String) = "${PAGES}vip.html?values=$values"

    fun suffix() = "&uuid=${UserSession.loginInfo?.idus.orEmpty()}"

    /** The sharer's shop, or with [goodsId] one SIM card in it. */
    fun shareLink(goodsId: String? = null) =
        if (goodsId == null) "${PAGES}downApp.html?uuid=${UserSession.loginInfo?.idus.orEmpty()}"
        else "${PAGES}simCard.html?goodsId=$goodsId${suffix()}"

    /** The badge of a flow product: biaoshi 1 marks an offer, 0 has none. */
    fun flagText(biaoshi: Int) = if (biaoshi == 1) "特惠" else ""

    fun isFlagVisible(biaoshi: Int) = flagText(biaoshi).isNotEmpty()

    object ShareLinks {

        /** A charge page: the phone charge, or with [type] "flow" the flow charge. */
        fun shareUrl(type: String = "phone") = "${PAGES}charge.html?type=$type${suffix()}"

        /** A recharge order's state (and a shop's income from it): 0 awaiting payment, 1 done. */
        fun statusText(state: Int) = when (state) {
            0 -> "待支付"
            1 -> "已完成"
            else -> "处理中"
        }

        fun statusColor(state: Int) = if (state == 1) R.color.colorPrimary else R.color.colorText1

        /** A SIM card order's state: 0 under review, 1 activated, 2 refused. */
        fun stateLabel(state: Int) = when (state) {
            0 -> "待审核"
            1 -> "已激活"
            2 -> "未通过"
            else -> "处理中"
        }

        /** A recharge order's kind: prolx 6 is the fast charge the charge pages list first, 7 the slow one. */
        fun typeName(prolx: Int) = when (prolx) {
            6 -> "快充"
            7 -> "慢充"
            else -> "会员"
        }

        /** A withdrawal's state: 2 ready to take (the row's button), 3 taken. */
        fun getStateText(state: Int) = when (state) {
            2 -> "领取"
            3 -> "已领取"
            else -> "审核中"
        }
    }
}
