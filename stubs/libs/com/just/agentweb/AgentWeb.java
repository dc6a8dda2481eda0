// Stand-in for AgentWeb (com.just.agentweb), which no registry serves: hands the page to a plain android.webkit.WebView.
package com.just.agentweb;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

public final class AgentWeb {

    private final WebView webView;
    private final WebLifeCycle webLifeCycle;

    private AgentWeb(WebView webView) {
        this.webView = webView;
        this.webLifeCycle = new WebLifeCycle(webView);
    }

    /**
     * This stub ignores the activity, and the WebView takes its context from the parent given
     * later, whereas AgentWeb keeps the activity it is given.
     */
    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder();
    }

    public static AgentBuilder with(Fragment fragment) {
        return new AgentBuilder();
    }

    public WebLifeCycle getWebLifeCycle() {
        return webLifeCycle;
    }

    public static final class AgentBuilder {
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private IAgentWebSettings<?> settings;
        private WebChromeClient chromeClient;

        AgentBuilder() {
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return new IndicatorBuilder(this);
        }
    }

    public static final class IndicatorBuilder {
        private final AgentBuilder builder;

        IndicatorBuilder(AgentBuilder builder) {
            this.builder = builder;
        }

        /** The stand-in draws no progress indicator over the page. */
        public CommonBuilder useDefaultIndicator() {
            return new CommonBuilder(builder);
        }
    }

    public static final class CommonBuilder {
        private final AgentBuilder builder;

        CommonBuilder(AgentBuilder builder) {
            this.builder = builder;
        }

        public CommonBuilder setAgentWebWebSettings(IAgentWebSettings<?> settings) {
            builder.settings = settings;
            return this;
        }

        public CommonBuilder setWebChromeClient(WebChromeClient chromeClient) {
            builder.chromeClient = chromeClient;
            return this;
        }

        /** Creates the WebView and puts it into the parent. */
        public PreAgentWeb createAgentWeb() {
            Context context = builder.parent.getContext();
            WebView webView = new WebView(context);
            // Links open in this WebView rather than in another app.
            webView.setWebViewClient(new WebViewClient());
            if (builder.chromeClient != null) {
                webView.setWebChromeClient(builder.chromeClient);
            }
            // The WebView goes straight into the parent, whereas AgentWeb wraps it in a layout of
            // its own together with its progress indicator.
            builder.parent.addView(webView, builder.layoutParams);
            return new PreAgentWeb(new AgentWeb(webView), builder.settings);
        }
    }

    public static final class PreAgentWeb {
        private final AgentWeb agentWeb;
        private final IAgentWebSettings<?> settings;
        private boolean ready;

        PreAgentWeb(AgentWeb agentWeb, IAgentWebSettings<?> settings) {
            this.agentWeb = agentWeb;
            this.settings = settings;
        }

        /** Applies the web settings to the WebView. */
        public PreAgentWeb ready() {
            if (!ready) {
                ready = true;
                IAgentWebSettings<?> applied = settings != null ? settings : new AbsAgentWebSettings() {
                    @Override
                    protected void bindAgentWebSupport(AgentWeb agentWeb) {
                    }
                };
                applied.toSetting(agentWeb.webView);
                if (applied instanceof AbsAgentWebSettings) {
                    ((AbsAgentWebSettings) applied).bindAgentWeb(agentWeb);
                }
            }
            return this;
        }

        public AgentWeb go(String url) {
            ready();
            if (url != null && !url.isEmpty()) {
                agentWeb.webView.loadUrl(url);
            }
            return agentWeb;
        }
    }
}
