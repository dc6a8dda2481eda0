// The backend stand-in's in-memory state; each record's fields carry the names the app's beans read.
package com.sky.leaf.stub.server

import com.google.gson.JsonObject
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

class Store {
    val users = mutableListOf<User>()
    val captchas = HashMap<String, String>()   // device id -> captcha
    val smsCodes = HashMap<String, String>()   // mobile -> SMS code
    val smsIds = HashMap<String, String>()     // mobile -> id of the recharge SMS code
    val openids = HashMap<String, String>()    // WeChat auth code -> openid
    val lookups = HashMap<String, String>()    // number lookup id (mzData) -> mobile
    val cart = mutableListOf<CartLine>()
    val favourites = mutableListOf<Favourite>()
    val addresses = mutableListOf<Address>()
    val orders = mutableListOf<MallOrder>()
    val subOrders = mutableListOf<SubOrder>()
    val payments = mutableListOf<Payment>()
    val chargeOrders = mutableListOf<ChargeOrder>()
    val cardOrders = mutableListOf<CardOrder>()
    val feedback = mutableListOf<Feedback>()
    val withdrawals = mutableListOf<Withdrawal>()
    val incomes = mutableListOf<Income>()
}

/** tidus: the inviter's idus; balance: the shop's income not yet withdrawn (cents); margin: the shop's profit (-1 unset). */
class User(val idus: Int, var mobile: String, val tidus: Int?) {
    var tooken = ""
    var role = 0
    var ctn = "用户" + mobile.takeLast(4)
    var cnn = ""
    var openid: String? = null
    var cgz = ""
    var balance = 0
    var margin = -1
    val idchannel get() = 100 + idus
}

class CartLine(val id: Int, val idus: Int, val goods: JsonObject, val rule: JsonObject, var numb: Int)

class Favourite(val id: Int, val idus: Int, val idb2cpro: Int)

data class Address(
    val id: Int, val idus: Int, val ctn: String, val contact: String, val caddress: String, val cdetai: String,
    val cpostcode: String, val lx: String, val citycode: String, val cityvalue: String, val cstree: String = "", val cname: String = "",
    val mobile: Long? = null
)

class MallOrder(val id: Int, val idus: Int, val address: Address)

/** state: 6 awaiting payment, 2 paid and shipped, 9 received, 3 refund, 0 cancelled. */
class SubOrder(
    val id: Int, val idus: Int, val idb2cpro: Int, val idb2ccolorsize: Int, val idb2corders: Int, val price: Int, val numb: Int,
    val cproctn: String, val colorsize: String, val cproimg: String, var state: Int, val created: Long, val fanli: Int
) {
    val clogname = ""
    var crefund: String? = null
}

/** kind: mall, charge or shop; paychannel: 3 Alipay, 1 WeChat. */
class Payment(val tradeNo: String, val idus: Int, val kind: String, val ids: List<Int>, val paychannel: Int) {
    var paid = false
}

/** state: 0 awaiting payment, 1 done. */
class ChargeOrder(
    val id: Int, val idus: Int, val created: Long, val ctn: String, val prolx: Int, val rmb: Int, val idnproout: String,
    val cmobile: String, val idwxinfo: String, var state: Int, val ifget: String, var cresut: String, val cremark: String,
    val ckey: String, val paychannel: Int, val commission: Int
)

class CardOrder(
    val id: Int, val idus: Int, val bzn4: Int, val ckey: String, val cmobile: String, val created: Long, val cresut: String,
    val ctn: String, val dzn4: Int, val fidus: Int, val idwxinfo: Int, val state: Int, val tidus: Int
)

class Feedback(val id: String, val ctext: String, val idwxinfo: Int, val modifyd: Long, val created: Long, val idus: Int)

/** state: 2 ready to take, 3 taken. */
class Withdrawal(
    val cfrom: String, var copid: String, val created: Long, val ctn: String, val id: Int, val idus: Int, val idwxinfo: Int,
    val modifierid: Int, var modifyd: Long, val rmb: Int, var state: Int
)

/** A shop's income (type norders_8, b2corderssub_6 or co_8) from its customer idus; ref: the order it came from. */
class Income(val type: String, val id: Int, val idus: Int, val fidus: Int, val n4: Int, val ref: Int) {
    val created = System.currentTimeMillis()
    val modifyd = created
    var state = 1
    var flstate = 1
    var ctn: String? = null
    var cmobile: String? = null
    var cflresult: String? = null
    var prolx = 0
    var paychannel: Int? = null
    var colorsize: String? = null
    var cproctn: String? = null
    var cproimg: String? = null
    var fanli = 0
    var numb: Int? = null
    var cbpayid: String? = null
}

/** The captcha's digits drawn as a PNG, from a 3x5 pixel font. */
object CaptchaImage {
    private val font = intArrayOf(0x7B6F, 0x2C97, 0x73E7, 0x73CF, 0x5BC9, 0x79CF, 0x79EF, 0x7249, 0x7BEF, 0x7BCF)
    private const val SCALE = 6

    fun png(code: String): ByteArray {
        val image = BufferedImage((code.length * 4 + 1) * SCALE, 7 * SCALE, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until image.width) for (y in 0 until image.height) image.setRGB(x, y, 0xFFFFFF)
        code.forEachIndexed { index, digit ->
            val glyph = font[digit - '0']
            for (row in 0 until 5) for (col in 0 until 3) {
                if (glyph shr (14 - row * 3 - col) and 1 == 1) {
                    for (dx in 0 until SCALE) for (dy in 0 until SCALE) {
                        image.setRGB(((index * 4 + 1 + col) * SCALE) + dx, ((row + 1) * SCALE) + dy, 0x1A237E)
                    }
                }
            }
        }
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }
}
