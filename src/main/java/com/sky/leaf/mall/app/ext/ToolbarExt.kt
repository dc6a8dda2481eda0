package com.sky.leaf.mall.app.ext

import android.graphics.Color
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.sky.leaf.mall.R

/**
 * Sets up a screen's toolbar: [title] in [titleColor] (in the layout's centred toolbar_title when
 * there is one), the back icon [backIcon] (0 or less: the app's back arrow, null: none), the menu
 * [menuRes] (0 or less: none) and [onBack], run when the back icon is tapped.
 */
fun Toolbar.initToolbar(title: String = "", backIcon: Int? = R.drawable.ic_back, menuRes: Int = 0, titleColor: Int = Color.BLACK, onBack: () -> Unit = {}) {
    val titleView = findViewById<TextView>(R.id.toolbar_title)
    if (titleView != null) {
        titleView.text = title
        titleView.setTextColor(titleColor)
    } else {
        this.title = title
        setTitleTextColor(titleColor)
    }
    if (backIcon == null) navigationIcon = null
    else setNavigationIcon(if (backIcon > 0) backIcon else R.drawable.ic_back)
    if (menuRes > 0) {
        menu.clear()
        inflateMenu(menuRes)
    }
    setNavigationOnClickListener { onBack() }
}

@JvmName("initToolbarOf")
fun initToolbar(toolbar: Toolbar, title: String, onBack: () -> Unit) = toolbar.initToolbar(title, onBack = onBack)

fun Toolbar.setupToolbar(title: String = "", backIconRes: Int = R.drawable.ic_back, menuId: Int = 0, titleColor: Int = Color.BLACK, iconId: Int = backIconRes, onNavigationClick: () -> Unit = {}, backClick: () -> Unit = onNavigationClick) =
    initToolbar(title, iconId, menuId, titleColor, backClick)

fun Toolbar.initClose(title: String = "", backImg: Int = R.drawable.ic_back, titleColor: Int = Color.BLACK, navigationOnClick: () -> Unit = {}) =
    initToolbar(title, backImg, 0, titleColor, navigationOnClick)

fun Toolbar.home(title: String, titleColor: Int = Color.BLACK, onBack: () -> Unit) = initToolbar(title, titleColor = titleColor, onBack = onBack)

/** The title alone, for the tab pages, which have no way back. */
fun Toolbar.initTitle(title: String) = initToolbar(title, backIcon = null)

fun Toolbar.setToolbarTitle(title: String) = initToolbar(title, backIcon = null)

fun Toolbar.setBackClick(onBack: () -> Unit) = initToolbar(onBack = onBack)

fun setNavigationClick(toolbar: Toolbar, onBack: () -> Unit) = toolbar.initToolbar(onBack = onBack)
