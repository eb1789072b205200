// Stand-in for Android Rich Editor (com.chinalwb.are): only the members this app calls.
package com.chinalwb.are.android.inner;

import android.os.Build;
import android.text.Spanned;

/** Hands HTML parsing on to android.text.Html. */
public class Html {

    public static final int FROM_HTML_MODE_COMPACT = android.text.Html.FROM_HTML_MODE_COMPACT;

    public static Spanned fromHtml(String source) {
        return fromHtml(source, android.text.Html.FROM_HTML_MODE_LEGACY);
    }

    @SuppressWarnings("deprecation")
    public static Spanned fromHtml(String source, int flags) {
        if (source == null) {
            source = "";
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return android.text.Html.fromHtml(source, flags);
        }
        return android.text.Html.fromHtml(source);
    }
}
