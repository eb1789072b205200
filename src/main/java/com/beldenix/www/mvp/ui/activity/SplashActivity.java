/*
 * Shows a startup screen that either opens MainActivity at once or, when a network is available,
 * asks the presenter for a start picture and runs a five-second skip countdown first. initData
 * builds the MainActivity intent, and that one intent is reused by every exit path: the offline
 * branch, the countdown's onFinish and a tap on the countdown view. The presenter answers through
 * success, which stores the H5 host and starts the timer, or through splashonError, which shows a
 * message and a line selection dialog. launchActivity always finishes this activity after starting
 * the next one.
 */
package com.beldenix.www.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.beldenix.www.R;
import com.beldenix.www.app.AppConstants;
import com.beldenix.www.app.utils.DialogUtils;
import com.beldenix.www.app.utils.network.NetworkUtil;
import com.beldenix.www.app.view.CircleTextProgressbar;
import com.beldenix.www.di.component.DaggerSplashComponent;
import com.beldenix.www.mvp.contract.SplashContract;
import com.beldenix.www.mvp.model.bean.SplashBean;
import com.beldenix.www.mvp.presenter.SplashPresenter;

public class SplashActivity extends BaseActivity<SplashPresenter> implements SplashContract.View {
    
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.splash_root)
    FrameLayout splashRoot;
    @BindView(R.id.tv_count)
    CircleTextProgressbar tvCount;
    /**
     * Built once in initData and passed to launchActivity by each path that leaves the splash
     * screen.
     */
    private Intent intent;
    /**
     * Only created in success, so it stays null when the network is down or the request fails;
     * onDestroy checks for that.
     */
    private CountDownTimer timer;
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSplashComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }
    
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // If other activities already sit below this one in the task and it was started as the
        // launcher entry, it finishes and returns before any setup, so no second splash or
        // MainActivity is started.
        if (!isTaskRoot()) { //判断该Activity是不是任务空间的源Activity
            Intent intent = getIntent();
            if (intent != null) {
                String action = intent.getAction();
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                    finish();
                    return;
                }
            }
        }
        
        intent = new Intent();
        intent.setClass(SplashActivity.this, MainActivity.class);
        // 5000 ms matches the CountDownTimer created in success, so the ring and the text finish
        // together.
        tvCount.setTimeMillis(5000);
        tvCount.setInCircleColor(ContextCompat.getColor(this, R.color.white));
        tvCount.setOutLineColor(ContextCompat.getColor(this,R.color.color_69));
        tvCount.setTextColor(ContextCompat.getColor(this,R.color.black));
        tvCount.setTextSize(12);
        tvCount.setProgressLineWidth(8);
        
        // Offline there is no picture or countdown and MainActivity opens at once; online the
        // screen waits for success or splashonError.
        if (NetworkUtil.isNetworkConnected(SplashActivity.this)) {
            mPresenter.startPicture(this);
        } else {
            launchActivity(intent);
        }
    }
    
    @Override
    public void showLoading() {
        
    }
    
    
    
    @Override
    public void hideLoading() {
        
    }
    
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }
    
    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Rejects a null intent before anything is started.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
        // Finishing here removes the splash from the back stack, so Back from the next screen does
        // not return to it.
        finish();
    }
    
    @Override
    public void killMyself() {
        finish();
    }
    
    @Override
    protected void onDestroy() {
        // Cancelling stops a pending onFinish from calling launchActivity after the activity is
        // gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
    
    @OnClick(R.id.tv_count)
    public void onViewClicked() {
        launchActivity(intent);
    }
    @Override
    public void success(SplashBean splashBean) {
        // The host from the server goes into a shared static field that other screens, such as
        // StatisticalInformationActivity, use to build their page URLs.
        AppConstants.APP_H5_DOMAIN=splashBean.getH5Host();
        Glide.with(this).load(splashBean.getStartPictureUrl()).into(image);
        tvCount.setVisibility(View.VISIBLE);
        tvCount.reStart();
        // Ticks every 1000 ms over 5000 ms; integer division floors the remaining time, so 4999 ms
        // shows 4 and 1200 ms shows 1.
        timer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvCount.setText(millisUntilFinished / 1000 + " 跳过");
            }
    
            @Override
            public void onFinish() {
                launchActivity(intent);
            }
        }.start();
    }
    
    @Override
    public void splashonError() {
        // Navigation stops here; the user must pick another line in the dialog.
        showMessage("线路异常，请切换线路");
        DialogUtils.shwoXianLuSelectDialog(SplashActivity.this).show();
    }
}
