// Stand-in for AgentWeb (com.just.agentweb): only the members this app calls, built on android.webkit.WebView.
package com.just.agentweb;

/** Page callbacks the app overrides; AgentWeb forwards the platform WebView's callbacks to it. */
public class WebViewClient extends android.webkit.WebViewClient {
}
