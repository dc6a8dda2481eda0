/*
 * Shows the page named by the "url" intent extra inside the binding's container, under a toolbar
 * whose back button finishes the activity. AgentWeb is built with a default progress indicator and
 * settings that turn caching off. The activity forwards its pause, resume and destroy callbacks to
 * the AgentWeb lifecycle.
 */
package com.sky.leaf.mall.ui.activity

import android.os.Bundle
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.LinearLayout
import com.just.agentweb.AbsAgentWebSettings
import com.just.agentweb.AgentWeb
import com.just.agentweb.IAgentWebSettings
import com.sky.leaf.base.viewmodel.BaseViewModel
import com.sky.leaf.mall.app.base.BaseVbActivity
import com.sky.leaf.mall.app.ext.setBackClick
import com.sky.leaf.mall.databinding.ActivityChargeCenterBinding

class WebActivity : BaseVbActivity<BaseViewModel, ActivityChargeCenterBinding>() {

    private var agentWeb: AgentWeb? = null
    private var preAgentWeb: AgentWeb.PreAgentWeb? = null


    override fun initView(savedInstanceState: Bundle?) {
        // With no url extra this block is skipped, no web view is created, and agentWeb stays
        // null.
        intent.getStringExtra("url")?.let {
            preAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(mViewBind.container, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setAgentWebWebSettings(AgentWebSettings())
                .createAgentWeb()
                .ready()
            // go starts loading the URL and returns the AgentWeb whose lifecycle the overrides
            // below drive.
            agentWeb = preAgentWeb?.go(it)

        }

        mViewBind.includeToolbar.toolbar.setBackClick {
            finish()
        }
        setUiToolbar(mViewBind.includeToolbar.toolbar)

    }

    class AgentWebSettings : AbsAgentWebSettings() {

        override fun toSetting(webView: WebView?): IAgentWebSettings<*> {
            val toSetting = super.toSetting(webView)
            // LOAD_NO_CACHE sends every load to the network, so a page is never served from the
            // cache.
            toSetting.webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
            return toSetting
        }

        override fun bindAgentWebSupport(agentWeb: AgentWeb?) {


        }
    }

    override fun onDestroy() {
        // The safe calls make these hooks do nothing when no url was given.
        agentWeb?.webLifeCycle?.onDestroy()
        super.onDestroy()
    }

    override fun onPause() {

        agentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onResume() {
        agentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }

}
