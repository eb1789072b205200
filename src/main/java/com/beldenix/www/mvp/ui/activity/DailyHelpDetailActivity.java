/*
 * Daily help detail, with ProvideHelpPresenter injected by Dagger and the labelled TextViews bound
 * by ButterKnife. initData asks for today's help summary through requestDailyHelpSearch. The
 * result arrives in getDailyHelpSearchSucceed, which writes each field into its label. The other
 * ProvideHelpContract callbacks and the loading hooks exist only to satisfy the shared contract
 * and do nothing here.
 */
package com.beldenix.www.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.beldenix.www.R;
import com.beldenix.www.di.component.DaggerProvideHelpComponent;
import com.beldenix.www.mvp.contract.ProvideHelpContract;
import com.beldenix.www.mvp.model.bean.activity.DailyHelpSearchBean;
import com.beldenix.www.mvp.model.bean.activity.HelpUserBean;
import com.beldenix.www.mvp.presenter.ProvideHelpPresenter;

/**
 * 每日助力详情: 我的邀请码、每次助力奖励、今日助力次数与最近为谁助力
 */
public class DailyHelpDetailActivity extends BaseActivity<ProvideHelpPresenter> implements ProvideHelpContract.View {

    /**
     * These fields are filled by ButterKnife.bind in onCreate and are null before it runs.
     */
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.tvInviteCode)
    TextView tvInviteCode;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.tvHelpCount)
    TextView tvHelpCount;
    @BindView(R.id.tvRestHelpCount)
    TextView tvRestHelpCount;
    @BindView(R.id.tvAcquiredMoney)
    TextView tvAcquiredMoney;
    @BindView(R.id.tvHelpedNickName)
    TextView tvHelpedNickName;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerProvideHelpComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_daily_help_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titleName.setText("助力详情");
        // Requested once per screen creation; the summary is not refreshed on resume.
        mPresenter.requestDailyHelpSearch();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Only the title back arrow is wired up, and it closes the screen.
     */
    @OnClick(R.id.title_back)
    public void onViewClicked(View view) {
        killMyself();
    }

    @Override
    public void getDailyHelpSearchSucceed(DailyHelpSearchBean bean) {
        // A null bean leaves every label as the layout defines it.
        if (bean != null) {
            tvInviteCode.setText("我的邀请码: " + bean.getInviteCode());
            // Values are concatenated as the getters return them; for example a money of 0.5 shows
            // "每次助力奖励: 0.5元".
            tvMoney.setText("每次助力奖励: " + bean.getMoney() + "元");
            tvHelpCount.setText("今日已助力: " + bean.getHelpCount() + "次");
            tvRestHelpCount.setText("今日剩余: " + bean.getRestHelpCount() + "次");
            tvAcquiredMoney.setText("累计获得: " + bean.getAcquiredMoney() + "元");
            // A missing nickname shows "最近助力: 暂无" instead of an empty value.
            tvHelpedNickName.setText("最近助力: " + (bean.getHelpedNickName() == null ? "暂无" : bean.getHelpedNickName()));
        }
    }

    @Override
    public void getDailyHelpUserFindSucceed(HelpUserBean dailyHelpBean) {
    }

    @Override
    public void getDailyHelpProvideHelpSucceed(String message) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Concatenating with "" makes the text a String even if a null message slips through.
        Toast.makeText(this, "" + message, Toast.LENGTH_SHORT).show();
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
