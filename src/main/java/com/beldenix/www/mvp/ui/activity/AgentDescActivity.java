/*
 * Presents the agent-program terms and lets the user apply. initData hides the apply button when
 * the launching intent carries agent 1, wires the button to agentApply, and requests the
 * description. getAgentGgentDesc rebuilds llContent from scratch as titled sections of plain
 * TextViews, and getAgentApplySecceed hides the button when an application succeeds. The button
 * can be hidden by the extra, by an applyStatus of 1, or by a successful apply, and nothing in
 * this class shows it again.
 */
package com.beldenix.www.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.beldenix.www.R;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.di.component.DaggerAgentDescComponent;
import com.beldenix.www.mvp.contract.AgentDescContract;
import com.beldenix.www.mvp.model.bean.AgentDescBean;
import com.beldenix.www.mvp.presenter.AgentDescPresenter;

import java.util.Collections;
import java.util.List;

/**
 * 申请代理人: 显示代理说明, 可申请 (extra "agent" 为 1 表示已是代理人)
 */
public class AgentDescActivity extends BaseActivity<AgentDescPresenter> implements AgentDescContract.View {
    private LinearLayout llContent;
    private TextView tvApply;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAgentDescComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_agent_desc;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        TextView titleName = findViewById(R.id.title_name);
        ImageView titleBack = findViewById(R.id.title_back);
        llContent = findViewById(R.id.ll_content);
        tvApply = findViewById(R.id.tv_apply);
        titleName.setText("申请代理人");
        titleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A missing extra defaults to 0, which leaves the button visible.
        if (getIntent().getIntExtra("agent", 0) == 1) {
            tvApply.setVisibility(View.GONE);
        }
        tvApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.agentApply(SPUtils.getInstance().getString("token"));
            }
        });
        mPresenter.agentGgentDesc(SPUtils.getInstance().getString("token"));
    }

    @Override
    public void getAgentGgentDesc(AgentDescBean bean) {
        // Cleared before the null check, so a repeated or empty reply never leaves duplicate or
        // stale sections.
        llContent.removeAllViews();
        if (bean == null) return;
        addSection("申请条件", bean.getApplyConditionList());
        addSection("基本标准", bean.getBaseStandardList());
        addSection("可获得新用户", bean.getAvailableNewUserList());
        addSection("佣金", bean.getBrokerageList());
        addSection("奖励", bean.getRewardList());
        addSection("薪资", bean.getSalaryList());
        // Status 1 hides the apply button and adds a fixed status line as the last section, after
        // the six content sections.
        if (bean.getApplyStatus() == 1) {
            tvApply.setVisibility(View.GONE);
            addSection("申请状态", Collections.singletonList("申请已提交，等待审核"));
        }
    }

    /**
     * Adds one heading TextView and then one TextView per line. A null or empty list adds nothing,
     * not even the heading.
     */
    private void addSection(String title, List<String> lines) {
        if (lines == null || lines.isEmpty()) return;
        TextView tvTitle = new TextView(this);
        tvTitle.setText(title);
        llContent.addView(tvTitle);
        for (String line : lines) {
            TextView tv = new TextView(this);
            tv.setText(line);
            llContent.addView(tv);
        }
    }

    @Override
    public void getAgentApplySecceed(BaseResponse response) {
        // Only a successful reply hides the button; otherwise subMsg is shown and the button stays
        // available.
        if (response.isSuccess()) {
            tvApply.setVisibility(View.GONE);
            showMessage("申请已提交");
        } else {
            showMessage(response.getSubMsg());
        }
    }

    /**
     * Left empty, so no loading indicator appears during either request.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(android.content.Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
