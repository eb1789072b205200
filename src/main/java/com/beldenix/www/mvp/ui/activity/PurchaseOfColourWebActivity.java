/*
 * Opens the url extra in a WebView set up by WebActivity.setupWebView with this layout's progress
 * bar, and shows the title extra (empty when absent) in the title bar. Both the back icon and the
 * system back key step back through the page history before leaving.
 */
package com.beldenix.www.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.beldenix.www.R;

/**
 * 购彩: 在网页中打开 extras 的 url, 标题取 title (gameCode 为游戏代码)
 */
public class PurchaseOfColourWebActivity extends AppCompatActivity {
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        ImageView back = findViewById(R.id.back);
        back.setOnClickListener(v -> onBackPressed());
        String title = getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.title)).setText(title == null ? "" : title);
        webView = findViewById(R.id.webView);
        WebActivity.setupWebView(this, webView, (ProgressBar) findViewById(R.id.progressBar));
        String url = getIntent().getStringExtra("url");
        // A missing or empty url leaves the WebView blank instead of loading anything.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        // The null check matters once onDestroy has released the WebView.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // Destroying before super.onDestroy releases the WebView's resources. Nulling the
            // field makes later back presses fall through to the default handling.
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
