// Stand-in for AgentWeb's IAgentWebSettings (com.just.agentweb): the settings of the WebView a page is shown in.
package com.just.agentweb;

import android.webkit.WebSettings;
import android.webkit.WebView;

public interface IAgentWebSettings<T extends WebSettings> {

    IAgentWebSettings<?> toSetting(WebView webView);

    T getWebSettings();
}
