package com.beldenix.www.mvp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.beldenix.www.R;
import com.beldenix.www.app.utils.Utils;
import com.beldenix.www.di.component.DaggerWxBindComponent;
import com.beldenix.www.mvp.contract.WxBindContract;
import com.beldenix.www.mvp.presenter.WxBindPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * 微信绑定 (显示已绑定的微信昵称和头像)
 */
public class WxBindActivity extends BaseActivity<WxBindPresenter> implements WxBindContract.View {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerWxBindComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_wx_bind;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        findViewById(R.id.title_back).setOnClickListener(v -> finish());
        TextView titleName = findViewById(R.id.title_name);
        titleName.setText("微信绑定");
        TextView tvWxName = findViewById(R.id.tvWxName);
        tvWxName.setText(getIntent().getStringExtra("wxName"));
        ImageView ivHead = findViewById(R.id.ivHead);
        Glide.with(this).load(getIntent().getStringExtra("head")).into(ivHead);
    }

    @Override
    public void showMessage(String message) {
        Utils.myShowToast(this, message);
    }
}
