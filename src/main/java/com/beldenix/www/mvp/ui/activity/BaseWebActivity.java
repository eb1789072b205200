/*
 * Shared base for screens that show a web page. initData finds the back button, title, progress
 * bar and WebView by fixed ids, fills the title from the title extra, sets up the WebView and
 * loads the url extra if there is one. Subclasses still supply the Dagger component and the
 * layout, and that layout has to contain those ids. Back presses walk the WebView history before
 * leaving, and onDestroy releases the WebView.
 */
package com.beldenix.www.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.beldenix.www.R;

/**
 * 网页页面的共同部分: 打开 extras 中的 url, 标题取 extras 中的 title; 子类给出组件和布局
 */
public abstract class BaseWebActivity<P extends IPresenter> extends BaseActivity<P> {
    private WebView webView;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ImageView back = findViewById(R.id.back);
        TextView title = findViewById(R.id.title);
        ProgressBar progressBar = findViewById(R.id.progressBar);
        webView = findViewById(R.id.webView);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through onBackPressed, so the back icon also steps back through page
                // history first.
                onBackPressed();
            }
        });
        // A missing title extra shows an empty title rather than "null".
        title.setText(getIntent().getStringExtra("title") == null ? "" : getIntent().getStringExtra("title"));
        setupWebView(this, webView, progressBar);
        String url = getIntent().getStringExtra("url");
        // A missing or empty url leaves the WebView blank.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    /**
     * 开启 js/存储, 站内链接在本页打开, 其他协议交给系统处理, 顶部进度条跟随加载进度
     */
    static void setupWebView(final Activity activity, WebView webView, final ProgressBar progressBar) {
        // Static and working only from its parameters, so it can set up any WebView, with the
        // given Activity used to launch intents for other schemes.
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("utf-8");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // http and https return false, so the WebView loads them itself; any other scheme,
                // such as tel:, is handed to the system as ACTION_VIEW.
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    return false;
                }
                try {
                    // If no app handles the scheme, startActivity throws and the error is only
                    // printed; returning true still keeps the WebView from loading it.
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The bar is shown as each page starts and hidden again in onPageFinished.
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // newProgress runs from 0 to 100, which fills the bar fully when its max is the
                // default 100.
                progressBar.setProgress(newProgress);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The null check covers back presses after onDestroy has released the WebView.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // Destroyed before super.onDestroy and set to null, so a later back press uses the
            // default behavior.
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    public void killMyself() {
        finish();
    }
}
