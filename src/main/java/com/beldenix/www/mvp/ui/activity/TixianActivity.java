/*
 * Exchange screen. The caller's Intent supplies the balance, minimum amount, ratio and any bound
 * platform. The user picks a platform from a scroll picker, enters an amount, and submit checks it
 * before the presenter commits the request. platformId holds the choice and is set by selected(),
 * from either the picker's confirm button or a tap on a picker row. The platform list is fetched
 * through getPingtaiList on first use and reused after that. The scroll listener records where the
 * picker stopped, so the confirm button knows which row is chosen.
 */
package com.beldenix.www.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.beldenix.www.R;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.app.view.dialog.DialogUtils;
import com.beldenix.www.app.view.library.adapter.ScrollPickerAdapter;
import com.beldenix.www.app.view.library.provider.MyViewProvider;
import com.beldenix.www.app.view.library.view.ScrollPickerView;
import com.beldenix.www.di.component.DaggerTixianComponent;
import com.beldenix.www.mvp.contract.TixianContract;
import com.beldenix.www.mvp.model.bean.PingtaiBean;
import com.beldenix.www.mvp.presenter.TixianPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 兑换: 选择平台, 输入金额 (不低于最低兑换额, 不超过余额), 成功后以 RESULT_OK 返回我的账户
 */
public class TixianActivity extends BaseActivity<TixianPresenter> implements TixianContract.View {

    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.tvAmount)
    TextView tvAmount;
    @BindView(R.id.tvExchangeRule)
    TextView tvExchangeRule;
    @BindView(R.id.tvPlatform)
    TextView tvPlatform;
    @BindView(R.id.etInputMonry)
    EditText etInputMonry;
    @BindView(R.id.llPlatform)
    LinearLayout llPlatform;
    @BindView(R.id.scroll_picker_view)
    ScrollPickerView mScrollPickerView;

    /**
     * Platform rows for the picker, empty until getPingtai fills them; their count decides whether
     * a tap on tvPlatform shows the panel or fetches the list first.
     */
    List<PingtaiBean.ListBean> list = new ArrayList<>();
    /**
     * -1: 未滚动过, 确定时用 defultPosi
     */
    int beginPosition = -1;
    /**
     * Also passed to the adapter as selectedItemOffset; with no scroll, confirm takes the row at
     * index 2.
     */
    int defultPosi = 2;
    /**
     * Number of rows the picker shows at once, passed as visibleItemNumber.
     */
    int pageSum = 5;
    /**
     * 所选平台, 0 为未选; 已绑定平台账号时由我的账户传入
     */
    int platformId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerTixianComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_tixian;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titleName.setText("兑换");
        // String.valueOf turns a missing amount extra into the text null instead of throwing.
        tvAmount.setText(String.valueOf(getIntent().getStringExtra("amount")));
        // 兑换规则与绑定的平台账号 (由我的账户传入)
        String platform = getIntent().getStringExtra("platformAccountNo");
        // The minimum defaults to 0.0 and the ratio to 1. Platform name and account are appended
        // only when an account number was passed, e.g. minimum 100.0 and ratio 10 with no account
        // gives 最低兑换100.0，兑换比例1:10.
        tvExchangeRule.setText("最低兑换" + getIntent().getDoubleExtra("exchangeMinAmount", 0.0)
                + "，兑换比例1:" + getIntent().getIntExtra("exchangeRatio", 1)
                + (platform == null ? "" : "，" + getIntent().getStringExtra("platformName") + " " + platform));
        // A passed account number presets platformId, so submit can go ahead without opening the
        // picker.
        if (platform != null) {
            platformId = getIntent().getIntExtra("platformId", 0);
            tvPlatform.setText(getIntent().getStringExtra("platformName"));
        }
        mScrollPickerView.setLayoutManager(new LinearLayoutManager(this));
        mScrollPickerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 停止滚动时记录第一个可见项的位置
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // A position is recorded only when scrolling stops, so the value is where the
                    // picker settled.
                    beginPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                }
            }
        });
    }

    @OnClick({R.id.title_back, R.id.tvPlatform, R.id.tvCancel, R.id.tvPlatformBlank, R.id.tvSubmit, R.id.btSubmitRequest})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                killMyself();
                break;
            case R.id.tvPlatform:
                // The first tap fetches the list and getPingtai opens the panel when it arrives;
                // later taps reuse the cached list.
                if (list.size() > 0) {
                    llPlatform.setVisibility(View.VISIBLE);
                } else {
                    mPresenter.getPingtaiList();
                }
                break;
            case R.id.tvCancel:
            case R.id.tvPlatformBlank:
                llPlatform.setVisibility(View.GONE);
                break;
            case R.id.tvSubmit:
                // With no scroll the default index 2 is used, and the result is capped at the last
                // index, e.g. with two platforms the default becomes index 1 and with three
                // platforms a beginPosition of 5 becomes index 2.
                int index = Math.min(beginPosition == -1 ? defultPosi : beginPosition, list.size() - 1);
                selected(list.get(index));
                break;
            case R.id.btSubmitRequest:
                submit();
                break;
        }
    }

    private void selected(PingtaiBean.ListBean bean) {
        // Used by both the confirm button and row taps; storing a non-zero id is what lets submit
        // pass its first check.
        platformId = bean.getId();
        tvPlatform.setText(bean.getName());
        llPlatform.setVisibility(View.GONE);
    }

    private void submit() {
        // Checks run in this order: platform, empty amount, minimum, balance. The first failure
        // shows its message and sends nothing.
        if (platformId == 0) {
            showMessage("请选择兑换平台");
            return;
        }
        String money = etInputMonry.getText().toString().trim();
        if (TextUtils.isEmpty(money)) {
            showMessage("请输入兑换金额");
            return;
        }
        // Read again from the Intent on each submit; a missing extra gives 0.0, which lets any
        // non-negative amount pass the minimum check.
        double minAmount = getIntent().getDoubleExtra("exchangeMinAmount", 0.0);
        try {
            // Non-numeric input such as 12a throws here and shows the amount error; the balance
            // extra is parsed again for each comparison.
            double amount = Double.parseDouble(money);
            if (amount < minAmount) {
                showMessage("最低兑换" + minAmount + "元");
            } else if (amount > Double.parseDouble(getIntent().getStringExtra("amount"))) {
                showMessage("您的余额不足");
            } else {
                Map<String, Object> map = new HashMap<>();
                map.put("token", SPUtils.getInstance().getString("token"));
                map.put("platformId", platformId);
                // The trimmed text is sent, not the parsed double, so 100.50 goes out as 100.50
                // rather than 100.5.
                map.put("amount", money);
                mPresenter.commitTixina(map);
            }
        } catch (NumberFormatException e) {
            showMessage("您输入的金额有误");
        }
    }

    @Override
    public void getPingtai(PingtaiBean bean) {
        // An empty list leaves the panel hidden and the cache empty, so the next tap on tvPlatform
        // fetches again.
        if (bean.getList().size() > 0) {
            list.clear();
            list.addAll(bean.getList());
            // The adapter is rebuilt on each non-empty fetch; a row tap casts the pressed view's
            // tag to a platform bean and selects it.
            ScrollPickerAdapter adapter = new ScrollPickerAdapter.ScrollPickerAdapterBuilder<PingtaiBean.ListBean>(this)
                    .setDataList(list)
                    .selectedItemOffset(defultPosi)
                    .visibleItemNumber(pageSum)
                    .setDivideLineColor("#B2B2B2")
                    .setItemViewProvider(new MyViewProvider())
                    .setOnClickListener(pressView -> selected((PingtaiBean.ListBean) pressView.getTag()))
                    .build();
            mScrollPickerView.setAdapter(adapter);
            llPlatform.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void tixianSuccesss() {
        showMessage("兑换成功");
        // The result is set before finishing so the caller receives it.
        setResult(Activity.RESULT_OK);
        killMyself();
    }

    @Override
    public void tixianError(String message) {
        showMessage(message);
    }

    @Override
    public void commitChargeTixinaSuccess(BaseResponse<String> response) {
        // Only shows the server message; the screen stays open.
        showMessage(response.getMessage());
    }

    @Override
    public void showLoading() {
        DialogUtils.showDialogForLoading(this);
    }

    @Override
    public void hideLoading() {
        DialogUtils.cancelDialogForLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Joining with an empty string turns a null message into the text null instead of failing.
        Toast.makeText(this, "" + message, Toast.LENGTH_SHORT).show();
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
