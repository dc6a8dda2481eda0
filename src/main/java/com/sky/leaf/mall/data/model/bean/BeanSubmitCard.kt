package com.sky.leaf.mall.data.model.bean

/**
 * description:  身份信息提交
 */
data class BeanSubmitCard(var APINAME: String = "OrderSubmit",
                          var ccname: String? = "",
                          var cidcard: String? = "",
                          var cidname: String? = "",
                          var ckey: String? = "",
                          var cmobile: String? = "",
                          var cpcc: String? = "",
                          var cpcity: String? = "",
                          var cpdetail: String? = "",
                          var cppc: String? = "",
                          var cppro: String? = "",
                          var cptc: String? = "",
                          var cptel: String? = "",
                          var cptown: String? = "",
                          var idhkpro: String? = "",
                          var souce: Int = 3,
                          var userId: String? = ""
)
