/*
 * Shows the bound game platform and account passed by the caller, along with the remaining unbind
 * count. The user can request an unbind while the count is positive, or buy VIP to get a new
 * count. count is read from the Intent, checked on each unbind tap, and replaced by the value in
 * the buy-VIP response; tvUnbindCount is rewritten after each update.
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
import com.beldenix.www.R;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.di.component.DaggerUnbindAccountComponent;
import com.beldenix.www.mvp.contract.UnbindAccountContract;
import com.beldenix.www.mvp.model.bean.BuyVIPBean;
import com.beldenix.www.mvp.presenter.UnbindAccountPresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * 解绑游戏账号: 显示当前绑定的平台与账号、剩余解绑次数; 次数用完时可购买VIP
 */
public class UnbindAccountActivity extends BaseActivity<UnbindAccountPresenter> implements UnbindAccountContract.View {
    /**
     * Remaining unbinds; zero, including a missing extra, stops the unbind request before it is
     * sent.
     */
    private int count;
    /**
     * Kept as a field because getBuyVIPSuccess rewrites its text after initData.
     */
    private TextView tvUnbindCount;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerUnbindAccountComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_unbind_account;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText("解绑游戏账号");
        ImageView ivBack = findViewById(R.id.ivBack);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Extras may be absent, so each value falls back to an empty string or 0, which shows
        // blank platform fields and blocks unbinding.
        Bundle extras = getIntent().getExtras();
        String platformName = extras == null ? "" : extras.getString("platformName", "");
        String platformAccountNo = extras == null ? "" : extras.getString("platformAccountNo", "");
        count = extras == null ? 0 : extras.getInt("deBindingAccountCount");
        TextView tvPlatformName = findViewById(R.id.tvPlatformName);
        TextView tvPlatformAccountNo = findViewById(R.id.tvPlatformAccountNo);
        tvUnbindCount = findViewById(R.id.tvUnbindCount);
        tvPlatformName.setText(platformName);
        tvPlatformAccountNo.setText(platformAccountNo);
        tvUnbindCount.setText("剩余解绑次数: " + count);
        TextView tvUnbind = findViewById(R.id.tvUnbind);
        tvUnbind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // count is not lowered here; a successful unbind closes the screen instead.
                if (count > 0) {
                    // The view passes no arguments for this request.
                    mPresenter.deBindingPlatformAccount();
                } else {
                    showMessage("解绑次数已用完");
                }
            }
        });
        TextView tvBuyVIP = findViewById(R.id.tvBuyVIP);
        tvBuyVIP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the token and type 1 are sent; the response data supplies the new unbind
                // count.
                Map<String, Object> map = new HashMap<>();
                map.put("token", SPUtils.getInstance().getString("token"));
                map.put("type", 1);
                mPresenter.requestActivityBuyVip(map);
            }
        });
    }

    @Override
    public void getBindingPlatformAccount(BaseResponse message) {
        showMessage("解绑成功");
        finish();
    }

    @Override
    public void getBuyVIPSuccess(BaseResponse<BuyVIPBean> response) {
        showMessage(response.getMessage());
        // The count is replaced by the response value, e.g. deBindingAccountCount 3 lets the next
        // unbind tap send a request.
        count = response.getData().getDeBindingAccountCount();
        tvUnbindCount.setText("剩余解绑次数: " + count);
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
