/*
 * Builds the flow-charge share link, carrying the sharer's uuid.
 */
package com.sky.leaf.mall.util.config

import com.sky.leaf.mall.poster.CartSource

object ShareConfig {

    fun chargeFlowUrl() = CartSource.ShareLinks.shareUrl("flow")
}
