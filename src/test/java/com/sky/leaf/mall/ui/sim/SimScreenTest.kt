package com.sky.leaf.mall.ui.sim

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

/** The SIM screens' tests: the share dialogs and the card images' host. */
    val imagesAsked = ArrayList<String>()

    /** Closes the share dialogs (they have no button of their own for it). */
    fun closeShareDialogs() {
        BaseDialog.getRunningDialogList().filterIsInstance<CustomDialog>().forEach { it.dismiss() }
        settle(500)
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
