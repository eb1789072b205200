/*
 * Lets the user change the login password. initData wires the back and commit buttons. The commit
 * handler checks the three fields and passes a request map to mPresenter, which is filled by the
 * Dagger injection in setupActivityComponent. updateSuccess then confirms the change and closes
 * the screen.
 */
package com.beldenix.www.mvp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.beldenix.www.R;
import com.beldenix.www.app.utils.Utils;
import com.beldenix.www.di.component.DaggerSettingUpdaptePassComponent;
import com.beldenix.www.mvp.contract.SettingUpdaptePassContract;
import com.beldenix.www.mvp.presenter.SettingUpdaptePassPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import com.beldenix.www.app.utils.SPUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改登录密码
 */
public class SettingUpdaptePassActivity extends BaseActivity<SettingUpdaptePassPresenter> implements SettingUpdaptePassContract.View {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity as the contract view and injects it,
        // which fills the mPresenter used by the commit handler.
        DaggerSettingUpdaptePassComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_setting_updapte_pass;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        findViewById(R.id.title_back).setOnClickListener(v -> finish());
        TextView titleName = findViewById(R.id.title_name);
        titleName.setText("修改密码");
        EditText etOldPass = findViewById(R.id.etOldPass);
        EditText etNewPass = findViewById(R.id.etNewPass);
        EditText etConfirmPass = findViewById(R.id.etConfirmPass);
        Button btnCommit = findViewById(R.id.btnCommit);
        btnCommit.setOnClickListener(v -> {
            // Each field is trimmed, so a field holding only spaces counts as empty and
            // surrounding spaces never reach the request.
            String oldPass = etOldPass.getText().toString().trim();
            String newPass = etNewPass.getText().toString().trim();
            if (TextUtils.isEmpty(oldPass) || TextUtils.isEmpty(newPass)) {
                showMessage("请输入密码");
                return;
            }
            // Confirmation is only compared with the new password; blank fields were already
            // stopped by the empty check above.
            if (!newPass.equals(etConfirmPass.getText().toString().trim())) {
                showMessage("两次输入的新密码不一致");
                return;
            }
            Map<String, Object> map = new HashMap<>();
            // The saved token goes in the same map as the trimmed old and new passwords.
            map.put("token", SPUtils.getInstance().getString("token"));
            map.put("oldPassword", oldPass);
            map.put("newPassword", newPass);
            mPresenter.updatePass(map);
        });
    }

    @Override
    public void showMessage(String message) {
        Utils.myShowToast(this, message);
    }

    @Override
    public void updateSuccess() {
        // The toast is shown before finish, so the message stays visible after the screen closes.
        showMessage("修改成功");
        finish();
    }
}
