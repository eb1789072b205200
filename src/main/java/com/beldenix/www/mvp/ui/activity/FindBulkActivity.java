/*
 * Shows one of two H5 pages in a WebView built in code. A "type" extra of 1 selects the news page;
 * any other value, including a missing extra, selects the risk statement. onDestroy detaches and
 * destroys that WebView.
 */
package com.beldenix.www.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.beldenix.www.R;
import com.beldenix.www.app.AppConstants;

/**
 * 风险声明 (type 0) / 拨雾资讯 (type 1)
 */
public class FindBulkActivity extends AppCompatActivity {

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_bulk);
        ImageView titleBack = findViewById(R.id.title_back);
        titleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView titleName = findViewById(R.id.title_name);
        int type = getIntent().getIntExtra("type", 0);
        // A missing extra defaults to 0, so the title falls back to the risk statement.
        titleName.setText(type == 1 ? "拨雾资讯" : "风险声明");
        // 内容为网页
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this view instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        FrameLayout web = findViewById(R.id.fl_web);
        // -1 is MATCH_PARENT, so the page fills the frame in both directions.
        web.addView(webView, new FrameLayout.LayoutParams(-1, -1));
        // For example, type 1 loads APP_H5_DOMAIN + "/index.html#/news"; the hash route picks the
        // page.
        webView.loadUrl(AppConstants.APP_H5_DOMAIN + "/index.html#/" + (type == 1 ? "news" : "risk"));
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            FrameLayout web = findViewById(R.id.fl_web);
            // The view is removed from its parent before it is destroyed, then set to null so this
            // block runs only once.
            web.removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
