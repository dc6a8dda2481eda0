/*
 * Checks that ImageHelper.createQrBitmap encodes a link into a 300×240 bitmap that ZXing's
 * QRCodeReader decodes back to the same text.
 */
package com.sky.leaf.mall.poster

import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PosterPayTest {

    @Test
    fun thePosterQrCodeReadsBackAsTheSharedLink() {
        val link = "http://mall.example/client/downApp.html?uuid=42"
        val bitmap = ImageHelper.createQrBitmap(link, 300, 240)!!
        // getPixels with a stride of 300 fills the ARGB array row by row, the layout
        // RGBLuminanceSource reads with the same width and height.
        val pixels = IntArray(300 * 240).also { bitmap.getPixels(it, 0, 300, 0, 0, 300, 240) }
        val image = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(300, 240, pixels)))
        assertEquals(link, QRCodeReader().decode(image).text)
    }
}
