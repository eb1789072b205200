/*
 * Shows the contact screen. initData wires the title and back button, then sends two presenter
 * requests with the stored token. getDataSuccess writes the QQ and WeChat lines into tvContact,
 * and getMyAboutUsDataSuccess joins a key/value map into tvMore. The two replies may arrive in
 * either order, since each writes only its own view.
 */
package com.beldenix.www.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.beldenix.www.R;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.di.component.DaggerAboutUsComponent;
import com.beldenix.www.mvp.contract.AboutUsContract;
import com.beldenix.www.mvp.model.bean.AboutBean;
import com.beldenix.www.mvp.presenter.AboutUsPresenter;

import java.util.Map;

/**
 * 关于我们: 显示客服联系方式
 */
public class AboutUsActivity extends BaseActivity<AboutUsPresenter> implements AboutUsContract.View {
    private TextView tvContact;
    private TextView tvMore;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAboutUsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_about_us;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText("关于我们");
        ImageView ivBack = findViewById(R.id.ivBack);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Both views are looked up before the requests go out, so the callbacks always have them.
        tvContact = findViewById(R.id.tvContact);
        tvMore = findViewById(R.id.tvMore);
        String token = SPUtils.getInstance().getString("token");
        mPresenter.getAboutData(token);
        mPresenter.getMyAboutUsData(token);
    }

    @Override
    public void getDataSuccess(AboutBean bean) {
        if (bean == null) {
            return;
        }
        // A null QQ or WeChat value shows as empty after its label; for example, QQ 12345 with no
        // WeChat gives "QQ: 12345" and then "微信: " on the next line.
        tvContact.setText("QQ: " + (bean.getTecentQQ() == null ? "" : bean.getTecentQQ())
                + "\n微信: " + (bean.getTecentWX() == null ? "" : bean.getTecentWX()));
    }

    @Override
    public void getMyAboutUsDataSuccess(Map<String, String> map) {
        if (map == null) {
            return;
        }
        // Entries are joined one per line in the map's own iteration order, with no trailing
        // newline. {A=1, B=2} renders as "A: 1\nB: 2", and an empty map sets tvMore to "".
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (sb.length() > 0) {
                sb.append('\n');
            }
            sb.append(entry.getKey()).append(": ").append(entry.getValue());
        }
        tvMore.setText(sb.toString());
    }

    @Override
    public void showMessage(@NonNull String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void killMyself() {
        finish();
    }
}
