/*
 * Lets the user pick a withdrawal channel. The bank card, CG and GB rows all go through choose,
 * which reads the bound accounts that the presenter loads on every resume and that
 * getUserAccountSuccess stores in account. A channel with a bound account opens the amount screen
 * with the same type code; an unbound one opens that channel's binding screen with an entry type.
 * The USDT row opens its own screen directly and never consults account.
 */
package com.beldenix.www.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.beldenix.www.R;
import com.beldenix.www.app.AppConstants;
import com.beldenix.www.di.component.DaggerWithdrawalOptionComponent;
import com.beldenix.www.mvp.contract.WithdrawalOptionContract;
import com.beldenix.www.mvp.model.bean.WithdrawCradInfoBean;
import com.beldenix.www.mvp.presenter.WithdrawalOptionPresenter;

/**
 * 提现方式: 银行卡, CG钱包, 购宝钱包或 USDT 提现; 未绑定账户的方式先去绑定
 */
public class WithdrawalOptionActivity extends BaseActivity<WithdrawalOptionPresenter> implements WithdrawalOptionContract.View {

    /**
     * 已绑定的提现账户, 每次回到本页重新读取
     */
    WithdrawCradInfoBean account;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerWithdrawalOptionComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_withdrawal_option;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText("提现方式");
        ImageView ivBack = findViewById(R.id.ivBack);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The codes passed here are the ones choose and the amount screen share; choose treats any
        // value other than 1 or 2 as bank card.
        findViewById(R.id.tvBankCard).setOnClickListener(v -> choose(0));
        findViewById(R.id.tvCG).setOnClickListener(v -> choose(1));
        findViewById(R.id.tvGB).setOnClickListener(v -> choose(2));
        TextView tvUsdt = findViewById(R.id.tvUsdt);
        tvUsdt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(WithdrawalOptionActivity.this, WithdrawUsdtActivity.class));
            }
        });
    }

    /**
     * type 0 银行卡, 1 CG钱包, 2 购宝: 已绑定账户时进入提现, 未绑定时先去绑定 (绑卡成功后 inType 3 进入提现)
     */
    private void choose(int type) {
        // account stays null until the first load result arrives, so a tap made earlier, or after
        // a load that never succeeded, only shows a toast.
        if (account == null) {
            showMessage("未获取到账户信息，请稍后再试");
            return;
        }
        // For example, type 2 reads the GB account and type 0 falls through to the bank card
        // number.
        String bound = type == 1 ? account.getCgAccount() : type == 2 ? account.getGbAccount() : account.getBankCard();
        // Both null and empty count as unbound.
        if (!TextUtils.isEmpty(bound)) {
            // The amount screen receives the unchanged code, e.g. 1 for CG.
            startActivity(new Intent(this, WithdrawMonryActivity.class).putExtra("type", type));
        } else if (type == 1) {
            startActivity(new Intent(this, CGPayBankActivity.class).putExtra(AppConstants.IN_TYPE, AppConstants.IN_TYPE_CG_WITHDRAW));
        } else if (type == 2) {
            startActivity(new Intent(this, BGPayBankActivity.class).putExtra(AppConstants.IN_TYPE, AppConstants.IN_TYPE_GB_WITHDRAW));
        } else {
            // Bank card binding is tagged with the withdraw entry type, unlike the two wallet
            // screens, which get their own entry types.
            startActivity(new Intent(this, BindingTransCardActivity.class).putExtra(AppConstants.IN_TYPE, AppConstants.IN_TYPE_WITHDRAW));
        }
    }

    /**
     * Reloading on every resume picks up an account bound on a screen opened from here, so the
     * next tap on that row goes straight to the amount screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.getUserAccount();
    }

    @Override
    public void getUserAccountSuccess(WithdrawCradInfoBean data) {
        // Overwrites the previous snapshot; null data sends choose back to its toast.
        account = data;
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
