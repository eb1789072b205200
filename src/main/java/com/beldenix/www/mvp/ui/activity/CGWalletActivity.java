/*
 * Wallet recharge screen in the MVP setup, with CGWalletPresenter injected by Dagger. The submit
 * button builds a request map from three values: the stored token, the channel code passed in by
 * the launching Intent, and the typed amount. The presenter's getWalletRechargeUrl reports back
 * through getWalletRechargeUrlSuccess, which hands the returned URL to an external viewer. Loading
 * and messages go through the View callbacks.
 */
package com.beldenix.www.mvp.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.beldenix.www.R;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.app.view.dialog.DialogUtils;
import com.beldenix.www.di.component.DaggerCGWalletComponent;
import com.beldenix.www.mvp.contract.CGWalletContract;
import com.beldenix.www.mvp.presenter.CGWalletPresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * 钱包充值: 充值中心按渠道 code 打开, 输入金额后下单并打开支付页
 */
public class CGWalletActivity extends BaseActivity<CGWalletPresenter> implements CGWalletContract.View {

    /**
     * This injection is what sets mPresenter, which the submit handler in initData relies on.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCGWalletComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // The base class inflates the layout id returned here before initData looks up views in
        // it.
        return R.layout.activity_c_g_wallet;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText("钱包充值");
        ImageView ivBack = findViewById(R.id.ivBack);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        EditText edInputMonry = findViewById(R.id.edInputMonry);
        findViewById(R.id.btSumbitOrder).setOnClickListener(v -> {
            // The amount is sent as the trimmed text; only emptiness is checked here.
            String amount = edInputMonry.getText().toString().trim();
            if (TextUtils.isEmpty(amount)) {
                showMessage("请输入充值金额");
                return;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("token", SPUtils.getInstance().getString("token"));
            // If the launching Intent has no "code" extra, 0 is sent as the channel code.
            map.put("code", getIntent().getIntExtra("code", 0));
            map.put("amount", amount);
            mPresenter.getWalletRechargeUrl(map);
        });
    }

    @Override
    public void getWalletRechargeUrlSuccess(String url) {
        // ACTION_VIEW lets the system choose an app for the URL, usually a browser. This screen
        // stays on the back stack, so the user returns to it afterwards.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    @Override
    public void showLoading() {
        // The loading dialog is shown and cancelled through static DialogUtils calls, so
        // showLoading and hideLoading must be paired.
        DialogUtils.showDialogForLoading(this);
    }

    @Override
    public void hideLoading() {
        DialogUtils.cancelDialogForLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent throws here before the start is delegated to ArmsUtils.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
