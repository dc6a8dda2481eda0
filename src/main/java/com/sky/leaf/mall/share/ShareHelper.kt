/*
 * Each public method turns its input into a Bitmap (from JPEG bytes, from a drawable resource, or
 * as given) and a scene. It then calls shareUrl or shareImage, which build the WXMediaMessage.
 * Both end in send, which scales the thumbnail, registers the app and sends the request. No state
 * is kept between calls.
 */
package com.sky.leaf.mall.share

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * Shares to WeChat, to a friend or to the moments: a link card (title, description and a
 * thumbnail) or a picture. Each call answers whether WeChat took the request; without WeChat on
 * the device it does not, and nothing is sent.
 */
object ShareHelper {

    private const val APP_ID = "YOUR_WECHAT_APP_ID"

    /**
     * The scene for a chat with a friend; CIRCLE is the moments timeline.
     */
    private const val FRIEND = SendMessageToWX.Req.WXSceneSession

    private const val CIRCLE = SendMessageToWX.Req.WXSceneTimeline

    /**
     * If the bytes cannot be decoded, decodeByteArray gives null and the link is shared without a
     * thumbnail.
     */
    fun shareUrlToFriend(activity: Activity, url: String, title: String, desc: String, image: ByteArray?) =
        shareUrl(activity, url, title, desc, image?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }, FRIEND)

    fun shareUrlToCircle(activity: Activity, url: String, title: String, desc: String, image: ByteArray?) =
        shareUrl(activity, url, title, desc, image?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }, CIRCLE)

    fun shareSimToFriend(activity: Activity, url: String, title: String, desc: String, imageRes: Int) =
        shareUrl(activity, url, title, desc, BitmapFactory.decodeResource(activity.resources, imageRes), FRIEND)

    fun shareSimToCircle(activity: Activity, url: String, title: String, desc: String, imageRes: Int) =
        shareUrl(activity, url, title, desc, BitmapFactory.decodeResource(activity.resources, imageRes), CIRCLE)

    fun shareBytesToFriend(activity: Activity, jpeg: ByteArray) =
        shareImage(activity, BitmapFactory.decodeByteArray(jpeg, 0, jpeg.size), FRIEND)

    fun shareBytesToCircle(activity: Activity, jpeg: ByteArray) =
        shareImage(activity, BitmapFactory.decodeByteArray(jpeg, 0, jpeg.size), CIRCLE)

    /**
     * Always shares to a friend; there is no moments variant of this method.
     */
    fun share(activity: Activity, bitmap: Bitmap) = shareImage(activity, bitmap, FRIEND)

    private fun shareUrl(activity: Activity, url: String, title: String, desc: String, thumb: Bitmap?, scene: Int) =
        send(activity, WXMediaMessage(WXWebpageObject(url)).also {
            it.title = title
            it.description = desc
        }, thumb, scene)

    /**
     * The same bitmap is both the shared picture and, scaled down in send, its thumbnail.
     */
    private fun shareImage(activity: Activity, image: Bitmap, scene: Int) =
        send(activity, WXMediaMessage(WXImageObject(image)), image, scene)

    /**
     * The thumbnail keeps its aspect ratio. A 600×400 image becomes 150×100, and a 1000×5 one
     * would give a height of 0, so maxOf raises it to 1.
     */
    private fun send(activity: Activity, message: WXMediaMessage, thumb: Bitmap?, scene: Int): Boolean {
        // WeChat takes only a small thumbnail: 150 px wide.
        thumb?.let { message.setThumbImage(Bitmap.createScaledBitmap(it, 150, maxOf(1, 150 * it.height / it.width), true)) }
        // A new API object is created and registered on every call, so nothing has to be set up
        // before the first share.
        val api = WXAPIFactory.createWXAPI(activity, APP_ID, true)
        api.registerApp(APP_ID)
        // The result only says whether WeChat accepted the request, not whether the user finished
        // sharing.
        return api.sendReq(SendMessageToWX.Req().also {
            it.message = message
            it.scene = scene
        })
    }
}
