/*
 * Wires ViewPager2 pages and MagicIndicator tab rows. setupViewPager gives a pager a
 * FragmentStateAdapter over a fixed list of fragments and keeps them all alive.
 * setupMagicIndicator builds the tab titles and, when given a pager, binds the indicator to it, so
 * page changes move the highlight and taps turn pages, with onSelected fed from the pager's page
 * callback. Without a pager the tabs select themselves and call onSelected directly. The other
 * functions forward to these two under other names or argument sets.
 */
package com.sky.leaf.mall.app.ext

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.sky.leaf.mall.R
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/** Shows [fragments] as the pages of this pager, children of [fragment]; all pages stay alive, so each keeps its state. */
fun ViewPager2.setupViewPager(fragment: Fragment, fragments: List<Fragment>) {
    // The pages are children of [fragment], so their lifecycle follows it.
    adapter = object : FragmentStateAdapter(fragment) {
        override fun getItemCount() = fragments.size

        override fun createFragment(position: Int) = fragments[position]
    }
    // A limit equal to the page count covers every neighbour: with 5 pages the limit is 5, while
    // the farthest page is only 4 away.
    offscreenPageLimit = fragments.size
}

fun ViewPager2.initPager(fragment: Fragment, fragments: ArrayList<Fragment>) = setupViewPager(fragment, fragments)

fun ViewPager2.setupPager(fragment: Fragment, fragments: List<Fragment>) = setupViewPager(fragment, fragments)

fun ViewPager2.initFragments(fragment: Fragment, fragments: List<Fragment>) = setupViewPager(fragment, fragments)

/**
 * A row of [titles] tabs, the one at [index] selected first, in [selectedColor] when selected and
 * [normalColor] otherwise. With a pager the tabs follow its pages and a tap turns to that page;
 * without one a tap selects the tab. [onSelected] gets the index of each newly selected tab.
 */
fun MagicIndicator.setupMagicIndicator(
    vp: ViewPager2?,
    titles: List<String>,
    selectedColor: Int = ContextCompat.getColor(context, R.color.colorPrimary),
    normalColor: Int = ContextCompat.getColor(context, R.color.colorText1),
    index: Int = 0,
    textSize: Float = 16f,
    onSelected: (Int) -> Unit = {}
) {
    navigator = CommonNavigator(context).apply {
        isAdjustMode = true
        adapter = object : CommonNavigatorAdapter() {
            override fun getCount() = titles.size

            override fun getTitleView(context: Context, i: Int) = SimplePagerTitleView(context).apply {
                text = titles[i]
                // Qualified with this because the bare name inside apply is the parameter, not the
                // view's property.
                this.textSize = textSize
                this.selectedColor = selectedColor
                this.normalColor = normalColor
                setOnClickListener {
                    // With a pager the tap only turns the page; onSelected then arrives through
                    // the callback registered below, so it runs once per change.
                    if (vp != null) vp.currentItem = i
                    else {
                        // Without a pager nothing else moves the highlight, so the indicator is
                        // told directly before onSelected runs.
                        this@setupMagicIndicator.onPageSelected(i)
                        onSelected(i)
                    }
                }
            }
        }
    }
    if (vp != null) {
        ViewPagerHelper.bind(this, vp)
        // onSelected receives each page the pager selects, whether the change came from a tab tap
        // or from code.
        vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = onSelected(position)
        })
        vp.setCurrentItem(index, false)
    }
    // Highlights [index] in the indicator in both cases; this line itself does not call
    // onSelected.
    onPageSelected(index)
}

fun MagicIndicator.setupMagicIndicator(titles: List<String>, selectedColor: Int, normalColor: Int, index: Int, textSize: Float, onSelected: (Int) -> Unit) =
    setupMagicIndicator(null, titles, selectedColor, normalColor, index, textSize, onSelected)

/**
 * selectBackColor and noSelectBackColor become the titles' selected and normal text colours.
 */
fun MagicIndicator.initMagicIndicator(tabs: List<String>, selectBackColor: Int, noSelectBackColor: Int, selectTabIndex: Int, fontSize: Float, onSelected: (Int) -> Unit) =
    setupMagicIndicator(null, tabs, selectBackColor, noSelectBackColor, selectTabIndex, fontSize, onSelected)

/**
 * textSize is left at its default of 16f.
 */
fun MagicIndicator.bindViewPager(vp: ViewPager2, titles: List<String>, selectedColor: Int, normalColor: Int, index: Int, onPageSelected: (Int) -> Unit) =
    setupMagicIndicator(vp, titles, selectedColor, normalColor, index, onSelected = onPageSelected)

/**
 * Every other value takes its default: colorPrimary and colorText1, the first tab, 16f.
 */
fun MagicIndicator.bindMagicIndicator(vp: ViewPager2, titles: List<String>) = setupMagicIndicator(vp, titles)
