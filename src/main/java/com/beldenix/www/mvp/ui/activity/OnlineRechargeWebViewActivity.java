/*
 * Shows an HTML string from the "htmlStr" extra in a WebView, titled by the "title" extra, with a
 * back button that finishes.
 */
package com.beldenix.www.mvp.ui.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.beldenix.www.R;

/**
 * 在线充值: 显示支付平台返回的页面 (extra "htmlStr")
 */
public class OnlineRechargeWebViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_recharge_web_view);
        ImageView back = findViewById(R.id.back);
        back.setOnClickListener(v -> finish());
        TextView title = findViewById(R.id.title);
        title.setText(getIntent().getStringExtra("title"));
        WebView webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // With a null base URL the string is loaded as about:blank, so relative links in the HTML
        // have nothing to resolve against; the text is read as UTF-8 HTML.
        webView.loadDataWithBaseURL(null, getIntent().getStringExtra("htmlStr"), "text/html", "utf-8", null);
    }
}
