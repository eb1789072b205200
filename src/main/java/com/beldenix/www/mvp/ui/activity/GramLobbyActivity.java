/*
 * Hosts a game lobby page: the "url" extra is loaded into a WebView built in code and set up by
 * WebActivity.setupWebView together with the screen's progress bar. A floating button toggles a
 * shortcut bar whose entries load the start url, reload the current page, open the amount transfer
 * screen or close the screen, and each of them also hides the bar. Back steps through web history
 * before leaving the screen. GameLobbyKaiYuActivity and GameLobbyTwoActivity inherit all of this
 * unchanged.
 */
package com.beldenix.www.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.beldenix.www.R;
import com.beldenix.www.app.view.FreeView;

import butterknife.ButterKnife;

/**
 * 游戏大厅: 在网页中打开 extras 的 url (gameCode, title); 悬浮按钮展开快捷栏:
 * 大厅首页、刷新、额度转换、退出游戏
 */
public class GramLobbyActivity extends AppCompatActivity {
    ImageView titleBack;
    TextView titleName;
    ImageView titleImg;
    TextView titleRightText;
    ImageView titleRightImg;
    ImageView titleRightImg2;
    LinearLayout rlTitleLayout;
    LinearLayout webLl;
    TextView tvBottomA;
    TextView tvBottomB;
    TextView tvBottomC;
    TextView tvBottomD;
    LinearLayout llKuaiJie;
    FreeView titleBack2;
    private WebView webView;
    /**
     * The starting url, kept so the home shortcut can return to it.
     */
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gram_lobby);
        ButterKnife.bind(this);
        url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");
        // A null title shows as blank text.
        titleName.setText(title == null ? "" : title);
        // The title arrow goes through onBackPressed, so it also walks web history first.
        titleBack.setOnClickListener(v -> onBackPressed());
        webView = new WebView(this);
        webLl.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        WebActivity.setupWebView(this, webView, (ProgressBar) findViewById(R.id.progressBar));
        // An empty or missing url leaves the WebView blank.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    /** 快捷栏和悬浮按钮的点击 (由 GramLobbyActivity_ViewBinding 绑定) */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_2:
                // Toggles the bar and returns early so the hide at the end does not undo the
                // toggle.
                llKuaiJie.setVisibility(llKuaiJie.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                return;
            case R.id.tvBottomA:
                // Returns to the start url, whereas tvBottomB reloads whatever page is showing
                // now.
                webView.loadUrl(url);
                break;
            case R.id.tvBottomB:
                webView.reload();
                break;
            case R.id.tvBottomC:
                startActivity(new Intent(this, NewAmountTransferActivity.class));
                break;
            case R.id.tvBottomD:
                finish();
                break;
        }
        // Every shortcut, and any other id, ends here, so the bar is hidden after the action.
        llKuaiJie.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // Destroyed and set to null, so the null check in onBackPressed skips the web history.
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
