package com.beldenix.www.mvp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.beldenix.www.R;
import com.beldenix.www.app.utils.Utils;
import com.beldenix.www.di.component.DaggerUpdateTransPwdComponent;
import com.beldenix.www.mvp.contract.UpdateTransPwdContract;
import com.beldenix.www.mvp.presenter.UpdateTransPwdPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 修改提现密码
 */
public class UpdateTransPwdActivity extends BaseActivity<UpdateTransPwdPresenter> implements UpdateTransPwdContract.View {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerUpdateTransPwdComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_update_trans_pwd;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        findViewById(R.id.title_back).setOnClickListener(v -> finish());
        TextView titleName = findViewById(R.id.title_name);
        titleName.setText("修改提现密码");
    }

    @Override
    public void showMessage(String message) {
        Utils.myShowToast(this, message);
    }
}
