// Stand-in for AgentWeb (com.just.agentweb): only the members this app calls, built on android.webkit.WebView.
package com.just.agentweb;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

/** A platform WebView placed in a parent view, with its lifecycle and JavaScript helpers. */
public final class AgentWeb {
    public enum SecurityType {
        /** Nothing to check here: this stand-in adds no JavaScript interfaces to the page. */
        STRICT_CHECK
    }

    private final WebView webView;
    private final View root;

    private AgentWeb(WebView webView, View root) {
        this.webView = webView;
        this.root = root;
    }

    public static AgentBuilder with(Fragment fragment) {
        return new AgentBuilder(fragment);
    }

    /**
     * This does nothing here, because createAgentWeb has already built the WebView and added it to
     * the parent. In AgentWeb, ready is the step that sets the view up.
     */
    public AgentWeb ready() {
        return this;
    }

    public AgentWeb go(String url) {
        webView.loadUrl(url);
        return this;
    }

    public WebCreator getWebCreator() {
        return new WebCreator();
    }

    public JsAccessEntrace getJsAccessEntrace() {
        return new JsAccessEntrace();
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle();
    }

    public void clearWebCache() {
        webView.clearCache(true);
    }

    public final class WebCreator {
        public WebView getWebView() {
            return webView;
        }
    }

    public final class JsAccessEntrace {
        /** Calls a JavaScript function of the page by name, without arguments. */
        public void quickCallJs(String method) {
            webView.loadUrl("javascript:" + method + "()");
        }
    }

    public final class WebLifeCycle {
        public void onResume() {
            webView.onResume();
        }

        /**
         * Only this WebView pauses here. AgentWeb's lifecycle also calls pauseTimers and
         * resumeTimers, which act on every WebView in the process.
         */
        public void onPause() {
            webView.onPause();
        }

        public void onDestroy() {
            webView.stopLoading();
            ViewGroup parent = (ViewGroup) root.getParent();
            if (parent != null) parent.removeView(root);
            webView.destroy();
        }
    }

    public static final class AgentBuilder {
        private final Fragment fragment;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private boolean indicator;
        private android.webkit.WebViewClient client;
        private DefaultWebClient.OpenOtherPageWays ways;
        private boolean interceptUnknownUrl;

        private AgentBuilder(Fragment fragment) {
            this.fragment = fragment;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        /** Shows a thin progress bar over the top of the page while it loads. */
        public AgentBuilder useDefaultIndicator() {
            indicator = true;
            return this;
        }

        public AgentBuilder setSecurityType(SecurityType type) {
            return this;
        }

        public AgentBuilder setWebViewClient(WebViewClient client) {
            this.client = client;
            return this;
        }

        public AgentBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            this.ways = ways;
            return this;
        }

        /** Keeps links of schemes the WebView cannot load away from it. */
        public AgentBuilder interceptUnkownUrl() {
            interceptUnknownUrl = true;
            return this;
        }

        /** Creates the WebView, with JavaScript and DOM storage on, and adds it to the parent. */
        public AgentWeb createAgentWeb() {
            Context context = fragment.getActivity() != null ? fragment.getActivity() : parent.getContext();
            WebView webView = new WebView(context);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            webView.setWebViewClient(new DefaultWebClient(client, ways, interceptUnknownUrl));
            FrameLayout container = new FrameLayout(context);
            container.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (indicator) {
                final ProgressBar progress = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
                progress.setMax(100);
                int height = (int) (3 * context.getResources().getDisplayMetrics().density + 0.5f);
                container.addView(progress, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
                webView.setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onProgressChanged(WebView view, int newProgress) {
                        progress.setProgress(newProgress);
                        progress.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
                    }
                });
            }
            parent.addView(container, layoutParams);
            return new AgentWeb(webView, container);
        }
    }
}
