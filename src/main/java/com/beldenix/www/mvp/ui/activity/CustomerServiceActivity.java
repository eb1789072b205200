/*
 * Online service page. The title and url come from extras, and WebActivity.setupWebView configures
 * the WebView together with its progress bar. Both the hardware back key and the title arrow step
 * back through page history before closing.
 */
package com.beldenix.www.mvp.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.beldenix.www.R;

import android.webkit.WebView;

/**
 * 在线客服网页 (extras url, title)
 */
public class CustomerServiceActivity extends AppCompatActivity {
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        ImageView back = findViewById(R.id.back);
        // Calls onBackPressed rather than finish, so the arrow also walks the history first.
        back.setOnClickListener(v -> onBackPressed());
        TextView title = findViewById(R.id.title);
        title.setText(getIntent().getStringExtra("title"));
        webView = findViewById(R.id.webView);
        WebActivity.setupWebView(this, webView, (ProgressBar) findViewById(R.id.progressBar));
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onBackPressed() {
        // canGoBack is false on the first page, so back then closes the screen.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
