/*
 * Shows a web page at a fixed route on the app's H5 domain inside an X5 WebView from the Tencent
 * smtt SDK. That WebView is created in code and added to the ll2 container. The title bar back
 * button and the hardware back key both step back through the page history, and they finish the
 * activity when there is no history left. A new intent loads its URI only when the scheme and host
 * match the H5 domain. While a page loads, a loading dialog is shown, and the page's title is
 * shown, shortened, in the title bar.
 */
package com.beldenix.www.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.beldenix.www.R;
import com.beldenix.www.app.AppConstants;
import com.beldenix.www.app.view.dialog.DialogUtils;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * The raw BaseActivity type and the empty setupActivityComponent mean no presenter is injected for
 * this screen.
 */
public class QueryHelperActivity extends BaseActivity {
    ImageView titleBack;
    TextView titleName;
    TextView titleRightText;
    ImageView titleRightImg;
    LinearLayout ll;
    FrameLayout ll2;
     private WebView mWebView;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_query_helper;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The WebView is created with the activity context and fills ll2. Its clients are attached
        // before the first loadUrl, so the first page also gets the loading dialog and the title
        // update.
        mWebView=new WebView(QueryHelperActivity.this,null);
        ll2.addView(mWebView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        mWebView.setWebViewClient(mWebViewClient2);
        mWebView.setWebChromeClient(mWebChromeClient2);

        WebSettings webSetting = mWebView.getSettings();
        webSetting.setAllowFileAccess(true);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSetting.setUseWideViewPort(true);
        webSetting.setSupportMultipleWindows(false);
        //不使用本地缓存
        webSetting.setAppCacheEnabled(false);
        webSetting.setDomStorageEnabled(true);
        webSetting.setJavaScriptEnabled(true);
        webSetting.setGeolocationEnabled(true);
        // Geolocation data goes in the app-private directory "geolocation", and mode 0 is
        // Context.MODE_PRIVATE.
        webSetting.setGeolocationDatabasePath(this.getDir("geolocation", 0)
                .getPath());
        webSetting.setPluginState(WebSettings.PluginState.ON_DEMAND);
          mWebView.loadUrl(getUrl());
    }

    /**
     * Called by the view binding for title_back. It goes one page back if it can, and otherwise
     * closes the screen.
     */
    public void onViewClicked() {
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finish();
        }
    }

    public String getUrl() {
        // The route is appended after a hash, so the page at index.html picks it as the in-page
        // route.
        return AppConstants.APP_H5_DOMAIN + "/index.html#/consultation";
    }
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is intercepted, and only when there is history to go back to.
        // Returning true stops the activity from finishing.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // The URI is loaded only when the WebView exists and the intent's URI has the same scheme
        // and host as the H5 domain. URIs on any other host are ignored.
        if (intent != null && mWebView != null && intent.getData() != null
                && isAppPageUri(intent.getData())) {
            mWebView.loadUrl(intent.getData().toString());
        }
    }

    private boolean isAppPageUri(Uri uri) {
        // Scheme and host compare ignoring case, so a host that differs only in letter case still
        // matches. If the domain parses with no scheme or host, no URI matches.
        Uri base = Uri.parse(String.valueOf(AppConstants.APP_H5_DOMAIN));
        return base.getScheme() != null && base.getScheme().equalsIgnoreCase(uri.getScheme())
                && base.getHost() != null && base.getHost().equalsIgnoreCase(uri.getHost());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is created in initData, so this null check covers a destroy that happens
        // before initData has run.
        if (mWebView != null) {
            mWebView.destroy();
        }
    }

    /**
     * A dialog opens on each page start and closes on page finish, so in-page navigations also
     * show it briefly.
     */
    protected WebViewClient mWebViewClient2 = new WebViewClient() {

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
            super.onPageStarted(webView, url, bitmap);
            DialogUtils.showDialogForLoading2(QueryHelperActivity.this);
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);
            DialogUtils.cancelDialogForLoading();
        }
    };

    protected WebChromeClient mWebChromeClient2 = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView webView, String s) {
            super.onReceivedTitle(webView, s);
            // Titles over 10 characters are cut to their first 10 plus "...". For example, a
            // 14-character title shows as 13 characters, the first 10 and then "...".
            if (titleName != null && !TextUtils.isEmpty(s) && s.length() > 10) {
                String s1 = s.substring(0, 10);
                s = s1.concat("...");
            }
            titleName.setText(s);
        }
    };
}
