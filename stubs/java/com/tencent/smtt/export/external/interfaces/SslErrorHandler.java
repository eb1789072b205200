// Stand-in for Tencent X5 WebView (com.tencent.smtt): only the members this app calls, handed on to android.webkit.
package com.tencent.smtt.export.external.interfaces;

/** Decides a page load that ran into a certificate error. */
public interface SslErrorHandler {
    /** Stops loading the page. */
    void cancel();
}
