/*
 * Changes the account's phone number in three presenter round trips. The code button sends mobile
 * and TYPE through getCode, and on getCodeSuccess the button is disabled and relabelled. The
 * commit button needs both fields filled and asks validateCode to check phone and code. Only after
 * validateCodeSuccess does updatePhone send token, mobile and code, read again from the fields.
 * updateSuccess stores the number locally as "phone" and closes.
 */
package com.beldenix.www.mvp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.beldenix.www.R;
import com.beldenix.www.app.utils.Utils;
import com.beldenix.www.di.component.DaggerSettingUpadtePhoneComponent;
import com.beldenix.www.mvp.contract.SettingUpadtePhoneContract;
import com.beldenix.www.mvp.presenter.SettingUpadtePhonePresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import com.beldenix.www.app.utils.SPUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 更换手机号: 获取验证码 -> 校验 -> 提交新号码
 */
public class SettingUpadtePhoneActivity extends BaseActivity<SettingUpadtePhonePresenter> implements SettingUpadtePhoneContract.View {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSettingUpadtePhoneComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_setting_upadte_phone;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        findViewById(R.id.title_back).setOnClickListener(v -> finish());
        TextView titleName = findViewById(R.id.title_name);
        titleName.setText("更换手机号");
        etPhone = findViewById(R.id.etPhone);
        etCode = findViewById(R.id.etCode);
        tvGetCode = findViewById(R.id.tvGetCode);
        Button btnCommit = findViewById(R.id.btnCommit);
        // The button stays enabled until the presenter reports success, so each earlier tap
        // requests another code; getCodeError leaves it enabled for a retry.
        tvGetCode.setOnClickListener(v -> {
            String phone = etPhone.getText().toString().trim();
            // Only emptiness is checked here, not the number's format.
            if (TextUtils.isEmpty(phone)) {
                showMessage("请输入手机号");
                return;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("mobile", phone);
            map.put("type", TYPE);
            mPresenter.getCode(map);
        });
        btnCommit.setOnClickListener(v -> {
            String phone = etPhone.getText().toString().trim();
            String code = etCode.getText().toString().trim();
            // Both fields must be non-empty, and the code itself goes through validateCode before
            // any update is sent.
            if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code)) {
                showMessage("请输入手机号和验证码");
                return;
            }
            mPresenter.validateCode(phone, code, TYPE);
        });
    }

    @Override
    public void showMessage(String message) {
        Utils.myShowToast(this, message);
    }

    /** 验证码类型: 更换手机 */
    private static final String TYPE = "3";
    private EditText etPhone;
    private EditText etCode;
    private TextView tvGetCode;

    @Override
    public void getCodeSuccess() {
        tvGetCode.setEnabled(false);
        tvGetCode.setText("已发送");
    }

    @Override
    public void getCodeError(String message) {
        showMessage(message);
    }

    @Override
    public void validateCodeSuccess() {
        // The fields are read again here, so the values sent are those present when validation
        // succeeded.
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("mobile", etPhone.getText().toString().trim());
        map.put("code", etCode.getText().toString().trim());
        mPresenter.updatePhone(map);
    }

    @Override
    public void updateSuccess(Map map) {
        showMessage("修改成功");
        // Saves the trimmed field text under "phone" in SPUtils before closing.
        SPUtils.getInstance().put("phone", etPhone.getText().toString().trim());
        finish();
    }
}
