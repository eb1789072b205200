/*
 * Opens one of three H5 pages inside a WebView, the "type" extra choosing both the title and the
 * route. The WebView is created in code, added to fl_web and torn down in onDestroy.
 */
package com.beldenix.www.mvp.ui.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.beldenix.www.R;
import com.beldenix.www.app.AppConstants;

/**
 * 大数据管家(type 2) / 祭拜大典(type 3)
 */
public class PeachMettingActivity extends AppCompatActivity {

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_peach_metting);
        ImageView back = findViewById(R.id.back);
        back.setOnClickListener(v -> finish());
        TextView title = findViewById(R.id.title);
        int type = getIntent().getIntExtra("type", 0);
        // Types 2 and 3 have their own title and route; any other value, including the default 0,
        // shows 蟠桃会 and loads the notice route.
        if (type == 2) {
            title.setText("大数据管家");
        } else if (type == 3) {
            title.setText("祭拜大典");
        } else {
            title.setText("蟠桃会");
        }
        // 内容为网页
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // A WebViewClient keeps link navigation inside this WebView instead of handing it to a
        // browser.
        webView.setWebViewClient(new WebViewClient());
        FrameLayout web = findViewById(R.id.fl_web);
        // -1 is MATCH_PARENT, so the WebView fills fl_web.
        web.addView(webView, new FrameLayout.LayoutParams(-1, -1));
        webView.loadUrl(AppConstants.APP_H5_DOMAIN + "/index.html#/" + (type == 2 ? "bigdata" : type == 3 ? "worship" : "notice"));
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            FrameLayout web = findViewById(R.id.fl_web);
            // Detached from its parent before destroy, and set to null so a second pass skips it.
            web.removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
