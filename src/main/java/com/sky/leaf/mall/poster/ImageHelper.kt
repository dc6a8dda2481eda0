package com.sky.leaf.mall.poster

import android.graphics.Bitmap
import android.graphics.Color
import com.blankj.utilcode.util.ImageUtils
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter

object ImageHelper {

    /** A black-on-white QR code of [text], [width] by [height] pixels; null if it cannot be encoded. */
    fun createQrBitmap(text: String, width: Int, height: Int): Bitmap? = try {
        val hints = mapOf(EncodeHintType.CHARACTER_SET to "UTF-8", EncodeHintType.MARGIN to 1)
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height, hints)
        val pixels = IntArray(width * height) { if (matrix[it % width, it / width]) Color.BLACK else Color.WHITE }
        Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    } catch (e: WriterException) {
        null
    }

    /** Saves [bitmap] as a picture of the phone's album. */
    fun saveToAlbum(bitmap: Bitmap) {
        ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG)
    }
}
