// Stand-in for AgentWeb's AbsAgentWebSettings (com.just.agentweb): the default WebView settings, open to subclasses.
package com.just.agentweb;

import android.webkit.WebSettings;
import android.webkit.WebView;

public abstract class AbsAgentWebSettings implements IAgentWebSettings<WebSettings> {

    private WebSettings webSettings;

    public AbsAgentWebSettings() {
    }

    @Override
    public IAgentWebSettings<?> toSetting(WebView webView) {
        // AgentWeb's own defaults also set caching, file access and a user agent; this stub sets
        // only these six.
        webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        return this;
    }

    @Override
    public WebSettings getWebSettings() {
        return webSettings;
    }

    final void bindAgentWeb(AgentWeb agentWeb) {
        bindAgentWebSupport(agentWeb);
    }

    protected abstract void bindAgentWebSupport(AgentWeb agentWeb);
}
