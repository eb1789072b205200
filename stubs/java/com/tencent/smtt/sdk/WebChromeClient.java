// Stand-in for Tencent X5 WebView (com.tencent.smtt): only the members this app calls, handed on to android.webkit.
package com.tencent.smtt.sdk;

/** Browser-chrome callbacks of a WebView; the defaults do nothing. */
public class WebChromeClient {
    public void onReceivedTitle(WebView view, String title) {
    }
}
