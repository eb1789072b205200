/*
 * Reuses LoginDialogActivity's whole login flow in a full-page layout. It changes only the layout,
 * through layoutId, and adds a back button and a title.
 */
package com.beldenix.www.mvp.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldenix.www.R;

/**
 * 登录: 整页的登录弹窗 (密码 / 验证码 / 微信)
 */
public class LoginActivity extends LoginDialogActivity {

    @Override
    protected int layoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate inflates the layout from layoutId, so back and title must exist in
        // activity_login and can only be found after this call.
        super.onCreate(savedInstanceState);
        ImageView back = findViewById(R.id.back);
        back.setOnClickListener(v -> finish());
        TextView title = findViewById(R.id.title);
        title.setText("登录");
    }
}
