/*
 * Shows the user's bet orders as a pull-to-refresh list and, when a child view in a row is tapped,
 * shares that order into the chat room whose id was passed in the launching intent.
 * setupActivityComponent injects the presenter, and onCreate binds the views with ButterKnife.
 * initData then sets the title, wires the list and asks the presenter for the orders. The
 * presenter reports back through getShareOrderListSuccess and getGmaeShareOrderSuccess.
 * showLoading and hideLoading both read the refresh layout's state, so a pull refresh does not
 * also pop the blocking loading dialog. A successful share hands RESULT_OK back to the caller and
 * closes the screen.
 */
package com.beldenix.www.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.beldenix.www.R;
import com.beldenix.www.app.utils.Utils;
import com.beldenix.www.app.view.dialog.DialogUtils;
import com.beldenix.www.di.component.DaggerShareBetsComponent;
import com.beldenix.www.mvp.contract.ShareBetsContract;
import com.beldenix.www.mvp.model.bean.MyShareBetsBean;
import com.beldenix.www.mvp.presenter.ShareBetsPresenter;
import com.beldenix.www.mvp.ui.adapter.MyShareBetsAdapter;
import com.suntek.commonlibrary.utils.TextUtils;

import java.util.List;

/**
 * 注单分享界面
 */
public class ShareBetsActivity extends BaseActivity<ShareBetsPresenter> implements ShareBetsContract.View, OnRefreshListener {
    ImageView titleBack;
    TextView titleName;
    ImageView icJilu;
    ImageView icHongbao;
    TextView titleRightText;
    RecyclerView recycler;
    SmartRefreshLayout refreshLayout;
    /**
     * Created in initRecycler; its current data list is what row click positions index into when
     * an order is picked for sharing.
     */
    MyShareBetsAdapter myShareBetsAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide component plus this view, then injects
        // mPresenter, which every later presenter call relies on.
        DaggerShareBetsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_share_bets; //这里填layout布局文件的id
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titleName.setText("注单分享");
        initRecycler();
        // First load of the order list; onRefresh repeats the same call to reload it.
        mPresenter.getShareOrderList();
    }

    private void initRecycler() {
        // The activity itself is the refresh listener, so a pull-down lands in onRefresh.
        refreshLayout.setOnRefreshListener(this);
        myShareBetsAdapter = new MyShareBetsAdapter();
        // Inflated against the recycler's parent with attachToRoot false so it gets that parent's
        // layout params without being added to it; the adapter shows it while its data is empty.
        View emptyView = getLayoutInflater().inflate(R.layout.empty_liuhe_gallery_search, (ViewGroup) recycler.getParent(), false);
        myShareBetsAdapter.setEmptyView(emptyView);
        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recycler.setHasFixedSize(true);
        recycler.setAdapter(myShareBetsAdapter);
        myShareBetsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The room id is read from the extras on every click and stays empty when there
                // are no extras, so a missing id ends in the failure toast instead of a request.
                String chatRoomID = "";
                if (getIntent().getExtras() != null) {
                    chatRoomID = getIntent().getExtras().getString("chatRoomId");
                }
                if (!TextUtils.isEmpty(chatRoomID)) {
                    // The position indexes the adapter's current data, so the order id always
                    // comes from the row that was tapped.
                    mPresenter.getGmaeShareOrder(chatRoomID, myShareBetsAdapter.getData().get(position).getOrderId());
                } else {
                    showMessage("未获取到房间id，分享失败");
                }

            }
        });

    }

    @Override
    public void showLoading() {
        // During a pull refresh or load-more the refresh header already shows progress, so no
        // dialog is stacked on top.
        if (refreshLayout.getState() == RefreshState.Refreshing || refreshLayout.getState() == RefreshState.Loading) {
            return;
        } else {
            DialogUtils.showDialogForLoading(this);
        }
    }

    @Override
    public void hideLoading() {
        // A pull refresh is ended by finishing its header animation; in every other state,
        // including Loading, the dialog is cancelled instead.
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        } else {
            DialogUtils.cancelDialogForLoading();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Utils.myShowToast(this, message);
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
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Called by the binding class when the title back view is clicked.
     */
    public void onViewClicked() {
        killMyself();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Reloads the whole list; showLoading sees the Refreshing state and skips the dialog, and
        // hideLoading finishes the refresh.
        mPresenter.getShareOrderList();
    }

    @Override
    public void getShareOrderListSuccess(List<MyShareBetsBean> data) {
        // A null result keeps the rows already shown; a non-null list, even an empty one, replaces
        // them and can bring up the empty view.
        if (data != null) {
            myShareBetsAdapter.setNewData(data);
        }
    }

    @Override
    public void getGmaeShareOrderSuccess() {
        showMessage("分享成功");
        // The empty result intent is set before finishing so the caller receives RESULT_OK only
        // when the share succeeded.
        setResult(RESULT_OK, new Intent());
        killMyself();
    }
}
