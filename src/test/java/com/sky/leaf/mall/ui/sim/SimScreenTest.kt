package com.sky.leaf.mall.ui.sim

import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.BaseDialog
import com.sky.leaf.mall.ui.ScreenTest
import com.sun.net.httpserver.HttpServer
import org.junit.After
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import javax.imageio.ImageIO

/** The SIM screens' tests: toasts, list dialogs, fields found by their hint, a shop-keeper, and the card images' host. */
abstract class SimScreenTest : ScreenTest() {
    private var imageHost: HttpServer? = null

    /** The paths the image host was asked for. */
    val imagesAsked = ArrayList<String>()

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** Picks [text] in the list of the list dialog on top. */
    fun pick(text: String) {
        val list = views(findText(text).rootView).filterIsInstance<AdapterView<*>>().first()
        val item = views(list).first { it is TextView && it.text.toString() == text }
        val position = list.getPositionForView(item)
        list.performItemClick(item, position, position.toLong())
        settle()
    }

    /** Closes the share dialogs (they have no button of their own for it). */
    fun closeShareDialogs() {
        BaseDialog.getRunningDialogList().filterIsInstance<CustomDialog>().forEach { it.dismiss() }
        settle(500)
    }

    /** Registers [phone] and opens its shop, paid by WeChat, as the open-shop screen does. */
    fun signUpShopKeeper(phone: String) {
        signUp(phone)
        openShop()
        signIn(phone)
    }

    /** Serves every image the app asks for (whatever its host) from this machine, as a small PNG. */
    fun serveImages() {
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()
        imageHost = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            createContext("/") { ex ->
                imagesAsked += ex.requestURI.toString()
                ex.sendResponseHeaders(200, png.size.toLong())
                ex.responseBody.use { it.write(png) }
            }
            start()
        }
        System.setProperty("http.proxyHost", "127.0.0.1")
        System.setProperty("http.proxyPort", "${imageHost!!.address.port}")
    }

    /** The image host goes away: image downloads fail. */
    fun stopServingImages() = imageHost?.stop(0)

    @After
    fun dropImageHost() {
        System.clearProperty("http.proxyHost")
        System.clearProperty("http.proxyPort")
        imageHost?.stop(0)
    }
}
