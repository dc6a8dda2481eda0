/*
 * Shows one SIM card's details from the "bean" argument: its cImg HTML goes into the WebView and
 * its barImg into an icon that opens cardSellFragment with the same bean. A spin animator is
 * created on that icon and started by a runnable posted one second later. The runnable reads the
 * animator through getSpinAnimator instead of holding it, so onDestroy can cancel and clear the
 * shared field and leave the delayed start with nothing to act on.
 */
package com.sky.leaf.mall.ui.fragment.simcard

import android.animation.ObjectAnimator
import android.graphics.Color
import android.os.Bundle
import com.sky.leaf.ext.nav
import com.sky.leaf.mall.R
import com.sky.leaf.mall.app.base.BaseFragment
import com.sky.leaf.mall.app.ext.home
import com.sky.leaf.mall.app.ext.imageUrl
import com.sky.leaf.mall.app.ext.navigateAction
import com.sky.leaf.mall.app.ext.onClick
import com.sky.leaf.mall.data.model.bean.ApiSimCardBean
import com.sky.leaf.mall.databinding.FragmentSimCardDetailBinding
import com.sky.leaf.mall.poster.CartSource
import com.sky.leaf.mall.viewmodel.state.MainViewModel
import com.sky.leaf.mall.widget.SpinAnimationHelper

class GetSimCardFragment : BaseFragment<MainViewModel, FragmentSimCardDetailBinding>() {

    // 保存动画引用用于生命周期管理
    private var spinAnimator: ObjectAnimator? = null

    // 获取动画实例（供Runnable访问）
    fun getSpinAnimator(): ObjectAnimator? = spinAnimator

    override fun onDestroy() {
        spinAnimator?.pause()
        spinAnimator?.cancel()
        // A spin still waiting to start finds no animator and stays unstarted.
        spinAnimator = null
        super.onDestroy()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Without a "bean" argument no content is loaded, no animator is created and no spin is
        // scheduled; only the toolbar is set up.
        arguments?.getParcelable<ApiSimCardBean>("bean")?.let { bean ->
            mDatabind.webView.loadData(CartSource.buildHtml(bean.cImg), "text/html; charset=utf-8", "UTF-8")
            // 加载图片
            mDatabind.iconImage.imageUrl(bean.barImg)
            mDatabind.iconImage.onClick {
                nav().navigateAction {
                    nav().navigate(R.id.cardSellFragment, Bundle().apply { putParcelable("bean", bean) })
                }
            }
            // The animator is only created here; starting it is left to the delayed SpinStarter.
            spinAnimator = SpinAnimationHelper.createSpinAnimator(mDatabind.iconImage)
            // 延迟启动动画
            mDatabind.iconImage.postDelayed(SpinStarter(bean, this), 1000)
        }
        setUiToolbar(mDatabind.toolbar.toolbar)
        mDatabind.toolbar.toolbar.home(this.getString(R.string.title_sim_price_desc), titleColor = Color.WHITE) {
            nav().popBackStack()
        }
    }

    /**
     * 启动动画的Runnable
     *
     * 直接在Runnable中访问fragment的animator属性
     */
    private class SpinStarter(
        private val bean: ApiSimCardBean,
        private val fragment: GetSimCardFragment
    ) : Runnable {
        override fun run() {
            // The repeat count is set when the spin starts, so the icon keeps turning until
            // onDestroy cancels it. The safe calls make both lines do nothing once the field has
            // been cleared.
            fragment.getSpinAnimator()?.repeatCount = ObjectAnimator.INFINITE
            fragment.getSpinAnimator()?.start()
        }
    }


}
