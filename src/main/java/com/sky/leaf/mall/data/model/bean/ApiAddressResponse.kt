/*
 * Mutable record of address fields, mostly nullable with empty defaults, plus derived strings
 * rebuilt on every read.
 */
package com.sky.leaf.mall.data.model.bean

data class ApiAddressResponse(
    var id: Int,
    var idus: String?,
    var ctn: String? = "",
    var contact: String? = "",
    var caddress: String? = "",
    var cdetai: String? = "",
    var cstree: String? = "",
    var cpostcode: String? = "",
    var lx: String? = "",
    var citycode: String? = "",
    var cityvalue: String? = "",
    var mobile: Long? = 0,
    var cname: String? = ""
) {
    val address: String
        get() {
            // Underscores in caddress become spaces, then cstree and cdetai follow unspaced:
            // "a_b", "c", "d" gives "a bcd"; a null part prints as "null".
            return "${caddress?.split("_")?.joinToString(" ")}$cstree$cdetai"
        }


    val phone: String
        get() {
            return "$ctn  $contact"
        }
    val userDesc: String
        get() = "$ctn  $caddress$cstree$cdetai"
}
