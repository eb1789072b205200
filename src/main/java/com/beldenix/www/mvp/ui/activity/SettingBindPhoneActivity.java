/*
 * Binds a phone number to the account in two steps. Requesting a code checks the number with
 * RegexUtils.isMobileSimple, disables the button and asks the presenter for a code with mobile,
 * type "3" and the token. getCodeSuccess relabels the button and getCodeError enables it again.
 * Submitting checks the number and a non-empty code, then sends token, mobile and code through
 * bindPhone. commitSuccess stores the number locally as "phone" and closes.
 */
package com.beldenix.www.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.beldenix.www.R;
import com.beldenix.www.app.utils.RegexUtils;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.di.component.DaggerSettingBindPhoneComponent;
import com.beldenix.www.mvp.contract.SettingBindPhoneContract;
import com.beldenix.www.mvp.presenter.SettingBindPhonePresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * 绑定手机号: 输入手机号, 获取验证码后提交绑定
 */
public class SettingBindPhoneActivity extends BaseActivity<SettingBindPhonePresenter> implements SettingBindPhoneContract.View {
    private EditText etPhone;
    private EditText etCode;
    private TextView tvGetCode;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSettingBindPhoneComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_setting_bind_phone;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText("绑定手机号");
        ImageView ivBack = findViewById(R.id.ivBack);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        etPhone = findViewById(R.id.etPhone);
        etCode = findViewById(R.id.etCode);
        tvGetCode = findViewById(R.id.tvGetCode);
        TextView tvSubmit = findViewById(R.id.tvSubmit);
        tvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = etPhone.getText().toString().trim();
                if (!RegexUtils.isMobileSimple(phone)) {
                    showMessage("请检查手机号格式");
                    return;
                }
                // Disabled before the request so repeated taps cannot send again. Only
                // getCodeError re-enables it, so after a successful send the button stays off for
                // the rest of this screen.
                tvGetCode.setEnabled(false);
                Map<String, Object> map = new HashMap<>();
                map.put("mobile", phone);
                map.put("type", "3");
                map.put("token", SPUtils.getInstance().getString("token"));
                mPresenter.getCode(map);
            }
        });
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = etPhone.getText().toString().trim();
                String code = etCode.getText().toString().trim();
                // The format is checked again at submit because the field can change after the
                // code was requested.
                if (!RegexUtils.isMobileSimple(phone)) {
                    showMessage("请检查手机号格式");
                } else if (TextUtils.isEmpty(code)) {
                    showMessage("请输入验证码");
                } else {
                    Map<String, Object> map = new HashMap<>();
                    map.put("token", SPUtils.getInstance().getString("token"));
                    map.put("mobile", phone);
                    map.put("code", code);
                    mPresenter.bindPhone(map);
                }
            }
        });
    }

    @Override
    public void getCodeSuccess() {
        // Only the label changes; the button stays disabled from the click.
        tvGetCode.setText("验证码已发送");
    }

    @Override
    public void getCodeError(String message) {
        tvGetCode.setEnabled(true);
        showMessage(message);
    }

    @Override
    public void commitSuccess() {
        showMessage("绑定成功");
        // The stored value is the field's trimmed text at success time. It matches what was sent
        // in bindPhone unless the field was edited while the request ran.
        SPUtils.getInstance().put("phone", etPhone.getText().toString().trim());
        finish();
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
