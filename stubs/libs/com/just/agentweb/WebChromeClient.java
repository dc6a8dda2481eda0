// Stand-in for AgentWeb's WebChromeClient (com.just.agentweb): the platform chrome client under AgentWeb's name.
package com.just.agentweb;

public class WebChromeClient extends android.webkit.WebChromeClient {

    public WebChromeClient() {
    }
}
