/*
 * Shows either the recharge or the withdrawal history, chosen by the RECORD_TYPE extra, in a list
 * with pull-to-refresh and load-more. initData reads the type, titles the screen, builds the
 * adapter for that type and requests the first page. Refresh asks the presenter again with
 * isLoadMore false and load-more with true; the results pass through updateListData, which
 * replaces or appends rows. In withdrawal mode a tapped row requests that order's detail, which
 * returns to getRecordDetailSuccess and opens a modal dialog. recordType is shared state read by
 * the adapter, the click listener and both refresh listeners.
 */
package com.beldenix.www.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.beldenix.www.R;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.app.view.dialog.DialogUtils;
import com.beldenix.www.di.component.DaggerRechargeRecordComponent;
import com.beldenix.www.mvp.contract.RechargeRecordContract;
import com.beldenix.www.mvp.model.bean.RechargeWithdrawRecordBean;
import com.beldenix.www.mvp.model.bean.RecordDetailBean;
import com.beldenix.www.mvp.presenter.RechargeRecordPresenter;
import com.beldenix.www.mvp.ui.adapter.RechargeWithdrawAdapter;

import java.util.HashMap;
import java.util.Map;

/**
 * 充值记录 提现记录
 */
public class RechargeRecordActivity extends BaseActivity<RechargeRecordPresenter> implements RechargeRecordContract.View {

    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.title_right_text)
    TextView titleRightText;
    @BindView(R.id.title_right_img)
    ImageView titleRightImg;
    @BindView(R.id.title_img)
    ImageView titleImg;
    @BindView(R.id.title_right_img2)
    ImageView titleRightImg2;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;


    /**
     * Created in initRecycler from recordType, so it exists only after initData has read the type.
     */
    RechargeWithdrawAdapter rechargeWithdrawAdapter;

    /**
     * 充值记录
     */
    public static final int RECORD_TYPE_RECHARGE = 1;

    /**
     * 提款记录
     */
    public static final int RECORD_TYPE_WITHDRAW = 2;


    /**
     * 记录类型
     */
    public static final String RECORD_TYPE = "recordType";

    //记录类型
    public int recordType;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the screen's component and injects mPresenter, through which every request below
        // is made.
        DaggerRechargeRecordComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_recharge_record; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The intent must carry extras. A missing RECORD_TYPE key reads as 0, which matches
        // neither constant. That case takes the withdrawal title in the else branch, while row
        // taps stay inactive because the click listener checks for RECORD_TYPE_WITHDRAW exactly.
        recordType = getIntent().getExtras().getInt(RECORD_TYPE);
        if (recordType == RECORD_TYPE_RECHARGE) {
            titleName.setText("充值记录");
        } else {
            titleName.setText("提款记录");
        }

        // recordType must be set before this call, since the adapter is constructed with it.
        initRecycler();
        // false marks a first-page load, so the result replaces whatever the list holds.
        mPresenter.getRechargeWithdarwList(false, recordType);
    }

    @Override
    public void showLoading() {
        // During a pull-to-refresh or load-more the layout's own indicator is showing, so the
        // modal dialog is not raised.
        if (refreshLayout.getState() == RefreshState.Refreshing || refreshLayout.getState() == RefreshState.Loading) {
        } else {
            DialogUtils.showDialogForLoading(RechargeRecordActivity.this);
        }
    }

    @Override
    public void hideLoading() {
        // Each refresh state is closed by its own finish call, so a load-more ends the footer
        // rather than cancelling a dialog that was never shown.
        if (refreshLayout.getState() == RefreshState.Refreshing) {//刷新状态
            refreshLayout.finishRefresh();
        } else if (refreshLayout.getState() == RefreshState.Loading) {//加载状态
            refreshLayout.finishLoadMore();
        } else {
            DialogUtils.cancelDialogForLoading();
        }
    }

    /**
     * 初始化适配器
     */
    private void initRecycler() {
        rechargeWithdrawAdapter = new RechargeWithdrawAdapter(recordType);
        // Inflated against the list's parent for layout params but not attached; the adapter shows
        // it while it has no rows.
        View emptyView = this.getLayoutInflater().inflate(R.layout.empty_liuhe_gallery_search, (ViewGroup) recycler.getParent(), false);
        rechargeWithdrawAdapter.setEmptyView(emptyView);
        recycler.setLayoutManager(new LinearLayoutManager(RechargeRecordActivity.this, RecyclerView.VERTICAL, false));
        recycler.setHasFixedSize(true);
        recycler.setAdapter(rechargeWithdrawAdapter);
        rechargeWithdrawAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only withdrawal rows open a detail; taps on recharge rows do nothing.
                if (recordType == RECORD_TYPE_WITHDRAW) {
                    RechargeWithdrawRecordBean.ListBean listBean = rechargeWithdrawAdapter.getData().get(position);
                    Map<String, Object> map = new HashMap<>();
                    map.put("orderNo", listBean.getOrderNo());
                    // The request map pairs the row's order number with the token stored in
                    // SPUtils under "token".
                    map.put("token", SPUtils.getInstance().getString("token"));
                    mPresenter.getRecordDetail(map);
                }
            }
        });
        OnRefreshListener onRefreshListener = new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull reloads with isLoadMore false, so updateListData replaces the rows.
                mPresenter.getRechargeWithdarwList(false, recordType);
            }
        };
        OnLoadMoreListener onLoadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more passes true so the results are appended; no page number is passed from
                // here.
                mPresenter.getRechargeWithdarwList(true, recordType);
            }
        };

        refreshLayout.setOnRefreshListener(onRefreshListener);
        refreshLayout.setOnLoadMoreListener(onLoadMoreListener);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate has set the layout from initView, so every bound id can be
        // found.
        ButterKnife.bind(this);
    }

    @Override
    public void getMyAccountChargeRecordSuccess(RechargeWithdrawRecordBean rechargeWithdrawRecordBean, boolean isLoadMore) {
        // Recharge and withdrawal results both go through updateListData with their isLoadMore
        // flag.
        updateListData(rechargeWithdrawRecordBean, isLoadMore);
    }

    @Override
    public void getMyAccountChargeWithdrawSuccess(RechargeWithdrawRecordBean rechargeWithdrawRecordBean, boolean isLoadMore) {
        updateListData(rechargeWithdrawRecordBean, isLoadMore);
    }

    @Override
    public void getRecordDetailSuccess(RecordDetailBean recordDetailBean) {
        // A null detail opens no dialog.
        if (recordDetailBean != null) {
            // Inflated with no parent, because DialogPlus hosts it through its ViewHolder.
            View mDialog = LayoutInflater.from(RechargeRecordActivity.this).inflate(R.layout.dialog_charge_hint_gg3, null, false);
            TextView tvConent1 = mDialog.findViewById(R.id.tvConent1);
            TextView tvConent2 = mDialog.findViewById(R.id.tvConent2);
            TextView tvConent3 = mDialog.findViewById(R.id.tvConent3);
            TextView tvConent4 = mDialog.findViewById(R.id.tvConent4);
            TextView tvConent5 = mDialog.findViewById(R.id.tvConent5);
            TextView tvConent6 = mDialog.findViewById(R.id.tvConent6);
            TextView tvConent7 = mDialog.findViewById(R.id.tvConent7);

            // The seven text views are filled in order with order number, creation time, update
            // time, amount, channel, account number and status name.
            tvConent1.setText(recordDetailBean.getOrderNo());
            tvConent2.setText(recordDetailBean.getCreateTime());
            tvConent3.setText(recordDetailBean.getUpdateTime());
            tvConent4.setText(recordDetailBean.getAmount());
            tvConent5.setText(recordDetailBean.getChannel());
            tvConent6.setText(recordDetailBean.getAccountNumber());
            tvConent7.setText(recordDetailBean.getStatusName());

            // With setCancelable(false), back presses and outside taps do not close the dialog, so
            // only the ivCloseDialog view dismisses it; clicks on other views do nothing.
            DialogPlus dialog = DialogPlus.newDialog(RechargeRecordActivity.this)
                    .setContentHolder(new ViewHolder(mDialog))
                    .setGravity(Gravity.CENTER)
                    .setContentBackgroundResource(R.drawable.shape_dialog_quit)
                    .setCancelable(false)
                    .setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            switch (view.getId()) {
                                case R.id.ivCloseDialog:
                                    dialog.dismiss();
                                    break;
                                default:

                                    break;
                            }
                        }

                    })
                    .create();


            dialog.show();
        }
    }

    private void updateListData(RechargeWithdrawRecordBean rechargeWithdrawRecordBean, boolean isLoadMore) {
        // Expects a non-null bean; a null list leaves the rows as they are. With isLoadMore true
        // the rows are appended, so 10 shown plus 10 new make 20; with false they are replaced by
        // the new list.
        if (rechargeWithdrawRecordBean.getList() != null) {
            if (isLoadMore) {
                rechargeWithdrawAdapter.addData(rechargeWithdrawRecordBean.getList());
            } else {
                rechargeWithdrawAdapter.setNewData(rechargeWithdrawRecordBean.getList());
            }
        }
    }

    @OnClick({R.id.title_back})
    public void onViewClicked(View view) {
        // Only the back view is bound to this handler; it finishes the activity.
        switch (view.getId()) {
            case R.id.title_back:
                killMyself();
                break;
        }
    }

}
