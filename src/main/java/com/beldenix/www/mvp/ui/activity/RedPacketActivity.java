/*
 * Offers a daily red packet. Tapping the packet image asks the presenter to claim today's packet,
 * and receiveDailyRedPacketSuccess shows the amount with a success toast. Other messages from the
 * presenter appear as a snackbar.
 */
package com.beldenix.www.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.beldenix.www.R;
import com.beldenix.www.di.component.DaggerRedPacketComponent;
import com.beldenix.www.mvp.contract.RedPacketContract;
import com.beldenix.www.mvp.presenter.RedPacketPresenter;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 天天领红包: 点开红包领取今日红包, 显示领到的金额
 */
public class RedPacketActivity extends BaseActivity<RedPacketPresenter> implements RedPacketContract.View {
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.tv_money)
    TextView tvMoney;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerRedPacketComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_red_packet;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titleName.setText("天天领红包");
    }

    @OnClick({R.id.title_back, R.id.iv_red_packet})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                // Back goes through killMyself, which only finishes the activity.
                killMyself();
                break;
            case R.id.iv_red_packet:
                // Each tap sends a new claim request; nothing here blocks repeated taps.
                mPresenter.receiveDailyRedPacket();
                break;
        }
    }

    @Override
    public void receiveDailyRedPacketSuccess(Double message) {
        // Mixing the int 0 with the Double promotes both to double, so a null amount shows "0.0元"
        // and an amount of 2 shows "2.0元". The Double is unboxed only when it is not null.
        tvMoney.setText((message == null ? 0 : message) + "元");
        Toast.makeText(this, "领取成功", Toast.LENGTH_SHORT).show();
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
