// Stand-in for the mall's backend, which cannot be had: an in-memory HTTP server answering the app's ApiService.
package com.sky.leaf.stub.server

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.security.SecureRandom

/** An error answer: the envelope's code and msg. */
class Fail(val code: Int, msg: String) : Exception(msg)

/** One request: its path (no leading slash), query + form + JSON body merged, and its cookies. */
class Req(val path: String, val body: JsonObject, val cookies: Map<String, String>) {
    /**
     * Only session and account/logout set this. exchange sends it as a Set-Cookie header with
     * Path=/ once routing is over, whether the route answered or failed.
     */
    var setCookie: String? = null

    /**
     * A missing key, JSON null and the literal text null all give null. A primitive gives its
     * string form, and an array or object gives its JSON text. For example {"a":5} gives "5" and
     * {"a":[1]} gives "[1]".
     */
    fun str(key: String): String? = body.get(key)?.takeIf { !it.isJsonNull }
        ?.let { if (it.isJsonPrimitive) it.asString else it.toString() }?.takeIf { it != "null" }

    /**
     * Parses through Double, so "3.0" and "3.7" both give 3 (truncated toward zero). Text that is
     * not a number gives null, not an error.
     */
    fun int(key: String): Int? = str(key)?.toDoubleOrNull()?.toInt()
    /**
     * Trims the value and throws Fail code 1 when it is missing or blank. The message is built
     * from what, the field's display name.
     */
    fun text(key: String, what: String): String = str(key)?.trim()?.takeIf { it.isNotEmpty() } ?: throw Fail(1, "请填写$what")
}

/**
 * The server keeps its users, codes, carts, favourites, addresses, orders, recharge and SIM-card orders, feedback,
 * shops, incomes and withdrawals in memory, and reads its catalogue from [seed]. A session is the user's token,
 * sent back as the cookie `tk` (or as the body's `-tk`). Captcha and SMS codes can be read only through
 * [captchaFor] and [smsCodeFor], and a payment completes only through [notifyPaid] (the payment services' call).
 */
class MallServer(port: Int = PORT, seed: File = File("stubs/server/seed.json")) {
    private val gson = Gson()
    /**
     * The seed file is parsed once, at construction. strip, ruleBean and shop/info deep-copy items
     * before changing them, so the tree the other routes read stays as loaded.
     */
    private val seed = JsonParser.parseString(seed.readText()).asJsonObject
    /**
     * Binds to the loopback address only, with backlog 0 (the system default). Port 0 picks a free
     * port, which baseUrl then reports.
     */
    private val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    private val random = SecureRandom()
    /**
     * One counter behind nextId for every kind of record, so ids never repeat across users,
     * orders, payments, incomes and the rest.
     */
    private var lastId = 1000
    private val state = Store()
    /**
     * Eleven digits starting with 1; matches() requires the whole string to fit.
     */
    private val mobileNumber = Regex("1\\d{10}")

    /**
     * Reads the port actually bound, so it is right even when the server was created with port 0.
     */
    val baseUrl get() = "http://127.0.0.1:${http.address.port}/"

    fun start() = apply {
        // Each request runs while holding this server's monitor, the same lock the @Synchronized
        // test hooks take. The in-memory state is therefore touched by one thread at a time.
        http.createContext("/") { ex -> synchronized(this) { exchange(ex) } }
        http.start()
    }

    /**
     * Stops at once, with no grace period for exchanges still in progress.
     */
    fun stop() = http.stop(0)

    /** The captcha last issued to [deviceId], for a test's own use. */
    @Synchronized fun captchaFor(deviceId: String): String? = state.captchas[deviceId]

    /** The SMS code last sent to [mobile], for a test's own use. */
    @Synchronized fun smsCodeFor(mobile: String): String? = state.smsCodes[mobile]

    /** The payment service's notice that the payment [tradeNo] went through. */
    @Synchronized fun notifyPaid(tradeNo: String) {
        // first throws NoSuchElementException when no unpaid payment has this trade number. A
        // second notice for the same trade therefore fails instead of crediting twice.
        val pay = state.payments.first { it.tradeNo == tradeNo && !it.paid }
        pay.paid = true
        // The payer must still be a user; first throws otherwise, after the payment is already
        // marked paid.
        val payer = state.users.first { it.idus == pay.idus }
        // kind comes from payment(). shop gives the payer role 1; mall moves the paid sub-orders
        // to state 2 and credits their rebate; charge marks top-ups as state 1 and credits their
        // commission.
        when (pay.kind) {
            "shop" -> payer.role = 1
            "mall" -> state.subOrders.filter { it.id in pay.ids }.forEach {
                // State 2 is one of the states order/back accepts and the state order/confirm
                // moves on to 9.
                it.state = 2
                credit(payer, "b2corderssub_6", it.fanli, it.id) { inc ->
                    inc.cproctn = it.cproctn; inc.colorsize = it.colorsize; inc.cproimg = it.cproimg
                    inc.numb = it.numb; inc.fanli = it.fanli; inc.paychannel = pay.paychannel; inc.state = it.state
                }
            }
            "charge" -> state.chargeOrders.filter { it.id in pay.ids }.forEach {
                it.state = 1; it.cresut = "充值成功"
                credit(payer, "norders_8", it.commission, it.id) { inc ->
                    inc.cmobile = it.cmobile; inc.ctn = it.ctn; inc.prolx = it.prolx; inc.cflresult = it.cresut
                }
            }
        }
    }

    /**
     * Credits the payer's inviter (tidus), not the payer. With no inviter, or an inviter id that
     * matches no user, nothing is recorded. Example: payer 1002, invited by 1001, amount 300: user
     * 1001's balance grows by 300 and one Income of this type is stored under a fresh id.
     */
    private fun credit(payer: User, type: String, amount: Int, ref: Int, fill: (Income) -> Unit) {
        val shop = state.users.firstOrNull { it.idus == payer.tidus } ?: return
        shop.balance += amount
        // fill copies the order's details onto the income before it is added.
        state.incomes += Income(type, nextId(), payer.idus, shop.idus, amount, ref).also(fill)
    }

    /**
     * Pre-increment: the first id is 1001, and lastId afterwards holds the id just handed out,
     * which saveAddress's answer relies on.
     */
    private fun nextId() = ++lastId

    private fun exchange(ex: HttpExchange) {
        try {
            // Raw path without its leading slash; route splits it at its last slash.
            val path = ex.requestURI.rawPath.trimStart('/')
            val body = JsonObject()
            // Query parameters go in first, so a body field of the same name overwrites them.
            ex.requestURI.rawQuery?.let { form(it, body) }
            val raw = ex.requestBody.readBytes().toString(Charsets.UTF_8)
            val type = ex.requestHeaders.getFirst("Content-Type").orEmpty()
            if (type.startsWith("application/json") && raw.isNotBlank()) {
                JsonParser.parseString(raw).asJsonObject.entrySet().forEach { body.add(it.key, it.value) }
            } else if (type.startsWith("application/x-www-form-urlencoded")) form(raw, body)
            // A field named json carries a JSON object whose keys are merged over everything else,
            // and the field itself is removed. A value that isn't a JSON object throws, which ends
            // in the 500 answer.
            body.remove("json")?.let { json ->
                JsonParser.parseString(json.asString).asJsonObject.entrySet().forEach { body.add(it.key, it.value) }
            }
            // Cookie headers are split on semicolons into name=value pairs. Pieces without = are
            // dropped, and associate keeps the last of duplicate names.
            val cookies = ex.requestHeaders["Cookie"].orEmpty().flatMap { it.split(';') }
                .map { it.trim().split('=', limit = 2) }.filter { it.size == 2 }.associate { it[0] to it[1] }
            val req = Req(path, body, cookies)
            // The captcha route answers with a PNG, not the JSON envelope. A request without
            // deviceid stores its code under an empty key.
            if (path == "APILogin/APP/captcha/index.jsp") {
                return reply(ex, "image/png", captcha(req.str("deviceid") ?: ""))
            }
            // Only Fail becomes the JSON envelope with its code and msg. Any other exception falls
            // to the outer catch and a plain-text 500.
            val answer = try {
                route(req)
            } catch (fail: Fail) {
                mapOf("code" to fail.code, "msg" to fail.message)
            }
            req.setCookie?.let { ex.responseHeaders.add("Set-Cookie", "$it; Path=/") }
            reply(ex, "application/json; charset=utf-8", gson.toJson(answer).toByteArray())
        } catch (e: Exception) {
            e.printStackTrace()
            reply(ex, "text/plain", (e.message ?: "error").toByteArray(), 500)
        }
    }

    /**
     * A piece without = gets an empty value. Keys and values are URL-decoded as UTF-8, so +
     * becomes a space, and addProperty lets the last of duplicate keys win.
     */
    private fun form(text: String, into: JsonObject) = text.split('&').filter { it.isNotEmpty() }.forEach {
        val pair = it.split('=', limit = 2)
        into.addProperty(URLDecoder.decode(pair[0], "UTF-8"), URLDecoder.decode(pair.getOrElse(1) { "" }, "UTF-8"))
    }

    /**
     * The length is sent before the body, so bytes must be complete here. Closing the stream with
     * use ends the exchange.
     */
    private fun reply(ex: HttpExchange, type: String, bytes: ByteArray, status: Int = 200) {
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    /**
     * Code 0 plus any extra top-level keys. Map plus keeps the right-hand side, so an extra key
     * named code, msg or data would replace the envelope's own.
     */
    private fun ok(data: Any?, vararg extra: Pair<String, Any?>) = mapOf("code" to 0, "msg" to "成功", "data" to data) + extra

    /**
     * msg is evaluated only when the check fails.
     */
    private fun need(condition: Boolean, code: Int = 1, msg: () -> String) {
        if (!condition) throw Fail(code, msg())
    }

    /**
     * A non-empty tk cookie wins over the -tk field. Users with an empty token, such as after
     * logout, are skipped, so no token value can match them.
     */
    private fun me(r: Req) = (r.cookies["tk"]?.takeIf { it.isNotEmpty() } ?: r.str("-tk"))
        ?.let { tk -> state.users.firstOrNull { it.tooken.isNotEmpty() && it.tooken == tk } }
    /**
     * Code -1 is the not-logged-in answer.
     */
    private fun user(r: Req) = me(r) ?: throw Fail(-1, "请先登录")

    /** A page of [list]: curr counts from 1 (0 is the first page too), nums items each. */
    private fun <T> page(r: Req, list: List<T>): List<T> {
        val nums = r.int("nums") ?: 15
        return list.drop((maxOf(r.int("curr") ?: 1, 1) - 1) * nums).take(nums)
    }

    /**
     * Wraps items as {all: {"id": item}} with string keys; associateBy keeps the last item when
     * two share an id.
     */
    private fun <T> keyed(items: List<T>, id: (T) -> Int) = mapOf("all" to items.associateBy { "${id(it)}" })

    /**
     * Routes whose last segment is a parameter are chosen by the part before it. Every other path
     * goes whole to the second route. Example: goods/sort/b2cpro_16 gives folder goods/sort and
     * arg b2cpro_16, and a path with no slash gives an empty folder.
     */
    private fun route(r: Req): Any? {
        val arg = r.path.substringAfterLast('/')
        return when (r.path.substringBeforeLast('/', "")) {
            "categories" -> ok(seed["categories"].asJsonArray.map { strip(it, "features") })
            "features" -> seed["categories"].asJsonArray.associate { "${it.obj["id"]}" to mapOf("data" to it.obj["features"]) }
            "goods/sort" -> ok(page(r, sortedGoods(arg)))
            "sales" -> mapOf("sub_data" to mapOf("b2cpro" to page(r, goods().filter { it["today"].asBoolean }.map(::goodsBean))))
            "feedback/list" -> user(r).let { u -> ok(page(r, state.feedback.filter { it.idus == u.idus }.reversed())) }
            "charge/products" -> ok(chargeProducts(arg).filter { r.int("prolx") == null || it.obj["prolx"].asInt == r.int("prolx") })
            "charge/orders" -> user(r).let { u ->
                ok(page(r, state.chargeOrders.filter { it.idus == u.idus && it.cmobile.contains(r.str("cmobile") ?: "") }.reversed()))
            }
            "shop/incomes" -> incomes(r, arg)
            "shop/withdrawals" -> user(r).let { u -> ok(page(r, state.withdrawals.filter { it.idus == u.idus }.reversed())) }
            else -> if (r.path.startsWith("lookinfo/")) lookInfo(r) else route(r, r.path)
        }
    }

    private fun route(r: Req, path: String): Any? = when (path) {
        "location" -> ok(mapOf("ad_info" to seed["location"]))
        "config/vip" -> ok(mapOf("5" to mapOf("data" to seed["vip"].obj["videos"].asJsonArray.associateBy { "${it.obj["values"]}" }),
            "1" to mapOf("data" to seed["vip"].obj["config"])))
        "static" -> when (r.str("apath")) {
            "/client/config/appupdate.json" -> ok(seed["appVersion"])
            "haoka/xinhaoba/static/json/product.json" ->
                ok(seed["simCards"].asJsonArray.map { strip(it, "numbers") }, "share" to seed["simShare"].asString)
            else -> throw Fail(404, "没有这个文件")
        }
        "banner" -> mapOf("1" to mapOf("data" to seed["banners"]))
        "goods/search" -> r.text("key", "搜索内容").let { key ->
            val features = seed["categories"].asJsonArray.flatMap { it.obj["features"].asJsonArray }
                .filter { it.obj["ctn"].asString == key }.map { it.obj["id"].asInt }
            // A good matches when its title and subtitle contain the key, or when its feature is
            // one whose title equals the key exactly.
            ok(page(r, goodsBeans().filter {
                "${it["ctn"].asString} ${it["csubctn"].asString}".contains(key) || it["idb2cfeature"].asInt in features
            }))
        }
        "goods/config" -> goods(r.str("jsonn")?.removePrefix("otherConfig_")?.toIntOrNull()).let {
            // jsonn of the form otherConfig_<id> picks the good. Any other value gives a null id
            // and the not-found Fail.
            mapOf("picData" to it["picData"], "editData" to it["editData"])
        }
        "goods/comments" -> ok(page(r, seed["comments"].asJsonArray.filter { it.obj["idb2cpro"].asInt == r.int("idb2cpro") }))
        "goods/rules" -> goods(r.int("idb2cpro")).let { g -> ok(g["rules"].asJsonArray.map { ruleBean(g, it.obj) }) }
        "collect/add" -> user(r).let { u ->
            val id = goods(r.int("idb2cpro"))["id"].asInt
            // Adding the same good twice changes nothing but still answers success.
            if (state.favourites.none { it.idus == u.idus && it.idb2cpro == id }) state.favourites += Favourite(nextId(), u.idus, id)
            ok(null)
        }
        "collect/data" -> user(r).let { u -> ok(mapOf("b2ccollect" to keyed(state.favourites.filter { it.idus == u.idus }) { it.id })) }
        "collect/list" -> user(r).let { u ->
            ok(mapOf("b2cpro" to mapOf("all" to state.favourites.filter { it.idus == u.idus }
                .associate { "${it.idb2cpro}" to goodsBean(goods(it.idb2cpro)) })))
        }
        "cart/add" -> addToCart(user(r), r.int("idb2ccolorsize"), r.int("numb") ?: 1)
        "cart/delete" -> user(r).let { u ->
            val line = state.cart.firstOrNull { it.idus == u.idus && it.rule["id"].asInt == r.int("tagId") }
            // tagId is matched against the line's rule id, not the line's own id.
            need(line != null) { "购物车中没有该商品" }
            // Each call removes one unit, and the line goes once its count reaches 0.
            if (--line!!.numb <= 0) state.cart.remove(line)
            ok(null)
        }
        "cart/list" -> user(r).let { u ->
            val lines = state.cart.filter { it.idus == u.idus }
            // Lists every rule of each good in the cart, not only the ones chosen, paired with the
            // good's id; distinct keeps a good with several lines from repeating.
            val sizes = lines.map { it.goods }.distinct().flatMap { g -> g["rules"].asJsonArray.map { it.obj to g["id"].asInt } }
            ok(mapOf("b2corderssub" to keyed(lines.map { cartBean(u, it) }) { it["id"] as Int },
                "b2ccolorsize" to mapOf("all" to sizes.associate { (rule, goodsId) ->
                    "${rule["id"]}" to mapOf("colorName" to rule["colorName"].asString, "id" to rule["id"].asInt, "idb2cpro" to goodsId)
                })))
        }
        "order/create" -> createOrder(user(r), r)
        "order/pay/alipay", "order/pay/wechat" -> payOrders(user(r), r, path.endsWith("alipay"))
        "order/list" -> user(r).let { u ->
            ok(mapOf("b2corderssub" to keyed(state.subOrders.filter {
                // A missing orderstate, or -99, lists every state. A missing search text matches
                // every title.
                it.idus == u.idus && (r.int("orderstate") ?: -99).let { s -> s == -99 || s == it.state } &&
                    it.cproctn.contains(r.str("search") ?: "")
            }) { it.id }))
        }
        "order/back" -> user(r).let { u ->
            val sub = state.subOrders.firstOrNull { it.idus == u.idus && it.id == r.int("tagId") }
            // Only the caller's own sub-order with that id qualifies.
            need(sub != null) { "订单不存在" }
            // Refunds are allowed only from state 2, set by notifyPaid, or 9, set by
            // order/confirm. Accepted refunds move to state 3 with the reason stored.
            need(sub!!.state == 2 || sub.state == 9) { "当前订单不能退款" }
            sub.state = 3; sub.crefund = r.str("crefund")
            ok(null)
        }
        "order/cancel" -> orderStep(user(r), r.int("orderid"), 6, 0, "订单不能取消").let { ok(null) }
        "order/confirm" -> orderStep(user(r), r.int("orderid"), 2, 9, "订单不能确认收货").let { ok("确认收货成功") }
        "order/detail" -> user(r).let { u ->
            val order = state.orders.firstOrNull { it.idus == u.idus && it.id == r.int("idb2corders") }
            // The order must belong to the caller; its sub-orders are then listed by order id
            // alone.
            need(order != null) { "订单不存在" }
            ok(mapOf("b2corderssub" to keyed(state.subOrders.filter { it.idb2corders == order!!.id }) { it.id },
                "b2corders" to keyed(listOf(order!!.address)) { order.id }))
        }
        "address/list" -> user(r).let { u -> ok(page(r, state.addresses.filter { it.idus == u.idus })) }
        "address/save" -> saveAddress(user(r), r)
        "address/delete" -> user(r).let { u ->
            need(state.addresses.removeIf { it.idus == u.idus && it.id == r.int("tagId") }) { "地址不存在" }
            // Answers the id that was removed.
            ok(r.int("tagId"))
        }
        "feedback/add" -> user(r).let { u ->
            val now = System.currentTimeMillis()
            // Created and modified times are the same instant.
            state.feedback += Feedback("${nextId()}", r.text("ctext", "反馈内容"), u.idchannel, now, now, u.idus)
            ok(null)
        }
        "account/sms" -> sendSms(r, true, when (r.str("apiName")) {
            "getSMSLogin", "getSMSReg" -> r.text("mb", "手机号")
            else -> throw Fail(1, "未知接口")
        })
        "account/post" -> when (r.str("apiName")) {
            "Login" -> {
                // The getui login type is refused outright; only SMS login gets through.
                need(r.str("loginType") != "getui") { "一键登录不可用，请使用短信登录" }
                val mobile = checkSms(r)
                // Code 4 tells the app that no account has this number.
                val u = state.users.firstOrNull { it.mobile == mobile } ?: throw Fail(4, "未找到相应账号，请注册")
                r.str("openid")?.let { u.openid = it }
                // The number's SMS code has already been used up by checkSms.
                session(r, u)
            }
            "Register" -> {
                val mobile = checkSms(r)
                // Code 3 marks an already registered number.
                need(state.users.none { it.mobile == mobile }, 3) { "该手机号已注册" }
                // An inviter id counts only when it names an existing user; otherwise the new user
                // has no inviter.
                val inviter = r.int("uuid")?.takeIf { id -> state.users.any { it.idus == id } }
                session(r, User(nextId(), mobile, inviter).also { it.openid = r.str("openid"); state.users += it })
            }
            else -> throw Fail(1, "未知接口")
        }
        "account/openid" -> ok(openid(r.text("code", "授权码")))
        "account/init" -> session(r, user(r))
        "account/bind-openid" -> user(r).let { u ->
            u.openid = openid(r.text("code", "授权码"))
            // The avatar address is built from the new openid.
            u.cgz = "http://mall.example/head/${u.openid}.png"
            ok(null)
        }
        "account/form" -> user(r).let { u ->
            when (r.str("apiName")) {
                "getSMSBind" -> sendSms(r, true, r.text("mb", "手机号"))
                "reBindMb" -> {
                    // The new number must carry a valid SMS code, which is used up, and must not
                    // belong to any user, including the caller.
                    val mobile = checkSms(r)
                    need(state.users.none { it.mobile == mobile }) { "该手机号已注册" }
                    u.mobile = mobile
                    ok(null)
                }
                else -> throw Fail(1, "未知接口")
            }
        }
        "account/info" -> user(r).let { u -> u.cnn = r.text("cnn", "姓名"); ok(u.cnn) }
        "account/userinfo" -> user(r).let { u ->
            ok(listOf(mapOf("cnn" to u.cnn, "ctn" to u.ctn, "id" to u.idus, "role" to u.role, "tidus" to u.tidus)),
                "sub_data" to mapOf("vs" to listOf(mapOf("cgz" to u.cgz, "id" to u.idus, "idus" to u.idus, "n4" to state.incomes.filter { it.fidus == u.idus }.sumOf { it.n4 })),
                    "uu" to listOf(mapOf("k" to "${state.users.count { it.tidus == u.idus }}")),
                    "tx" to listOf(mapOf("k" to state.withdrawals.filter { it.idus == u.idus && it.state == 3 }.sumOf { it.rmb }))))
        }
        "account/logout" -> { me(r)?.tooken = ""; r.setCookie = "tk="; ok(null) }
        "shop/info" -> user(r).let { u ->
            ok(mapOf("102" to seed["shopLevels"].obj["102"].deepCopy().obj.apply { if (u.margin >= 0) addProperty("lrn4", u.margin) }))
        }
        "shop/lirun" -> user(r).let { u ->
            need(u.role == 1) { "请先开通店铺" }
            // A missing or negative margin is refused. shop/info adds it as lrn4 only when it is 0
            // or more.
            u.margin = r.int("data")?.takeIf { it >= 0 } ?: throw Fail(1, "请输入价格")
            ok(null)
        }
        "shop/customers" -> user(r).let { u ->
            val customers = page(r, state.users.filter { it.tidus == u.idus })
            // Each customer's n4 in the list is always 0. The sums from incomes, by customer id,
            // come in sub_data's norders.
            ok(customers.map { mapOf("ctn" to it.ctn, "id" to it.idus, "tidus" to u.idus, "n4" to 0) },
                "sub_data" to mapOf("vs" to customers.map { mapOf("idus" to it.idus, "cgz" to it.cgz) },
                    "norders" to customers.map { c -> mapOf("idus" to c.idus, "n4" to state.incomes.filter { it.idus == c.idus }.sumOf { it.n4 }) }))
        }
        "shop/packets" -> user(r).let { u ->
            val taken = state.withdrawals.filter { it.idus == u.idus && it.state == 3 }
            // Only withdrawals in state 3, already taken, appear. Their price is the negated
            // amount.
            ok(mapOf("wx" to keyed(taken.map { mapOf("id" to it.id, "price" to -it.rmb, "wechat" to u.openid, "ctn" to "提现到微信") }) { it["id"] as Int },
                "co" to keyed(taken.map { mapOf("idpg" to it.id, "n4" to it.rmb) }) { it["idpg"] as Int }))
        }
        "shop/withdraw" -> user(r).let { u ->
            val amount = r.int("sqMoney") ?: 0
            // A missing sqMoney counts as 0 and is refused here.
            need(amount > 0) { "请勾选提现金额" }
            need(amount <= u.balance) { "余额不足" }
            // The balance drops at once. The record starts in state 2 until shop/take-money moves
            // it to 3.
            u.balance -= amount
            val now = System.currentTimeMillis()
            // The record is the answer, here and on taking it: the app's success path is an answer with data.
            ok(Withdrawal("wx", "${u.openid}", now, "提现", nextId(), u.idus, u.idchannel, 0, now, amount, 2).also { state.withdrawals += it })
        }
        "shop/take-money" -> user(r).let { u ->
            val w = state.withdrawals.firstOrNull { it.idus == u.idus && it.id == r.int("idhongbao") }
            // Only the caller's own withdrawal in state 2 can be taken.
            need(w != null && w.state == 2) { "该提现不可领取" }
            // Code -10 asks for a WeChat binding. Both checks run before anything changes.
            need(u.openid != null, -10) { "需要绑定微信" }
            w!!.state = 3; w.copid = u.openid!!; w.modifyd = System.currentTimeMillis()
            ok(w)
        }
        "shop/pay/wechat", "shop/pay/alipay" -> user(r).let { u ->
            val level = seed["shopLevels"].obj.entrySet().map { it.value.obj }.firstOrNull { it["id"].asInt == r.int("id") }
            // The level is looked up by its id field across all shopLevels entries, whatever their
            // keys.
            need(level != null) { "店铺等级不存在" }
            need(u.role != 1) { "店铺已开通" }
            // The shop opens only when notifyPaid hears of this payment; role 1 is set there.
            payment(u, "shop", listOf(level!!["id"].asInt), level["rmb"].asInt, path.endsWith("alipay"), level["ctn"].asString)
        }
        "charge/location" -> lookUp(r.text("mobile", "手机号"))
        "charge/sms" -> r.text("mobile", "手机号").let { mobile ->
            sendSms(r, false, mobile)
            ok(null, "mzData" to "${nextId()}".also { state.smsIds[mobile] = it })
        }
        "charge/pay/alipay", "charge/pay/wechat", "charge/pay/alipay-sms", "charge/pay/wechat-sms" -> payCharge(user(r), r, path)
        "card/orders" -> user(r).let { u -> ok(state.cardOrders.filter { it.idus == u.idus }.reversed()) }
        "card/list" -> ok(seed["simCards"].asJsonArray.filter { it.obj["ckey"].asString == r.str("ckey") }
            .flatMap { it.obj["numbers"].asJsonArray }.filter { n -> state.cardOrders.none { it.cmobile == n.asString } })
        "card/submit" -> submitCard(user(r), r)
        else -> throw Fail(404, "没有这个接口")
    }

    // --- account ---

    private fun captcha(deviceId: String): ByteArray {
        // Four random digits, replacing any captcha issued earlier to the same device.
        val code = (1..4).map { random.nextInt(10) }.joinToString("")
        state.captchas[deviceId] = code
        return CaptchaImage.png(code)
    }

    /** Checks the captcha of the request's device if [captcha], then texts a code to [mobile]. */
    private fun sendSms(r: Req, captcha: Boolean, mobile: String): Map<String, Any?> {
        // Checked first, so a malformed number never uses up a captcha.
        need(mobileNumber.matches(mobile)) { "手机号格式不正确" }
        if (captcha) {
            val device = r.str("deviceid")
            // A missing deviceid fails. The captcha is removed only after a match, so a wrong
            // guess leaves it usable.
            need(device != null && state.captchas[device] == r.str("captchaCode")) { "图形验证码错误" }
            state.captchas.remove(device)
        }
        // Six random digits, replacing any code sent earlier to the number.
        state.smsCodes[mobile] = (1..6).map { random.nextInt(10) }.joinToString("")
        return ok("验证码已发送至$mobile")
    }

    /** The number whose SMS code the request carries; the code is used up. */
    private fun checkSms(r: Req): String {
        val mobile = r.text("mb", "手机号")
        // Code 2. A number with no code pending never matches, even when smsCode is missing too.
        need(state.smsCodes[mobile] != null && state.smsCodes[mobile] == r.str("smsCode"), 2) { "短信验证码错误" }
        // Used up on success, so the same code can't log in or register twice.
        state.smsCodes.remove(mobile)
        return mobile
    }

    /**
     * The same code always maps to the same openid: "o" plus the first 27 hex digits of its MD5,
     * 28 characters in all.
     */
    private fun openid(code: String) = state.openids.getOrPut(code) { "o" + md5(code).take(27) }

    private fun session(r: Req, u: User): Map<String, Any?> {
        // A token is made once and then reused on every later login until logout empties it, so
        // several devices share one token.
        if (u.tooken.isEmpty()) u.tooken = md5("${u.idus}-${random.nextLong()}")
        r.setCookie = "tk=${u.tooken}"
        return ok(mapOf("code" to 0, "msg" to "", "openid" to u.openid, "name" to u.ctn, "moblie" to u.mobile,
            "idus" to "${u.idus}", "idchannel" to "${u.idchannel}", "tooken" to u.tooken, "headimg" to u.cgz, "role" to u.role,
            "shareLink" to "http://mall.example/client/downApp.html?uuid=${u.idus}", "shareTitle" to "邀请你一起开店",
            "shareContent" to "注册时填写邀请码 ${u.idus}"))
    }

    // --- catalogue ---

    private val JsonElement.obj get() = asJsonObject

    /**
     * Returns the seed tree's own objects, the same ones each call; the callers below copy them
     * before changing them.
     */
    private fun goods() = seed["goods"].asJsonArray.map { it.obj }
    private fun goods(id: Int?) = goods().firstOrNull { it["id"].asInt == id } ?: throw Fail(1, "商品不存在")
    /**
     * Deep-copies before removing keys, so the seed keeps them.
     */
    private fun strip(item: JsonElement, vararg keys: String) = item.deepCopy().obj.apply { keys.forEach { remove(it) } }
    /**
     * The list form of a good leaves out its rules, pictures, edit data and the today flag.
     */
    private fun goodsBean(g: JsonObject) = strip(g, "rules", "picData", "editData", "today")

    /**
     * Each known list key maps to one field and one direction, for example b2cpro_16 ascending
     * price and b2cpro_17 descending. The sorts are stable, so ties keep seed order, and an
     * unknown key gives Fail 404.
     */
    private fun sortedGoods(key: String) = goodsBeans().let { list ->
        when (key) {
            "b2cpro_13" -> list.sortedBy { it["shunxu"].asInt }
            "b2cpro_14" -> list.sortedByDescending { it["xiaoliang"].asInt }
            "b2cpro_15" -> list.sortedByDescending { it["created"].asLong }
            "b2cpro_16" -> list.sortedBy { it["price"].asInt }
            "b2cpro_17" -> list.sortedByDescending { it["price"].asInt }
            else -> throw Fail(404, "没有这个列表")
        }
    }

    private fun goodsBeans() = goods().map(::goodsBean)

    /**
     * Copies the rule, then adds the good's id, title and image and fixed values for the rest.
     */
    private fun ruleBean(g: JsonObject, rule: JsonObject) = rule.deepCopy().apply {
        addProperty("idb2cpro", g["id"].asInt); addProperty("ctn", g["ctn"].asString)
        addProperty("cimageSrc", g["cimageSrc"].asString); addProperty("csjbm", ""); addProperty("cspbm", "")
        addProperty("idus", -1); addProperty("isUs", 1); addProperty("ygnsl", 0)
    }

    /**
     * Searches every good's rules in seed order and returns the first good and rule with that id.
     */
    private fun rule(id: Int?): Pair<JsonObject, JsonObject> = goods().firstNotNullOfOrNull { g ->
        g["rules"].asJsonArray.map { it.obj }.firstOrNull { it["id"].asInt == id }?.let { g to it }
    } ?: throw Fail(1, "商品规格不存在")

    /**
     * The action names a key under chargeProducts in the seed; an unknown key gives Fail 404.
     */
    private fun chargeProducts(action: String) =
        seed["chargeProducts"].obj[action]?.asJsonArray?.toList() ?: throw Fail(404, "没有这个列表")

    private fun lookUp(mobile: String): Map<String, Any?> {
        need(mobileNumber.matches(mobile)) { "手机号格式不正确" }
        // The first segment whose prefix begins the number wins, so seed order decides between
        // overlapping prefixes.
        val segment = seed["numberSegments"].asJsonArray.map { it.obj }.firstOrNull { mobile.startsWith(it["prefix"].asString) }
        need(segment != null) { "未查到号码归属地" }
        val id = "${nextId()}"
        // This id is the mzData a later payCharge must send with the same number.
        state.lookups[id] = mobile
        val s = segment!!
        return ok(mapOf("moblie" to mobile, "supplier" to s["supplier"].asString, "area" to "${s["pro"].asString} ${s["city"].asString}",
            "city" to s["city"].asString, "pro" to s["pro"].asString, "from" to "", "lx" to s["lx"].asInt, "ifgd" to 0,
            "IsChange" to false, "llmonth" to "", "chongzhiHuaFei" to ""), "mzData" to id)
    }

    private fun lookInfo(r: Req): Map<String, Any?> {
        // The page is the path's last segment, defaulting to 1. The answer is always an empty,
        // finished list.
        val page = r.path.substringAfterLast('/').toIntOrNull() ?: 1
        return ok(mapOf("shareArticles" to mapOf("curPage" to page, "datas" to emptyList<Any>(), "offset" to 0, "over" to true,
            "pageCount" to 0, "size" to 20, "total" to 0)))
    }

    // --- cart and orders ---

    private fun addToCart(u: User, ruleId: Int?, numb: Int): Map<String, Any?> {
        // ruleId is a rule id; an unknown one gives the not-found Fail.
        val (g, rule) = rule(ruleId)
        // === compares identity. It works because rule() hands out the seed tree's own objects,
        // the same each call.
        val line = state.cart.firstOrNull { it.idus == u.idus && it.rule === rule }
        // The cart's count plus the new amount may not pass the rule's sl. Example: 3 in the cart,
        // sl 5, adding 3 gives 6 and is refused; a count of 0 or less is refused too.
        need(numb > 0 && (line?.numb ?: 0) + numb <= rule["sl"].asInt) { "库存不足" }
        if (line == null) state.cart += CartLine(nextId(), u.idus, g, rule, numb) else line.numb += numb
        return ok(null)
    }

    /**
     * total is price times count, for example 1990 × 2 = 3980. fanli is the good's per-unit value,
     * not multiplied.
     */
    private fun cartBean(u: User, line: CartLine): Map<String, Any?> {
        val price = line.rule["price"].asInt
        return mapOf("id" to line.id, "idus" to u.idus, "idb2cpro" to line.goods["id"].asInt, "idb2ccolorsize" to line.rule["id"].asInt,
            "colorsize" to line.rule["colorName"].asString, "cproctn" to line.goods["ctn"].asString,
            "cproimg" to line.goods["cimageSrc"].asString, "numb" to line.numb, "price" to price,
            "jhprice" to line.rule["jhprice"].asInt, "fanli" to line.goods["fanliprice"].asInt, "state" to 0, "total" to price * line.numb)
    }

    private fun createOrder(u: User, r: Req): Map<String, Any?> {
        // allPros must be a JSON array, sent in a JSON body or inside the json field. A plain form
        // value gives an empty list and the first check fails.
        val items = r.body["allPros"]?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.obj }.orEmpty()
        need(items.isNotEmpty()) { "请选择商品" }
        // Only the id of the address object is read, and it must name one of the caller's saved
        // addresses.
        val address = r.body["address"]?.takeIf { it.isJsonObject }?.let { a ->
            state.addresses.firstOrNull { it.idus == u.idus && it.id == a.obj["id"].asInt }
        }
        need(address != null) { "请添加地址" }
        val now = System.currentTimeMillis()
        // one order per item: the app pays a listed order by its idb2corders and that line's price
        val orders = items.map {
            // Each item's goodsid is looked up as a rule id.
            val (g, rule) = rule(it["goodsid"].asInt)
            val numb = it["cnum"].asInt
            // Each item is checked against stock alone, and nothing is deducted from stock here.
            need(numb in 1..rule["sl"].asInt) { "库存不足" }
            // Each order keeps its own copy of the address, with the recipient filled in as cname
            // and the contact as a number; a contact that isn't numeric gives a null mobile.
            val order = MallOrder(nextId(), u.idus, address!!.copy(cname = address.ctn, mobile = address.contact.toLongOrNull()))
            // Sub-orders start in state 6, which payOrders and order/cancel accept. Price and
            // rebate are per unit times count.
            order to SubOrder(nextId(), u.idus, g["id"].asInt, rule["id"].asInt, order.id, rule["price"].asInt * numb, numb,
                g["ctn"].asString, rule["colorName"].asString, g["cimageSrc"].asString, 6, now, g["fanliprice"].asInt * numb)
        }
        // Nothing is stored until every item has passed, so a failure partway leaves no orders
        // behind; only ids are spent.
        state.orders += orders.map { it.first }
        state.subOrders += orders.map { it.second }
        // Ids alternate order and sub-order, so two items give orders 1005 and 1007 with
        // sub-orders 1006 and 1008. Example answer: cOrderIdArr "1005,1007", cPriceArr
        // "3980,1990", orderId 1005.
        return ok(mapOf("goodsId" to orders[0].second.idb2cpro, "orderId" to orders[0].first.id,
            "cOrderIdArr" to orders.joinToString(",") { "${it.first.id}" }, "cPriceArr" to orders.joinToString(",") { "${it.second.price}" }))
    }

    /**
     * Moves every sub-order of the caller's order that sits in state from into state to: cancel
     * goes 6 to 0, confirm goes 2 to 9.
     */
    private fun orderStep(u: User, orderId: Int?, from: Int, to: Int, refusal: String) {
        val subs = state.subOrders.filter { it.idus == u.idus && it.idb2corders == orderId && it.state == from }
        need(subs.isNotEmpty()) { refusal }
        subs.forEach { it.state = to }
    }

    private fun payOrders(u: User, r: Req, alipay: Boolean): Map<String, Any?> {
        // allOrderNum holds order ids. An unparseable piece becomes null, which matches no order.
        val ids = r.text("allOrderNum", "订单").split(',').map { it.trim().toIntOrNull() }
        val subs = state.subOrders.filter { it.idus == u.idus && it.idb2corders in ids && it.state == 6 }
        // Each order holds one sub-order, so the counts must agree. A repeated or unpayable id
        // makes them differ.
        need(subs.isNotEmpty() && subs.size == ids.size) { "订单不可支付" }
        // copenId must equal the total in the smallest unit, for example 3980 for two lines of
        // 1990.
        need(subs.sumOf { it.price } == r.int("copenId")) { "支付金额不符" }
        return payment(u, "mall", subs.map { it.id }, subs.sumOf { it.price }, alipay, subs[0].cproctn)
    }

    /** Opens a payment with the chosen service; it completes when [notifyPaid] hears of it. */
    private fun payment(u: User, kind: String, ids: List<Int>, amount: Int, alipay: Boolean, subject: String): Map<String, Any?> {
        // The trade number is the kind plus a fresh id, for example charge_1012. paychannel 3
        // stands for Alipay and 1 for WeChat.
        val pay = Payment("${kind}_${nextId()}", u.idus, kind, ids, if (alipay) 3 else 1)
        state.payments += pay
        if (alipay) {
            // Amounts are kept in hundredths, so 3980 becomes "39.80".
            val content = gson.toJson(mapOf("out_trade_no" to pay.tradeNo, "total_amount" to "%.2f".format(amount / 100.0), "subject" to subject))
            // sign is the MD5 hex of the biz_content JSON; orderId is the first paid id.
            return ok(mapOf("payStr" to "app_id=mall&method=alipay.trade.app.pay&biz_content=$content&sign=${md5(content)}", "orderId" to ids[0]))
        }
        // The nonce is the first 16 hex digits of the trade number's MD5. The timestamp is in
        // seconds, and sign is the uppercased MD5 of trade number, nonce and time joined.
        val nonce = md5(pay.tradeNo).take(16)
        val time = System.currentTimeMillis() / 1000
        return ok(mapOf("appid" to "YOUR_WECHAT_APP_ID", "partnerid" to "mall", "prepayid" to pay.tradeNo, "noncestr" to nonce,
            "timestamp" to time, "package" to "Sign=WXPay", "sign" to md5("${pay.tradeNo}$nonce$time").uppercase(), "pay_data" to "", "Msg" to ""))
    }

    private fun payCharge(u: User, r: Req, path: String): Map<String, Any?> {
        val mobile = r.text("mobile", "手机号")
        // Searches every product list; productId is compared with the product id as text.
        val product = seed["chargeProducts"].obj.entrySet().flatMap { it.value.asJsonArray }.map { it.obj }
            .firstOrNull { "${it["id"].asInt}" == r.str("productId") }
        need(product != null) { "充值产品不存在" }
        // A video VIP goes to the account of the number typed: its screen looks no number up.
        need(product in chargeProducts("nproout_14") || state.lookups[r.str("mzData")] == mobile) { "请先查询号码归属地" }
        // The -sms routes also need the code sent by charge/sms together with that call's mzData,
        // sent here as codeId. The code is used up; the id stays.
        if (path.endsWith("-sms")) {
            need(state.smsIds[mobile] == r.str("codeId") && state.smsCodes[mobile] == r.str("smsCode"), 2) { "短信验证码错误" }
            state.smsCodes.remove(mobile)
        }
        val p = product!!
        val alipay = path.contains("alipay")
        // The order keeps the channel's payment code, 3 or 1, and the product's n4, which
        // notifyPaid credits as commission.
        val order = ChargeOrder(nextId(), u.idus, System.currentTimeMillis(), p["ctn"].asString, p["prolx"].asInt, p["rmb"].asInt,
            "${p["id"].asInt}", mobile, "${u.idchannel}", 0, "0", "待支付", "", p["ckey"].asString, if (alipay) 3 else 1, p["n4"].asInt)
        state.chargeOrders += order
        return payment(u, "charge", listOf(order.id), order.rmb, alipay, order.ctn)
    }

    private fun saveAddress(u: User, r: Req): Map<String, Any?> {
        // The five text fields are required. lx and citycode default to "0", and cityvalue falls
        // back to cituvalue and then to "0".
        val a = Address(0, u.idus, r.text("ctn", "收件人"), r.text("contact", "手机号"), r.text("caddress", "地区"),
            r.text("cdetai", "详细地址"), r.text("cpostcode", "编码"), r.str("lx") ?: "0", r.str("citycode") ?: "0",
            r.str("cityvalue") ?: r.str("cituvalue") ?: "0")
        // A missing tagId, or -1, adds a new address. Any other value replaces the caller's
        // address with that id in place, keeping the id.
        val tagId = r.int("tagId") ?: -1
        if (tagId == -1) {
            // lastId is this new address's id afterwards, since nothing else draws an id before
            // the answer.
            state.addresses += a.copy(id = nextId())
        } else {
            val index = state.addresses.indexOfFirst { it.idus == u.idus && it.id == tagId }
            need(index >= 0) { "地址不存在" }
            state.addresses[index] = a.copy(id = tagId)
        }
        // the screens' success handlers take a non-null answer: the saved address's id
        return ok(if (tagId == -1) lastId else tagId)
    }

    // --- shop ---

    private fun incomes(r: Req, type: String): Map<String, Any?> {
        // Checks the list type before the login check, so an unknown type fails even without a
        // session.
        need(type in listOf("norders_8", "b2corderssub_6", "co_8")) { "没有这个列表" }
        val u = user(r)
        // A blank idus lists incomes from every customer.
        val customer = r.str("idus")?.takeIf { it.isNotBlank() }
        return ok(page(r, state.incomes.filter { it.type == type && it.fidus == u.idus && (customer == null || "${it.idus}" == customer) }.reversed()))
    }

    private fun submitCard(u: User, r: Req): Map<String, Any?> {
        val card = seed["simCards"].asJsonArray.map { it.obj }.firstOrNull { it["ckey"].asString == r.str("ckey") }
        need(card != null) { "手机卡不存在" }
        // These fields are only checked for presence; their values are not kept, except cptel on
        // the income below.
        r.text("cidname", "姓名"); r.text("cidcard", "身份证号"); r.text("cptel", "联系电话"); r.text("cpdetail", "详细地址")
        val c = card!!
        val order = CardOrder(nextId(), u.idus, c["fln4"].asInt, c["ckey"].asString, r.str("cmobile") ?: "", System.currentTimeMillis(),
            "待审核", c["ctn"].asString, c["fln4"].asInt, u.tidus ?: 0, u.idchannel, 0, u.tidus ?: 0)
        state.cardOrders += order
        // Records a co_8 income for the inviter, if one exists, but unlike credit leaves the
        // inviter's balance unchanged.
        state.users.firstOrNull { it.idus == u.tidus }?.let { shop ->
            state.incomes += Income("co_8", nextId(), u.idus, shop.idus, c["fln4"].asInt, order.id).apply {
                cbpayid = r.str("cptel"); flstate = 0; state = 0
            }
        }
        return ok(order)
    }

    /**
     * Lowercase hex, two digits per byte, 32 characters; the text is encoded as UTF-8.
     */
    private fun md5(text: String) =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

    companion object {
        /** The port of the README's command; the app's setting api_base_url points at it. */
        const val PORT = 18080

        @JvmStatic
        fun main(args: Array<String>) {
            // The first argument, if any, is the port; a non-numeric one throws before the server
            // starts.
            val server = MallServer(args.firstOrNull()?.toInt() ?: PORT).start()
            println("mall stand-in listening on ${server.baseUrl}")
            // Blocks the main thread forever, so the process runs until it is killed.
            Thread.currentThread().join()
        }
    }
}
