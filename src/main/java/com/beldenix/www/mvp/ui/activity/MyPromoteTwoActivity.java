/*
 * Shows second-level members of the user's promotion network in a paged list with pull-to-refresh
 * and load-more. Dagger injects MyPromoteTwoPresenter, which is asked for data through
 * promoteList(loadMore) and answers through success and hideLoading. success updates the member
 * totals and replaces or appends list items according to the loadMore flag, and hideLoading ends
 * whichever refresh or load gesture is running.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.beldenix.www.R;
import com.beldenix.www.di.component.DaggerMyPromoteTwoComponent;
import com.beldenix.www.mvp.contract.MyPromoteTwoContract;
import com.beldenix.www.mvp.model.bean.MyPromoteBean;
import com.beldenix.www.mvp.presenter.MyPromoteTwoPresenter;
import com.beldenix.www.mvp.ui.adapter.MyPromoteTwoAdapter;
import com.suntek.commonlibrary.utils.TextUtils;

/**
 * 我的推广-二级会员
 */
public class MyPromoteTwoActivity extends BaseActivity<MyPromoteTwoPresenter> implements MyPromoteTwoContract.View {
    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.title_img)
    ImageView titleImg;
    @BindView(R.id.title_right_text)
    TextView titleRightText;
    @BindView(R.id.title_right_img)
    ImageView titleRightImg;
    @BindView(R.id.title_right_img2)
    ImageView titleRightImg2;
    @BindView(R.id.tvHYZS)
    TextView tvHYZS;
    @BindView(R.id.tvJRXZ)
    TextView tvJRXZ;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    MyPromoteTwoAdapter myPromoteTwoAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the view, which sets mPresenter before
        // initData uses it.
        DaggerMyPromoteTwoComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_promote_two;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The adapter must exist before the first request so success can fill it.
        initRecyclerView();
        titleName.setText("二级会员");
        // First load runs as a refresh: false asks for data that replaces the adapter contents.
        mPresenter.promoteList(false);
    }

    private void initRecyclerView() {
        myPromoteTwoAdapter = new MyPromoteTwoAdapter();
        // Empty view inflated against the refresh layout's parent without attaching it, so the
        // adapter can show it when the list is empty.
        View empty = getLayoutInflater().inflate(
                R.layout.empty_liuhe_gallery_search, (ViewGroup) refreshLayout.getParent(), false);
        myPromoteTwoAdapter.setEmptyView(empty);
        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recycler.setHasFixedSize(true);
        recycler.setAdapter(myPromoteTwoAdapter);
        // Pull-down reloads with loadMore false and pull-up asks for more with loadMore true; both
        // end through hideLoading.
        OnRefreshListener onRefreshListener = new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.promoteList(false);
            }
        };
        OnLoadMoreListener onLoadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPresenter.promoteList(true);
            }
        };
        refreshLayout.setOnRefreshListener(onRefreshListener);
        refreshLayout.setOnLoadMoreListener(onLoadMoreListener);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Only the active gesture is finished: Refreshing ends the refresh, Loading ends
        // load-more, and any other state is left alone.
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        } else if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        }
    }


    @Override
    public void showMessage(@NonNull String message) {
        // Throws NullPointerException on a null message before any snackbar is shown.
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
        // Binds the @BindView fields and the @OnClick back handler to this activity's views.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.title_back)
    public void onViewClicked() {
        killMyself();
    }

    @Override
    public void success(MyPromoteBean resultData, boolean loadMore) {
        // Totals are written only when the total count is non-empty, so a reply without counts
        // keeps the values already shown.
        if (!TextUtils.isEmpty(resultData.getTotalMemberCount())) {
            tvHYZS.setText(resultData.getTotalMemberCount());
            tvJRXZ.setText(resultData.getNewMemberCountToday());
        }
        // Load-more appends the second-level list and skips a null one; a refresh replaces the
        // contents with it.
        if (loadMore) {
            if (resultData.getSecondLevelList() != null)
                myPromoteTwoAdapter.addData(resultData.getSecondLevelList());
        } else {
            myPromoteTwoAdapter.setNewData(resultData.getSecondLevelList());
        }
    }
}
