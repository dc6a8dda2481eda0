package com.sky.leaf.mall.app.ext

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide

/** Loads the picture at [url] into this view. */
fun ImageView.loadImageUrl(url: String?) {
    Glide.with(this).load(url).into(this)
}

fun ImageView.loadImage(url: String?) = loadImageUrl(url)

@JvmName("loadImageOf")
fun loadImage(view: ImageView, url: String?) = view.loadImageUrl(url)

fun ImageView.imageUrl(url: String?) = loadImageUrl(url)

fun ImageView.loadGoodsImage(url: String?) = loadImageUrl(url)

fun ImageView.loadHeadImage(url: String?) = loadImageUrl(url)

fun ImageView.loadImageBytes(bytes: ByteArray?) {
    Glide.with(this).load(bytes).into(this)
}

/** Whether the Alipay app is on this device. */
fun Context.isAlipayInstalled() = packageManager.getLaunchIntentForPackage("com.eg.android.AlipayGphone") != null
