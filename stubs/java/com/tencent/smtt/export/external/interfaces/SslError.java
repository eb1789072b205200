// Stand-in for Tencent X5 WebView (com.tencent.smtt): only the members this app calls, handed on to android.webkit.
package com.tencent.smtt.export.external.interfaces;

/** The certificate error a page load ran into (the app only receives it). */
public interface SslError {
}
