/*
 * Shows the daily gift screen: a tap on the packet asks the presenter to claim it, and the
 * presenter answers through receiveDailyRedPacketSuccess or showMessage. A success fills both
 * amount labels and reveals the result overlay. The overlay is hidden in initData and hidden again
 * by the close button, so it is visible only between a successful claim and a close tap. The
 * Dagger component built in setupActivityComponent supplies mPresenter.
 */
package com.beldenix.www.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.beldenix.www.R;
import com.beldenix.www.di.component.DaggerRedPacketComponent;
import com.beldenix.www.mvp.contract.RedPacketContract;
import com.beldenix.www.mvp.presenter.RedPacketPresenter;

/**
 * 每日礼包: 点击红包领取, 领取结果在弹层中显示
 */
public class DailyRedPacketActivity extends BaseActivity<RedPacketPresenter> implements RedPacketContract.View {
    ImageView titleBack;
    TextView titleName;
    ImageView titleImg;
    TextView titleRightText;
    ImageView titleRightImg;
    ImageView titleRightImg2;
    TextView tvRedPacketNum;
    TextView tvGetPacketMonry;
    LinearLayout llGetPacketLayout;
    FrameLayout llGetPacketBack;
    TextView tvGetPacketMonry2;
    TextView tvClose;
    LinearLayout llDialogRedPacketLayout;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the red packet component with this activity as its view and injects it, which is
        // how mPresenter gets filled.
        DaggerRedPacketComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The base activity inflates the layout whose id is returned here.
        return R.layout.activity_daily_red_packet;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titleName.setText("每日礼包");
        // The result overlay stays hidden until a claim succeeds.
        llDialogRedPacketLayout.setVisibility(View.GONE);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                killMyself();
                break;
            case R.id.llGetPacketBack:
                // The claim result arrives later, through receiveDailyRedPacketSuccess on success
                // or showMessage otherwise.
                mPresenter.receiveDailyRedPacket();
                break;
            case R.id.tvClose:
                llDialogRedPacketLayout.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void receiveDailyRedPacketSuccess(Double message) {
        // A null amount shows as "0"; otherwise String.valueOf of the Double is used, so 5.0 shows
        // as "5.0" in one label and "5.0元" in the other.
        String amount = message == null ? "0" : String.valueOf(message);
        tvGetPacketMonry.setText(amount);
        tvGetPacketMonry2.setText(amount + "元");
        llDialogRedPacketLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Presenter messages appear as a snackbar, not in the overlay.
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
