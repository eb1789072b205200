/*
 * Shows the center wallet and platform balances in a list and lets the user move money into or out
 * of a platform. initData wires the adapter's row clicks to either a reload or a transfer dialog
 * and requests the balances. The presenter answers through getNewAmountTransferSuccess and
 * amountTransferSuccess, and a confirmed transfer keeps its dialog and direction in fields so the
 * success callback can close that dialog, pick the message and reload.
 */
package com.beldenix.www.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.beldenix.www.R;
import com.beldenix.www.app.utils.DialogUtils;
import com.beldenix.www.di.component.DaggerNewAmountTransferComponent;
import com.beldenix.www.mvp.contract.NewAmountTransferContract;
import com.beldenix.www.mvp.model.bean.NewAmountTransferBean;
import com.beldenix.www.mvp.presenter.NewAmountTransferPresenter;
import com.beldenix.www.mvp.ui.adapter.NewAmountTransferAdapter;

/**
 * 额度转换: 列出中心钱包和各平台余额, 转入/转出弹出金额框
 */
public class NewAmountTransferActivity extends BaseActivity<NewAmountTransferPresenter> implements NewAmountTransferContract.View {

    private NewAmountTransferAdapter adapter;
    /**
     * Set only when a non-empty amount is submitted, so amountTransferSuccess dismisses the dialog
     * of the latest submission.
     */
    private Dialog transferDialog;
    /**
     * 1 for transfer in, 2 for transfer out, the same value passed to the presenter.
     */
    private int transferType;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this view and injects the presenter that initData and
        // the click handlers reach through mPresenter.
        DaggerNewAmountTransferComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_new_amount_transfer;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText("额度转换");
        ImageView ivBack = findViewById(R.id.ivBack);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new NewAmountTransferAdapter();
        // 1 刷新, 2 转入 (可转入为中心钱包余额), 3 转出 (可转出为该平台余额)
        adapter.setMyOnClickListener((record, type) -> {
            if (type == 1) {
                mPresenter.getNewAmountTransfer();
            } else if (type == 2) {
                // Row type 2 becomes transfer type 1, and the amount passed is the available
                // balance of item 0 in the adapter, whatever row was tapped.
                showTransfer(record, 1, adapter.getData().get(0).getAvailableBalance());
            } else {
                // Any type other than 1 or 2 is handled as transfer out (type 2) with the tapped
                // row's own balance.
                showTransfer(record, 2, record.getAvailableBalance());
            }
        });
        recycler.setAdapter(adapter);
        mPresenter.getNewAmountTransfer();
    }

    /**
     * 转入/转出框, 确定后提交金额
     */
    private void showTransfer(NewAmountTransferBean.PlatformListBean platform, int type, String amount) {
        // The returned dialog must contain views etInputMonry and confirm, which are looked up by
        // id below.
        Dialog dialog = DialogUtils.showNormalDialog10(this, type, amount);
        EditText etInputMonry = dialog.findViewById(R.id.etInputMonry);
        dialog.findViewById(R.id.confirm).setOnClickListener(v -> {
            String money = etInputMonry.getText().toString().trim();
            if (TextUtils.isEmpty(money)) {
                // An empty or whitespace-only amount shows the input's hint text as the toast and
                // sends nothing.
                showMessage(etInputMonry.getHint().toString());
            } else {
                transferDialog = dialog;
                transferType = type;
                mPresenter.amountTransfer(platform.getId(), type, money);
            }
        });
    }

    @Override
    public void getNewAmountTransferSuccess(NewAmountTransferBean bean) {
        // Replaces the whole list with the platform list, so item 0 is whatever the response puts
        // first; both refresh and post-transfer reloads land here.
        adapter.setNewData(bean.getPlatformList());
    }

    @Override
    public void amountTransferSuccess() {
        transferDialog.dismiss();
        showMessage(transferType == 1 ? "转入成功!" : "转出成功!");
        mPresenter.getNewAmountTransfer();
    }

    @Override
    public void showLoading() {
        // Uses the loading helper in app.view.dialog, a different class from the imported
        // DialogUtils that builds the transfer dialog.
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
