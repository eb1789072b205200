/*
 * Shows the paged list of first-level members with their total and today's counts. initData sets
 * up the adapter and pull-to-refresh, then asks the presenter for the first page. Pulling down
 * repeats that with loadMore false, and pulling up asks for the next page with true. The presenter
 * answers through success(), which replaces or appends rows according to that same flag, and
 * through hideLoading(), which ends whichever refresh animation is running.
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
import com.beldenix.www.di.component.DaggerMyPromoteOneComponent;
import com.beldenix.www.mvp.contract.MyPromoteOneContract;
import com.beldenix.www.mvp.model.bean.MyPromoteBean;
import com.beldenix.www.mvp.presenter.MyPromoteOnePresenter;
import com.beldenix.www.mvp.ui.adapter.MyPromoteOneAdapter;
import com.suntek.commonlibrary.utils.TextUtils;

/**
 * 我的推广一级
 *
 */
public class MyPromoteOneActivity extends BaseActivity<MyPromoteOnePresenter> implements MyPromoteOneContract.View {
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

    /**
     * Created in initRecyclerView() and filled by success() for both first-page and next-page
     * results.
     */
    MyPromoteOneAdapter myPromoteOneAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMyPromoteOneComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_promote_one;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The list must be set up before the first request, since success() writes into the
        // adapter.
        initRecyclerView();
        titleName.setText("一级拉新用户列表");
        //请求一级拉新接口
        mPresenter.promoteList(false);
    }

    /**
     * 列表
     */
    private void initRecyclerView() {
        myPromoteOneAdapter = new MyPromoteOneAdapter();
        // Inflated against refreshLayout's parent with attach false, only so the empty view gets
        // matching layout params.
        View empty = getLayoutInflater().inflate(
                R.layout.empty_liuhe_gallery_search, (ViewGroup) refreshLayout.getParent(), false);
        myPromoteOneAdapter.setEmptyView(empty);
        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recycler.setHasFixedSize(true);
        recycler.setAdapter(myPromoteOneAdapter);

        //下拉刷新和加载更多
        OnRefreshListener onRefreshListener = new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //加载第一页
                mPresenter.promoteList(false);
            }
        };
        OnLoadMoreListener onLoadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //加载下一页
                mPresenter.promoteList(true);
            }
        };
        refreshLayout.setOnRefreshListener(onRefreshListener);
        refreshLayout.setOnLoadMoreListener(onLoadMoreListener);
    }

    /**
     * Left empty, so the first request from initData shows no progress indicator.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Checks the state so only the running animation is finished; when neither is active, e.g.
        // after the initial request, nothing happens.
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        } else if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        }
    }


    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before the snackbar is attempted.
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
        ButterKnife.bind(this);
    }

    @OnClick(R.id.title_back)
    public void onViewClicked() {
        killMyself();
    }

    @Override
    public void success(MyPromoteBean resultData, boolean loadMore) {
        // Counts are overwritten only when the total is non-empty, so a page without it keeps the
        // previous numbers; today's count is set alongside it without its own check.
        if (!TextUtils.isEmpty(resultData.getTotalMemberCount())) {
            tvHYZS.setText(resultData.getTotalMemberCount());
            tvJRXZ.setText(resultData.getNewMemberCountToday());
        }
        // Load-more appends and skips a null list; a fresh load replaces the rows with whatever
        // list came back.
        if (loadMore) {
            if (resultData.getFirstLevelList() != null)
                myPromoteOneAdapter.addData(resultData.getFirstLevelList());
        } else {
            myPromoteOneAdapter.setNewData(resultData.getFirstLevelList());
        }
    }
}
