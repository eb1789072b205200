/*
 * Shows a paged two-column grid of video records for one lottery type, and opens a play screen
 * when a row is tapped. initData builds the grid and asks the presenter for the first page.
 * Pull-to-refresh asks for the first page again and load-more asks for the next one, both keyed by
 * the type given to setType. The presenter answers through listLotteryVideoSuccess, which replaces
 * or appends rows, and through hideLoading, which closes whichever refresh-layout animation is
 * running. The adapter reads the type once in initRecycler, so setType has to be called before the
 * view is created.
 */
package com.beldenix.www.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.beldenix.www.R;
import com.beldenix.www.di.component.DaggerLotteryVideoRecordChildComponent;
import com.beldenix.www.mvp.contract.LotteryVideoRecordChildContract;
import com.beldenix.www.mvp.model.bean.LotteryVideoRecordBean;
import com.beldenix.www.mvp.presenter.LotteryVideoRecordChildPresenter;
import com.beldenix.www.mvp.ui.activity.LotteryVideoRecordPlayActivity;
import com.beldenix.www.mvp.ui.adapter.LotteryVideoRecordAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;

public class LotteryVideoRecordChildFragment extends BaseFragment<LotteryVideoRecordChildPresenter> implements LotteryVideoRecordChildContract.View, OnRefreshListener, OnLoadMoreListener {


    @BindView(R.id.lotteryViedeoRecycler)
    RecyclerView lotteryViedeoRecycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Lottery type used by the adapter, the request map and the play-screen extra; it stays 0 if
     * setType is never called.
     */
    private int type;
    LotteryVideoRecordAdapter lotteryVideoRecordAdapter;


    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Creates the fragment with no arguments, so callers must supply the type afterwards through
     * setType.
     */
    public static LotteryVideoRecordChildFragment newInstance() {
        LotteryVideoRecordChildFragment fragment = new LotteryVideoRecordChildFragment();
        return fragment;
    }

    /**
     * Builds the component with this fragment as the contract view and injects mPresenter, which
     * sendRequestData dereferences.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerLotteryVideoRecordChildComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_lottery_video_record_child, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initRecycler();
        // false marks the request as a first page, so the reply replaces rows instead of appending
        // them.
        sendRequestData(false);
    }

    private void initRecycler() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        lotteryViedeoRecycler.setLayoutManager(staggeredGridLayoutManager);
        // The adapter receives the type only here, so a later setType call does not reach it.
        lotteryVideoRecordAdapter = new LotteryVideoRecordAdapter(R.layout.item_lottery_video_record, getType());
        lotteryViedeoRecycler.setAdapter(lotteryVideoRecordAdapter);
        // The adapter shows this layout while its data list is empty.
        lotteryVideoRecordAdapter.setEmptyView(R.layout.empty_liuhe_gallery_search, lotteryViedeoRecycler);
        lotteryVideoRecordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), LotteryVideoRecordPlayActivity.class);
                intent.putExtra("type", getType());
                // position indexes the adapter's current data list, so appended pages are
                // included.
                intent.putExtra("lotteryVideoId", lotteryVideoRecordAdapter.getData().get(position).getId());
                startActivity(intent);
            }
        });
    }

    @Override
    public void showLoading() {
        if (refreshLayout.getState() != RefreshState.Refreshing) {
            if (refreshLayout.getState() != RefreshState.Loading) {
            }
        }

    }

    @Override
    public void hideLoading() {
        // Finishes only the animation in progress; when neither refresh nor load-more is running,
        // nothing changes.
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        } else if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message is rejected before the snackbar is shown.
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

    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        sendRequestData(true);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        sendRequestData(false);
    }

    /**
     * The map carries only lotteryType. isLoadMore travels to the presenter separately and comes
     * back in listLotteryVideoSuccess, which uses it to decide between replacing and appending.
     */
    public void sendRequestData(boolean isLoadMore) {
        Map<String, Object> map = new HashMap<>();
        map.put("lotteryType", getType());
        mPresenter.listLotteryVideo(map, isLoadMore);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void listLotteryVideoSuccess(List<LotteryVideoRecordBean> lotteryVideoRecordBeans, boolean isLoadMore) {
        // A refresh reply replaces the list, but a null or empty reply leaves the rows already
        // shown in place.
        if (!isLoadMore) {
            if (lotteryVideoRecordBeans != null && lotteryVideoRecordBeans.size() > 0) {
                lotteryVideoRecordAdapter.setNewData(lotteryVideoRecordBeans);
            }

        } else {
            // A load-more reply is appended after the current rows; a null or empty page adds
            // nothing.
            if (lotteryVideoRecordBeans != null && lotteryVideoRecordBeans.size() > 0) {
                lotteryVideoRecordAdapter.addData(lotteryVideoRecordBeans);
            }
        }
    }
}
