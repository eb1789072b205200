/*
 * Changes the payment password. The commit handler checks the old password, the new password's
 * length and its confirmation, in that order. It then sends the token with the old and new values
 * to the presenter, and updateSuccess confirms and closes the screen.
 */
package com.beldenix.www.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.beldenix.www.R;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.app.utils.Utils;
import com.beldenix.www.di.component.DaggerUpdateTransPwdComponent;
import com.beldenix.www.mvp.contract.UpdateTransPwdContract;
import com.beldenix.www.mvp.presenter.UpdateTransPwdPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改提现(支付)密码: 原密码 + 新密码两次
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
        EditText etOldPwd = findViewById(R.id.etOldPwd);
        EditText etNewPwd = findViewById(R.id.etNewPwd);
        EditText etConfirmPwd = findViewById(R.id.etConfirmPwd);
        findViewById(R.id.btnCommit).setOnClickListener(v -> {
            // All values are trimmed first, so surrounding spaces never count toward the length
            // check or the match.
            String oldPwd = etOldPwd.getText().toString().trim();
            String newPwd = etNewPwd.getText().toString().trim();
            if (TextUtils.isEmpty(oldPwd)) {
                showMessage("请输入原支付密码");
            } else if (newPwd.length() != 6) {
                showMessage("请输入6位数字支付密码");
            } else if (!newPwd.equals(etConfirmPwd.getText().toString().trim())) {
                showMessage("两次密码输入不一致");
            } else {
                Map<String, Object> map = new HashMap<>();
                // Only the old and new values go in the map; the confirmation was checked locally
                // above.
                map.put("token", SPUtils.getInstance().getString("token"));
                map.put("oldPayPassword", oldPwd);
                map.put("newPayPassword", newPwd);
                mPresenter.updatePayPassword(map);
            }
        });
    }

    @Override
    public void updateSuccess() {
        // The toast is shown before finish, so it stays visible after the screen closes.
        showMessage("修改成功");
        finish();
    }

    @Override
    public void showMessage(String message) {
        Utils.myShowToast(this, message);
    }
}
