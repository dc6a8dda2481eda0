package com.sky.leaf.mall.data.model.bean

/**
 * The one-click login SDK's answer: its user id and the token to send to the server.
 */
data class GetTuiResponse(var gyuid: String?, val data: GetTuiToken?)
