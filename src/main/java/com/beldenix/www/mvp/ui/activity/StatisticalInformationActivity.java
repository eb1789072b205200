/*
 * Hosts a Tencent X5 WebView showing statistics pages under AppConstants.APP_H5_DOMAIN and
 * switches the native toolbar controls to match the page that is loaded. When a page finishes, the
 * WebViewClient stores its URL without the query in tempUrl and calls changeToolBar, which shows
 * either the period input or the year button. Text typed in etPeriod goes into period, and the
 * editor action reloads tempUrl with it; a year chosen in the picker goes into year and reloads
 * the same way. reloadWeb and changeToolBar share one fixed list of routes, so a new page has to
 * be added to both.
 */
package com.beldenix.www.mvp.ui.activity;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.luck.picture.lib.tools.ScreenUtils;
import com.beldenix.www.R;
import com.beldenix.www.app.AppConstants;
import com.beldenix.www.app.utils.KeyboardUtils;
import com.beldenix.www.app.utils.TimeUtils;
import com.beldenix.www.app.utils.UrlUtil;
import com.beldenix.www.app.view.dialog.DialogUtils;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

public class StatisticalInformationActivity extends BaseActivity {
    
    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.et_period)
    EditText etPeriod;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.ll)
     LinearLayout ll;
    @BindView(R.id.ll_period)
    LinearLayout llPeriod;
    @BindView(R.id.data)
    ImageView data;
    @BindView(R.id.ll2)
    FrameLayout ll2;
    
    /**
     * Starts at "100", the same period used by getUrl and written back to etPeriod when a page
     * arrives without one.
     */
    String period="100";
    /**
     * Starts at the current calendar year and is sent as the year parameter for table pages.
     */
    String year=Calendar.getInstance().get(Calendar.YEAR)+"";
    String type;
    /**
     * Last finished page URL with its query removed; the empty start never equals a real URL, so
     * the first query-free page resets the period field.
     */
    String tempUrl = "";
    private TimePickerView pvTime;
    protected WebChromeClient mWebChromeClient2 = new WebChromeClient() {
   
    
        @Override
        public void onReceivedTitle(WebView view, String title) {
            
            super.onReceivedTitle(view, title);
            // Titles longer than 10 characters keep their first 10 plus "...", so a 14-character
            // title becomes 13 characters.
            if ((titleName != null) && (!TextUtils.isEmpty(title)) && title.length() > 10) {
                title = (title.substring(0, 10)).concat("...");
            }
            titleName.setText(title);
        }
    };
    protected WebViewClient mWebViewClient2 = new WebViewClient() {
        
        // Start time per URL, used only to log how long each page took.
        private HashMap<String, Long> timer = new HashMap<>();
        
        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
            // Any SSL error cancels the load instead of continuing.
            handler.cancel();
        }
    
        @Override
        public void onPageStarted(WebView view, String mUrl, Bitmap favicon) {
            super.onPageStarted(view, mUrl, favicon);
            timer.put(mUrl, System.currentTimeMillis());
            // The loading dialog opened here is closed at the end of onPageFinished.
            DialogUtils.showDialogForLoading2(StatisticalInformationActivity.this);
            
    
        }
    
        @Override
        public void onPageFinished(WebView view, String mUrl) {
            super.onPageFinished(view, mUrl);
            Log.i(TAG, "mUrl:" + mUrl + " onPageStarted  target:" + getUrl());
            // Only logs a duration when a start time was recorded for the same URL.
            if (timer.get(mUrl) != null) {
                long overtime = System.currentTimeMillis();
                Long startTime = timer.get(mUrl);
                Log.i(TAG, "  page mUrl:" + mUrl + "  used time:" + (overtime - startTime));
            }
            if (!TextUtils.isEmpty(mUrl)) {
                // For "…/index.html#/liuhe?period=50" tempUrl becomes "…/index.html#/liuhe" and
                // the field keeps its text; a query without period resets the field to "100".
                if(mUrl.indexOf("?")!=-1) {
                    if (UrlUtil.getParamByUrl(mUrl, "period") == null) {
                        // setText triggers the TextWatcher set up in the binding, so period is
                        // reset to "100" as well.
                        etPeriod.setText("100");
                    }
                    tempUrl = mUrl.substring(0, mUrl.indexOf("?"));
                }else {
                    // A query-free URL resets the period only when it differs from the previous
                    // page, so reloading the same page keeps the typed value.
                    if (!tempUrl.equals(mUrl)) {
                        etPeriod.setText("100");
                    }
                    tempUrl = mUrl;
                }
                // The stripped URL is passed so the route compares equal regardless of its
                // parameters.
                changeToolBar(tempUrl);

            }
            DialogUtils.cancelDialogForLoading();
    
    
        }
    };
    private WebView mWebView;
    
    
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    
    }
    
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_statistical_information;
    }
    
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTimePicker();
        // The WebView is created in code and placed in ll2; its clients are set before loadUrl so
        // callbacks for the first page are received.
        mWebView = new WebView(this, null);
        ll2.addView(mWebView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mWebView.setWebViewClient(mWebViewClient2);
        mWebView.setWebChromeClient(mWebChromeClient2);
        WebSettings settings = mWebView.getSettings();
        //允许访问文件
        settings.setAllowFileAccess(true);
        //设置布局算法
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        //响应html 标签
        settings.setUseWideViewPort(true);
        //禁用多窗口
        settings.setSupportMultipleWindows(false);
        // 禁用App缓存
        settings.setAppCacheEnabled(false);
        //启用DOM存储
        settings.setDomStorageEnabled(true);
        //开启JavaScript支持
        settings.setJavaScriptEnabled(true);
        settings.setGeolocationEnabled(true);
        // Geolocation data is kept in a private app directory named "geolocation" (mode 0 is
        // MODE_PRIVATE).
        settings.setGeolocationDatabasePath(getDir("geolocation", 0).getPath());
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
    
        // The first page is the liuhe route with period 100, matching the period field's default.
        mWebView.loadUrl(getUrl());
        
    }
    
    /**
     * Runs for any editor action on etPeriod; hides the keyboard, reloads the current route with
     * the typed period and returns true to consume the action.
     */
    public boolean onEditorAction(KeyEvent event) {
        KeyboardUtils.hideSoftInput(StatisticalInformationActivity.this);
        reloadWeb(tempUrl);

        return true;
    }
    
    /**
     * Keeps period equal to the field's text on every change; an empty field gives an empty
     * period, so the reload URL ends in "?period=".
     */
    public void afterTextChanged(Editable editable) {
        period=editable.toString();
    }
    
    @OnClick({R.id.title_back,  R.id.data})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
           case R.id.data:
                // pvTime is built in initData, so it exists by the time the button can be tapped.
                pvTime.show();
                break;
        }
    }
    /**
     * Matches the full route against the domain plus a fixed hash path; the period routes add
     * period, specialcode and positivecode also add type 2 or 1 before it, the table routes add
     * year, and any other URL, including the attribute page, is not reloaded. Example: specialcode
     * with period "30" loads "…/specialcode?type=2&period=30".
     */
    private void reloadWeb(String tempUrl){

        if(tempUrl.equals(AppConstants.APP_H5_DOMAIN+"/index.html#/liuhe")){
            mWebView.loadUrl(tempUrl+"?period="+period);
        }
        else if(tempUrl.equals(AppConstants.APP_H5_DOMAIN+"/index.html#/specialcode")){
            mWebView.loadUrl(tempUrl+"?type=2"+"&period="+period);
        }
        else if(tempUrl.equals(AppConstants.APP_H5_DOMAIN+"/index.html#/positivecode")){
            mWebView.loadUrl(tempUrl+"?type=1"+"&period="+period);
        }
        else if(tempUrl.equals(AppConstants.APP_H5_DOMAIN+"/index.html#/sxpiechart2")){
            mWebView.loadUrl(tempUrl+"?period="+period);
        }
        else if(tempUrl.equals(AppConstants.APP_H5_DOMAIN+"/index.html#/sxpiechart1")){
            mWebView.loadUrl(tempUrl+"?period="+period);
        }
        else if(tempUrl.equals(AppConstants.APP_H5_DOMAIN+"/index.html#/bspiechart2")){
            mWebView.loadUrl(tempUrl+"?period="+period);
        }
        else if(tempUrl.equals(AppConstants.APP_H5_DOMAIN+"/index.html#/bspiechart1")){
            mWebView.loadUrl(tempUrl+"?period="+period);
        }
        else if(tempUrl.equals(AppConstants.APP_H5_DOMAIN+"/index.html#/barchart2")){
            mWebView.loadUrl(tempUrl+"?period="+period);
        }
        else if(tempUrl.equals(AppConstants.APP_H5_DOMAIN+"/index.html#/wspiechart2")){
            mWebView.loadUrl(tempUrl+"?period="+period);
        }
        else if(tempUrl.equals(AppConstants.APP_H5_DOMAIN+"/index.html#/wspiechart1")){
            mWebView.loadUrl(tempUrl+"?period="+period);
        }
        else if(tempUrl.equals(AppConstants.APP_H5_DOMAIN+"/index.html#/barchart1")){
            mWebView.loadUrl(tempUrl+"?period="+period);
        }
        else if(tempUrl.equals(AppConstants.APP_H5_DOMAIN+"/index.html#/hmpiechart")){
            mWebView.loadUrl(tempUrl+"?period="+period);
        }
        else if(tempUrl.equals(AppConstants.APP_H5_DOMAIN+"/index.html#/wstable")){
            mWebView.loadUrl(tempUrl+"?year="+year);
        }
        else if(tempUrl.equals(AppConstants.APP_H5_DOMAIN+"/index.html#/jqystable")){
            mWebView.loadUrl(tempUrl+"?year="+year);
        }
        else if(tempUrl.equals(AppConstants.APP_H5_DOMAIN+"/index.html#/lmtable")){
            mWebView.loadUrl(tempUrl+"?year="+year);
        }
        else if(tempUrl.equals(AppConstants.APP_H5_DOMAIN+"/index.html#/lxtable")){
            mWebView.loadUrl(tempUrl+"?year="+year);
        }
    }
 
    /**
     * Twelve period routes show llPeriod and hide the year button, four table routes do the
     * reverse, the attribute route hides both, and any other URL leaves visibility unchanged.
     */
    private void changeToolBar(String tempUrl) {

        if ((AppConstants.APP_H5_DOMAIN + "/index.html#/liuhe").equals(tempUrl)
                   || (AppConstants.APP_H5_DOMAIN + "/index.html#/specialcode").equals(tempUrl)
                   || (AppConstants.APP_H5_DOMAIN + "/index.html#/positivecode").equals(tempUrl)
                   || (AppConstants.APP_H5_DOMAIN + "/index.html#/sxpiechart2").equals(tempUrl)
                   || (AppConstants.APP_H5_DOMAIN + "/index.html#/sxpiechart1").equals(tempUrl)
                   || (AppConstants.APP_H5_DOMAIN + "/index.html#/bspiechart2").equals(tempUrl)
                   || (AppConstants.APP_H5_DOMAIN + "/index.html#/bspiechart1").equals(tempUrl)
                   || (AppConstants.APP_H5_DOMAIN + "/index.html#/barchart2").equals(tempUrl)
                   || (AppConstants.APP_H5_DOMAIN + "/index.html#/wspiechart2").equals(tempUrl)
                   || (AppConstants.APP_H5_DOMAIN + "/index.html#/wspiechart1").equals(tempUrl)
                   || (AppConstants.APP_H5_DOMAIN + "/index.html#/barchart1").equals(tempUrl)
                   || (AppConstants.APP_H5_DOMAIN + "/index.html#/hmpiechart").equals(tempUrl) ) {
    
            llPeriod.setVisibility(View.VISIBLE);
            data.setVisibility(View.GONE);
    
        } else if ((AppConstants.APP_H5_DOMAIN + "/index.html#/wstable").equals(tempUrl)
                   || (AppConstants.APP_H5_DOMAIN + "/index.html#/jqystable").equals(tempUrl)
                   || (AppConstants.APP_H5_DOMAIN + "/index.html#/lmtable").equals(tempUrl)
                   || (AppConstants.APP_H5_DOMAIN + "/index.html#/lxtable").equals(tempUrl)) {
    
            llPeriod.setVisibility(View.GONE);
            data.setVisibility(View.VISIBLE);
            
        } else if ((AppConstants.APP_H5_DOMAIN + "/index.html#/attribute").equals(tempUrl)) {
            llPeriod.setVisibility(View.GONE);
            data.setVisibility(View.GONE);
         
        }
    
    }
    
    public String getUrl() {
        // Also logged in onPageFinished as the target URL.
        return AppConstants.APP_H5_DOMAIN + "/index.html#/liuhe?period=100";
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
    protected void onDestroy() {
        super.onDestroy();
        if (mWebView != null) {
            // Releases the WebView created in initData; it is null only if initData never ran.
            mWebView.destroy();
        }
        
    }
    
    private void initTimePicker() {
        // Builds a year-only picker (only the first type flag is true) covering 1 Jan 1900 to 31
        // Dec of the current year, opened on today; months are zero-based, so 0 is January and 11
        // is December.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        endDate.set(Calendar.getInstance().get(Calendar.YEAR), 11, 31);
        //时间选择器
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                Log.i("pvTime", "onTimeSelect------" + TimeUtils.getTime_yyyy(date));
                // A picked year reloads the current route; on a period route the reload still
                // sends period, and the new year is used once a table route is shown.
                year= TimeUtils.getTime_yyyy(date);
               reloadWeb(tempUrl);


            }
        })
         
                .setType(new boolean[]{true, false, false, false, false, false})
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
         
                .isDialog(true)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                })
                .build();
    
    
        // The dialog container is stretched to screen width with no side margins and anchored to
        // the bottom.
        Dialog mDialog = pvTime.getDialog();
     
        if (mDialog != null) {
        
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ScreenUtils.getScreenWidth(this),
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
        
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);
        
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            
                // A 0.1 dim leaves the page behind the picker mostly visible.
                dialogWindow.setDimAmount(0.1f);
            }
        }
    }
}
