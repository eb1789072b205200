/*
 * Shows the balance-fund balance and links to transfer in, transfer out and funding details. The
 * balance is requested on every resume and written by getDepositPageSuccess, so after returning
 * from a transfer screen the figure is fetched again.
 */
package com.beldenix.www.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.beldenix.www.R;
import com.beldenix.www.di.component.DaggerYuEBaoComponent;
import com.beldenix.www.mvp.contract.YuEBaoContract;
import com.beldenix.www.mvp.model.bean.DepositAmountTransferBean;
import com.beldenix.www.mvp.presenter.YuEBaoPresenter;

/**
 * 余额宝
 */
public class YuEBaoActivity extends BaseActivity<YuEBaoPresenter> implements YuEBaoContract.View {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerYuEBaoComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_yu_e_bao;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ImageView back = findViewById(R.id.back);
        back.setOnClickListener(v -> finish());
        TextView title = findViewById(R.id.title);
        title.setText("余额宝");
        // The transfer screen tells direction by the "type" extra: this button passes 1 and the
        // transfer-out button passes 2.
        findViewById(R.id.tvTransferIn).setOnClickListener(v -> startActivity(new Intent(this, YuEBaoTransferActivity.class).putExtra("type", 1)));
        findViewById(R.id.tvTransferOut).setOnClickListener(v -> startActivity(new Intent(this, YuEBaoTransferActivity.class).putExtra("type", 2)));
        findViewById(R.id.tvDetails).setOnClickListener(v -> startActivity(new Intent(this, YuEBaoFundingDetailsActivity.class)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because the refresh happens here and not in initData, coming back from any of the three
        // linked screens reloads the balance.
        mPresenter.getDepositPage();
    }

    /**
     * The view is looked up on each result; nothing is cached between refreshes.
     */
    @Override
    public void getDepositPageSuccess(DepositAmountTransferBean bean) {
        ((TextView) findViewById(R.id.tvBalance)).setText(bean.getAvailableBalance());
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
