// Stand-in for AgentWeb (com.just.agentweb): only the members this app calls, built on android.webkit.WebView.
package com.just.agentweb;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;

import java.net.URISyntaxException;

/**
 * The client installed on AgentWeb's WebView: forwards page callbacks to the app's client, and
 * when unknown links are intercepted keeps links the WebView cannot load (other apps' schemes) away
 * from it, handling them as the open-other-page way says.
 */
public class DefaultWebClient extends android.webkit.WebViewClient {
    public enum OpenOtherPageWays {
        /** Ask the user before opening the link in another app. */
        ASK
    }

    private final android.webkit.WebViewClient delegate;
    private final OpenOtherPageWays ways;
    private final boolean interceptUnknownUrl;

    DefaultWebClient(android.webkit.WebViewClient delegate, OpenOtherPageWays ways, boolean interceptUnknownUrl) {
        this.delegate = delegate != null ? delegate : new android.webkit.WebViewClient();
        this.ways = ways;
        this.interceptUnknownUrl = interceptUnknownUrl;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        delegate.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        delegate.onPageFinished(view, url);
    }

    @Override
    @SuppressWarnings("deprecation")
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (delegate.shouldOverrideUrlLoading(view, url)) return true;
        String scheme = Uri.parse(url).getScheme();
        if (scheme == null || scheme.equalsIgnoreCase("http") || scheme.equalsIgnoreCase("https")
                || scheme.equalsIgnoreCase("about") || scheme.equalsIgnoreCase("data")
                || scheme.equalsIgnoreCase("file") || scheme.equalsIgnoreCase("javascript")) {
            return false;
        }
        if (!interceptUnknownUrl) return false;
        final Intent intent;
        try {
            intent = Intent.parseUri(url, scheme.equalsIgnoreCase("intent") ? Intent.URI_INTENT_SCHEME : 0);
        } catch (URISyntaxException e) {
            return true;
        }
        if (intent.getAction() == null) intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setComponent(null);
        final Context context = view.getContext();
        if (ways == OpenOtherPageWays.ASK) {
            new AlertDialog.Builder(context)
                    .setMessage("Open this link in another app?")
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            open(context, intent);
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
        } else {
            open(context, intent);
        }
        return true;
    }

    private static void open(Context context, Intent intent) {
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException | SecurityException ignored) {
            // No installed app handles the link; it stays unopened.
        }
    }
}
