/*
 * Shows a scan-to-pay deposit. The depositor name and amount come from the intent extras name and
 * monry, and the receiving account is fetched by the id extra, then shown when the presenter calls
 * showAccount. Pressing submit sends name, amount, token and accountId through
 * accountSaveBankCharge. On success, getAccountSaveBankCharge opens a dialog telling the user to
 * finish the transfer. Progress is shown with a loading dialog and messages with toasts.
 */
package com.beldenix.www.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.beldenix.www.R;
import com.beldenix.www.app.utils.DialogUtils;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.di.component.DaggerQRCodePayDetailComponent;
import com.beldenix.www.mvp.contract.QRCodePayDetailContract;
import com.beldenix.www.mvp.model.bean.CorporateIncomeBean;
import com.beldenix.www.mvp.presenter.QRCodePayDetailPresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * 公司入款-扫码支付: 显示存款人、金额和收款二维码, 确认后提交订单
 */
public class QRCodePayDetailActivity extends BaseActivity<QRCodePayDetailPresenter> implements QRCodePayDetailContract.View {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerQRCodePayDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_q_r_code_pay_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        TextView titleName = findViewById(R.id.title_name);
        titleName.setText("扫码支付");
        findViewById(R.id.title_back).setOnClickListener(v -> finish());
        TextView tvName = findViewById(R.id.tvName);
        // String.valueOf turns a missing name extra into the text "null" rather than an empty
        // field.
        tvName.setText(String.valueOf(getIntent().getStringExtra("name")));
        TextView tvMoney = findViewById(R.id.tvMoney);
        // The amount is a double extra with default 0, so a missing extra displays as "0.0".
        tvMoney.setText(String.valueOf(getIntent().getDoubleExtra("monry", 0)));
        // The click handler reads the extras again at click time, so the submitted name, amount
        // and account id match those used for display and loading.
        findViewById(R.id.btSumbitOrder).setOnClickListener(v -> {
            Map<String, Object> params = new HashMap<>();
            params.put("name", getIntent().getStringExtra("name"));
            params.put("amount", getIntent().getDoubleExtra("monry", 0));
            params.put("token", SPUtils.getInstance().getString("token"));
            // A missing id falls back to 0, both here and in the loadAccount call below.
            params.put("accountId", getIntent().getIntExtra("id", 0));
            mPresenter.accountSaveBankCharge(params);
        });
        mPresenter.loadAccount(getIntent().getIntExtra("id", 0));
    }

    @Override
    public void showAccount(CorporateIncomeBean account) {
        TextView tvAccountName = findViewById(R.id.tvAccountName);
        tvAccountName.setText(account.getAccountName());
        // The account's getAccountNo value is handed to Glide as the image source of the QR view.
        Glide.with(this).load(account.getAccountNo()).into((ImageView) findViewById(R.id.ivQRCode));
    }

    @Override
    public void getAccountSaveBankCharge(String message) {
        // The message argument is not shown; the dialog always carries the fixed text, and its
        // cancel view only dismisses it, leaving the activity open.
        Dialog dialog = DialogUtils.shwoChargeSeccDialog(this, "您的订单已受理，请及时完成转账！");
        dialog.findViewById(R.id.cancel).setOnClickListener(v -> dialog.dismiss());
    }

    @Override
    public void showLoading() {
        // Loading uses the DialogUtils in app.view.dialog, a different class from the imported
        // app.utils one used for the success dialog.
        com.beldenix.www.app.view.dialog.DialogUtils.showDialogForLoading(this);
    }

    @Override
    public void hideLoading() {
        com.beldenix.www.app.view.dialog.DialogUtils.cancelDialogForLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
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
