package com.beldenix.www.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beldenix.www.R;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.app.utils.Utils;
import com.beldenix.www.di.component.DaggerPublishComponent;
import com.beldenix.www.mvp.contract.PublishContract;
import com.beldenix.www.mvp.presenter.PublishPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.HashMap;
import java.util.Map;

/**
 * 发布发现; 带 discoveryId 时编辑该发现 (标题 title, 描述 des), 成功后把新标题带回
 */
public class PublishActivity extends BaseActivity<PublishPresenter> implements PublishContract.View {
    private EditText etTitle;
    private EditText etDes;
    private int discoveryId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPublishComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_publish;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        discoveryId = getIntent().getIntExtra("discoveryId", 0);
        ImageView titleBack = findViewById(R.id.title_back);
        titleBack.setOnClickListener(v -> finish());
        TextView titleName = findViewById(R.id.title_name);
        titleName.setText(discoveryId > 0 ? "编辑" : "发布发现");
        etTitle = findViewById(R.id.tv_title);
        etDes = findViewById(R.id.tv_des);
        String title = getIntent().getStringExtra("title");
        String des = getIntent().getStringExtra("des");
        etTitle.setText(title == null ? "" : title);
        etDes.setText(des == null ? "" : des);
        findViewById(R.id.tv_publish).setOnClickListener(v -> publish());
    }

    private void publish() {
        String title = etTitle.getText().toString().trim();
        String des = etDes.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            Utils.myShowToast(this, "请输入标题");
            return;
        }
        if (TextUtils.isEmpty(des)) {
            Utils.myShowToast(this, "请输入内容");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("title", title);
        map.put("description", des);
        if (discoveryId > 0) {
            map.put("discoveryId", discoveryId);
        }
        mPresenter.publish(map);
    }

    @Override
    public void publishSuccess() {
        Utils.myShowToast(this, "发布成功");
        Intent data = new Intent();
        data.putExtra("title", etTitle.getText().toString().trim());
        setResult(RESULT_OK, data);
        finish();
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
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
