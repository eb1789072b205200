/*
 * Shows an HTML rule text passed in the intent extra "rule" in a WebView. Before loading, the text
 * is wrapped in an anchor that blocks selection, and each img tag gets attributes that make the
 * image fill the width.
 */
package com.beldenix.www.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.beldenix.www.R;

public class ForumRuleActivity extends AppCompatActivity {


    TextView titleBack;
    WebView webText;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forum_rule);
        ButterKnife.bind(this);
        // With no extras the WebView is left untouched.
        if (getIntent().getExtras() == null) return;
        String rule = getIntent().getExtras().getString("rule");

        WebSettings settings = webText.getSettings();
        settings.setSupportZoom(false);//设置是否支持缩放
        settings.setBuiltInZoomControls(true);//设置内置的缩放控件。
        settings.setDisplayZoomControls(false); //隐藏缩放控件
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setJavaScriptEnabled(true);

        // The view is made visible only for non-empty text; otherwise its visibility is left as
        // the layout set it.
        if (!TextUtils.isEmpty(rule)) {
            webText.setVisibility(View.VISIBLE);
        }
        // onselectstart returning false blocks text selection, which works because JavaScript is
        // enabled above.
        String append = "<a onselectstart = \"return false\">";
        rule = append + rule + "</a>";
        // Every occurrence of "<img" is rewritten, so all images scale to the view's width with
        // auto height.
        rule = rule.replace("<img", "<img height=\"auto\"; width=\"100%\"");
        // A null base URL means relative links in the HTML have no base to resolve against.
        webText.loadDataWithBaseURL(null, rule, "text/html; charset=UTF-8", "utf-8", null);
    }


    public void onViewClicked() {
        finish();
    }
}
