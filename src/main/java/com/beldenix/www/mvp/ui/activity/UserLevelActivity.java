package com.beldenix.www.mvp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.beldenix.www.R;
import com.beldenix.www.app.utils.Utils;
import com.beldenix.www.di.component.DaggerUserLevelComponent;
import com.beldenix.www.mvp.contract.UserLevelContract;
import com.beldenix.www.mvp.presenter.UserLevelPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 用户等级
 */
public class UserLevelActivity extends BaseActivity<UserLevelPresenter> implements UserLevelContract.View {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerUserLevelComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_user_level;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        findViewById(R.id.title_back).setOnClickListener(v -> finish());
        TextView titleName = findViewById(R.id.title_name);
        titleName.setText("用户等级");
    }

    @Override
    public void showMessage(String message) {
        Utils.myShowToast(this, message);
    }
}
