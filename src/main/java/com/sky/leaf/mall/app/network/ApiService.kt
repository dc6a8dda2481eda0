/*
 * Declares the mall backend's HTTP calls for Retrofit to implement: config and static files,
 * categories and goods, favourites, cart, orders and their payment, addresses, feedback, accounts,
 * the shop's customers and income, phone charges and cards. Almost every call is a suspend
 * function whose result is decoded into an ApiResponse envelope or, for a few, into a bare map the
 * caller reads by key. Requests carry one of three body kinds: a JsonObject serialized by the
 * converter, a RequestBody sent as built, or url-encoded form fields. The one exception, logout,
 * wraps a plain Call and enqueues it itself.
 */
package com.sky.leaf.mall.app.network

import com.google.gson.JsonObject
import com.sky.leaf.mall.data.model.bean.AlipayBean
import com.sky.leaf.mall.data.model.bean.ApiAddressResponse
import com.sky.leaf.mall.data.model.bean.ApiCashWithBean
import com.sky.leaf.mall.data.model.bean.ApiChargeMBResponse
import com.sky.leaf.mall.data.model.bean.ApiCustomerBean
import com.sky.leaf.mall.data.model.bean.ApiFeedBackBean
import com.sky.leaf.mall.data.model.bean.ApiIncomeBean
import com.sky.leaf.mall.data.model.bean.ApiLoginResponse
import com.sky.leaf.mall.data.model.bean.ApiMobileData
import com.sky.leaf.mall.data.model.bean.ApiResponse
import com.sky.leaf.mall.data.model.bean.ApiSimCardBean
import com.sky.leaf.mall.data.model.bean.AppVersionResponse
import com.sky.leaf.mall.data.model.bean.CategoryBean
import com.sky.leaf.mall.data.model.bean.ChargeOrderBean
import com.sky.leaf.mall.data.model.bean.GoodsBean
import com.sky.leaf.mall.data.model.bean.GoodsCommentBean
import com.sky.leaf.mall.data.model.bean.GoodsRuleBean
import com.sky.leaf.mall.data.model.bean.OrderBean
import com.sky.leaf.mall.data.model.bean.ShareResponse
import com.sky.leaf.mall.data.model.bean.SimCardMy
import com.sky.leaf.mall.data.model.bean.UserInfoBean
import com.sky.leaf.mall.data.model.pay.WeChatPayBean
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The mall backend's calls. Bodies are the view models' JSON maps with the common params merged in; the calls
 * whose callers pass a JSON string send it as the form field `json`; plain arguments go as form fields.
 */
interface ApiService {

    /**
     * A GET with no arguments; the data comes back as a key-value map rather than a bean.
     */
    @GET("location")
    suspend fun getLocation(): ApiResponse<Map<String, Any>>

    /**
     * Map values are declared nullable, so a key the server sends as null reads back as null.
     */
    @POST("config/vip")
    suspend fun getVipList(@Body body: JsonObject): ApiResponse<Map<String, Any?>>

    /** A static JSON file of the server, named by the body's apath. */
    @POST("static")
    suspend fun requestData(@Body body: JsonObject): ApiResponse<AppVersionResponse>

    /**
     * Shares the static path with requestData; the body's apath picks the file, and this
     * declaration decodes it as a list of SIM cards instead of a version response.
     */
    @POST("static")
    suspend fun getSimCardList(@Body body: JsonObject): ApiResponse<ArrayList<ApiSimCardBean>>

    /**
     * Returns the whole decoded body as a map, not an ApiResponse, so the caller reads the
     * envelope's keys itself; getCategoryTwo and getTodaySales do the same.
     */
    @POST("banner")
    suspend fun getBanner(@Body body: RequestBody): Map<String, Any?>

    /**
     * {jsonn} is replaced by the argument, which Retrofit URL-encodes because the annotation does
     * not set encoded.
     */
    @POST("categories/{jsonn}")
    suspend fun getCategories(@Path("jsonn") jsonn: String, @Body body: RequestBody): ApiResponse<ArrayList<CategoryBean>>

    @POST("features/{jsonn}")
    suspend fun getCategoryTwo(@Path("jsonn") jsonn: String, @Body body: RequestBody): Map<String, Any?>

    @POST("goods/sort/{jsonn}")
    suspend fun getGoodsBySorts(@Path("jsonn") jsonn: String, @Body body: RequestBody): ApiResponse<ArrayList<GoodsBean>>

    @POST("sales/{jsonn}")
    suspend fun getTodaySales(@Path("jsonn") jsonn: String, @Body body: RequestBody): Map<String, Any?>

    /** Goods whose name, sub-title or sub-category matches the body's key. */
    @POST("goods/search")
    suspend fun searchGoods(@Body body: JsonObject): ApiResponse<ArrayList<GoodsBean>>

    @POST("goods/config")
    suspend fun getOtherConfig(@Body params: JsonObject): Map<String, Any>

    @POST("goods/comments")
    suspend fun getComments(@Body params: JsonObject): ApiResponse<ArrayList<GoodsCommentBean>>

    @POST("goods/rules")
    suspend fun getGoodsRules(@Body params: JsonObject): ApiResponse<ArrayList<GoodsRuleBean>>

    @POST("collect/add")
    suspend fun addCollect(@Body params: JsonObject): ApiResponse<Any>

    @GET("collect/data")
    suspend fun getCollectData(): ApiResponse<Map<String, Any>>

    @GET("collect/list")
    suspend fun getCollectList(): ApiResponse<MutableMap<String, Any?>>

    /**
     * addUserCart and addCart post the same body type to the same cart/add path, so the two names
     * reach one endpoint.
     */
    @POST("cart/add")
    suspend fun addUserCart(@Body body: JsonObject): ApiResponse<Any>

    @POST("cart/add")
    suspend fun addCart(@Body params: JsonObject): ApiResponse<Any>

    /** Takes one off the cart line of the colour-size id tagId. */
    @POST("cart/delete")
    suspend fun deleteUserCart(@Body body: JsonObject): ApiResponse<Any>

    @POST("cart/list")
    suspend fun getCartList(@Body body: JsonObject): ApiResponse<Map<String, Any>>

    @POST("order/create")
    suspend fun mallToOrder(@Body body: JsonObject): ApiResponse<OrderBean>

    @FormUrlEncoded
    @POST("order/pay/alipay")
    suspend fun payGoodsAlipay(
        @Field("idchannel") idchannel: String, @Field("allOrderNum") allOrderNum: String,
        @Field("coutTadeNo") coutTadeNo: String, @Field("copenId") copenId: String,
        @Field("setPayMoney") setPayMoney: String
    ): ApiResponse<AlipayBean>

    @FormUrlEncoded
    @POST("order/pay/wechat")
    suspend fun payGoodsWechat(
        @Field("idchannel") idchannel: String, @Field("allOrderNum") allOrderNum: String,
        @Field("coutTadeNo") coutTadeNo: String, @Field("copenId") copenId: String,
        @Field("setPayMoney") setPayMoney: String
    ): ApiResponse<WeChatPayBean>

    /**
     * The order calls all post a JsonObject named channelParams; list and detail decode to maps,
     * while back, cancel and confirm decode to Any?.
     */
    @POST("order/list")
    suspend fun queryMallOrder(@Body channelParams: JsonObject): ApiResponse<Map<String, Any?>>

    @POST("order/back")
    suspend fun backOrder(@Body channelParams: JsonObject): ApiResponse<Any?>

    @POST("order/cancel")
    suspend fun cancelOrder(@Body channelParams: JsonObject): ApiResponse<Any?>

    @POST("order/confirm")
    suspend fun orderConfirmTake(@Body channelParams: JsonObject): ApiResponse<Any?>

    @POST("order/detail")
    suspend fun getMallOrderDetail(@Body channelParams: JsonObject): ApiResponse<Map<String, Any?>>

    /**
     * Retrofit matches parameters by annotation, so the body coming before the path value works;
     * entries of the returned list may be null.
     */
    @POST("charge/orders/{type}")
    suspend fun getChargeVirtualOrder(
        @Body channelParams: JsonObject, @Path("type") type: String
    ): ApiResponse<ArrayList<ChargeOrderBean?>>

    /**
     * A RequestBody is sent as built, with its own content type, unlike the JsonObject bodies the
     * converter serializes.
     */
    @POST("address/list")
    suspend fun getAddressList(@Body body: RequestBody): ApiResponse<ArrayList<ApiAddressResponse>>

    @POST("address/save")
    suspend fun saveAddress(@Body body: RequestBody): ApiResponse<Any>

    @POST("address/delete")
    suspend fun deleteAddress(@Body body: RequestBody): ApiResponse<Any>

    @POST("feedback/list/{type}")
    suspend fun getFeedbackList(@Path("type") type: String, @Body body: JsonObject): ApiResponse<ArrayList<ApiFeedBackBean>>

    /** text is the feedback text, already URL-encoded. */
    @POST("feedback/add")
    suspend fun addComplaint(@Query("ctext", encoded = true) text: String, @Body body: RequestBody): ApiResponse<Any?>

    /** Login and Register, by the body's apiName. */
    @POST("account/post")
    suspend fun postRequest(@Body body: JsonObject): ApiResponse<ApiLoginResponse>

    @POST("account/sms")
    suspend fun getSmsCode(@Body body: JsonObject): ApiResponse<Any>

    /**
     * The data is decoded as a plain string.
     */
    @POST("account/openid")
    suspend fun getOpenIdByCode(@Body body: JsonObject): ApiResponse<String>

    /**
     * Decodes to the same ApiLoginResponse as postRequest.
     */
    @POST("account/init")
    suspend fun login(@Body body: JsonObject): ApiResponse<ApiLoginResponse>

    @POST("account/bind-openid")
    suspend fun bindOpenid(@Body body: JsonObject): ApiResponse<Any?>

    @POST("account/userinfo")
    suspend fun getUserInfo(@Body body: JsonObject): ApiResponse<ArrayList<UserInfoBean>>

    /** getSMSBind and reBindMb, by apiName. */
    @FormUrlEncoded
    @POST("account/form")
    suspend fun postForm(@Field("json") json: String): ApiResponse<Any>

    /**
     * Same shape as postForm: the whole request is the one form field json.
     */
    @FormUrlEncoded
    @POST("account/info")
    suspend fun postInfo(@Field("json") json: String): ApiResponse<Any>

    /**
     * Not suspend: it returns a Call, which logout below enqueues rather than awaits.
     */
    @POST("account/logout")
    fun logoutCall(): Call<ApiResponse<Any?>>

    /** Ends the session on the server; called from a click listener, so it does not wait for the answer. */
    fun logout() = logoutCall().enqueue(object : Callback<ApiResponse<Any?>> {
        // Both callbacks are empty, so the server's answer and any network failure are dropped.
        override fun onResponse(call: Call<ApiResponse<Any?>>, response: Response<ApiResponse<Any?>>) {}
        override fun onFailure(call: Call<ApiResponse<Any?>>, t: Throwable) {}
    })

    /**
     * Both path values are Ints written as decimal text; id 7 and page 2 request lookinfo/7/2.
     */
    @GET("lookinfo/{id}/{page}")
    suspend fun getLookInfo(@Path("id") id: Int, @Path("page") page: Int): ApiResponse<ShareResponse>

    @POST("shop/info")
    suspend fun getOpenShopInfo(@Body body: JsonObject): ApiResponse<Map<String, Any>>

    /**
     * The Int goes as its decimal text, so 15 is sent as data=15.
     */
    @FormUrlEncoded
    @POST("shop/lirun")
    suspend fun setLiRun(@Field("data") data: Int): ApiResponse<Any>

    @POST("shop/customers")
    suspend fun getCustomerList(@Body body: JsonObject): ApiResponse<ArrayList<ApiCustomerBean>>

    /**
     * The type string becomes the last path segment, as in getWithdrawRecords and getFeedbackList.
     */
    @POST("shop/incomes/{type}")
    suspend fun getIncomeList(@Path("type") type: String, @Body body: JsonObject): ApiResponse<ArrayList<ApiIncomeBean>>

    /**
     * Each value of the data map stays a raw JsonObject for the caller to read.
     */
    @POST("shop/packets")
    suspend fun getPackMoneyList(@Body body: JsonObject): ApiResponse<Map<String, JsonObject>>

    @POST("shop/withdraw")
    suspend fun submitWithdraw(@Body body: JsonObject): ApiResponse<Any>

    @POST("shop/withdrawals/{type}")
    suspend fun getWithdrawRecords(@Path("type") type: String, @Body body: JsonObject): ApiResponse<ArrayList<ApiCashWithBean>>

    @POST("shop/take-money")
    suspend fun submitTakeMoney(@Body body: JsonObject): ApiResponse<Any>

    /**
     * id is sent as a form field; submitAlipayPay takes the same id and decodes an AlipayBean
     * instead.
     */
    @FormUrlEncoded
    @POST("shop/pay/wechat")
    suspend fun submitWechatPay(@Field("id") id: Int): ApiResponse<WeChatPayBean>

    @FormUrlEncoded
    @POST("shop/pay/alipay")
    suspend fun submitAlipayPay(@Field("id") id: Int): ApiResponse<AlipayBean>

    /**
     * {action} fills the last segment of charge/products; the body carries the rest of the query.
     */
    @POST("charge/products/{action}")
    suspend fun queryChargeList(@Path("action") action: String, @Body params: JsonObject): ApiResponse<ArrayList<ApiChargeMBResponse>>

    @FormUrlEncoded
    @POST("charge/location")
    suspend fun queryMobileLocation(
        @Field("mobile") mobile: String, @Field("proType") proType: Int, @Field("idchannel") idchannel: String
    ): ApiResponse<ApiMobileData>

    /**
     * The pay calls below come in pairs: the -sms variants send the same mobile, productId and
     * mzData plus smsCode and codeId.
     */
    @FormUrlEncoded
    @POST("charge/sms")
    suspend fun sendSms(@Field("mobile") mobile: String, @Field("productId") productId: String): ApiResponse<Any?>

    @FormUrlEncoded
    @POST("charge/pay/alipay")
    suspend fun payByAlipay(
        @Field("mobile") mobile: String, @Field("productId") productId: String, @Field("mzData") mzData: String
    ): ApiResponse<AlipayBean>

    @FormUrlEncoded
    @POST("charge/pay/alipay-sms")
    suspend fun payByAlipaySms(
        @Field("mobile") mobile: String, @Field("productId") productId: String, @Field("mzData") mzData: String,
        @Field("smsCode") smsCode: String, @Field("codeId") codeId: String
    ): ApiResponse<AlipayBean>

    /**
     * Same fields as payByAlipay; the data decodes to a WeChatPayBean.
     */
    @FormUrlEncoded
    @POST("charge/pay/wechat")
    suspend fun payByWechat(
        @Field("mobile") mobile: String, @Field("productId") productId: String, @Field("mzData") mzData: String
    ): ApiResponse<WeChatPayBean>

    @FormUrlEncoded
    @POST("charge/pay/wechat-sms")
    suspend fun payByWechatSms(
        @Field("mobile") mobile: String, @Field("productId") productId: String, @Field("mzData") mzData: String,
        @Field("smsCode") smsCode: String, @Field("codeId") codeId: String
    ): ApiResponse<WeChatPayBean>

    /**
     * Like account/form, the request is a single json form field; the data is a list of SimCardMy.
     */
    @FormUrlEncoded
    @POST("card/orders")
    suspend fun getCardOrders(@Field("json") json: String): ApiResponse<ArrayList<SimCardMy>>

    @FormUrlEncoded
    @POST("card/list")
    suspend fun getCards(@Field("json") json: String): ApiResponse<ArrayList<String>>

    /**
     * The data is typed Any, so this declaration gives its content no shape.
     */
    @FormUrlEncoded
    @POST("card/submit")
    suspend fun submitCardInfo(@Field("json") json: String): ApiResponse<Any>
}
