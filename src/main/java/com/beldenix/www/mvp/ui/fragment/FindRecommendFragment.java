/*
 * Shows a two-column feed of recommended discovery items with pull-to-refresh and load-more
 * paging. initData sets up the list and asks for a page, and each time the page becomes visible it
 * reloads from page 1. Every request goes through the injected presenter with the saved token and
 * the current pageNum. getDataSuccess replaces the list on page 1 and appends later pages,
 * advancing pageNum only after a non-empty page. Tapping an item opens the detail screen for a
 * result, and onActivityResult writes the returned title and like state back into that row.
 */
package com.beldenix.www.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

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
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.di.component.DaggerFindRecommendComponent;
import com.beldenix.www.mvp.contract.FindRecommendContract;
import com.beldenix.www.mvp.model.bean.FindFragmentBean;
import com.beldenix.www.mvp.presenter.FindRecommendPresenter;
import com.beldenix.www.mvp.ui.activity.FindDetailsActivity;
import com.beldenix.www.mvp.ui.adapter.FindAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class FindRecommendFragment extends BaseFragment<FindRecommendPresenter> implements FindRecommendContract.View, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Next page to request, 1-based. Refresh and becoming visible reset it to 1, and only
     * getDataSuccess advances it.
     */
    private int pageNum = 1;
    FindAdapter findAdapter;

    public static FindRecommendFragment newInstance() {
        return new FindRecommendFragment();
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds this screen's component with the fragment as the view and injects the presenter.
        // getFindData sends nothing while mPresenter is still null.
        DaggerFindRecommendComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_find_recommend, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initRecycler();
        getFindData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            pageNum = 1;
            getFindData();
        }
    }

    /**
     * Asks for a page of 10 items at pageNum with the saved token. If the presenter is absent, the
     * call does nothing.
     */
    private void getFindData() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("pageSize", 10);
        map.put("pageNum", pageNum);
        map.put("commend", "1");//commend=1表示推荐
        if (mPresenter != null) {
            mPresenter.getFindData(map);
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {
        if (refreshLayout.getState() == RefreshState.Refreshing || refreshLayout.getState() == RefreshState.Loading) {
        } else {
        }
    }

    @Override
    public void hideLoading() {
        if (refreshLayout != null && refreshLayout.getState() != null) {
            if (refreshLayout.getState() == RefreshState.Refreshing) {
                refreshLayout.finishRefresh();
            } else if (refreshLayout.getState() == RefreshState.Loading) {
                refreshLayout.finishLoadMore();
            }
        }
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

    }

    private void initRecycler() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // Two vertical columns whose items may differ in height.
        recycler.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recycler.setHasFixedSize(true);
        findAdapter = new FindAdapter(R.layout.item_find);
        // The null_view layout takes the place of rows while the adapter's list is empty, for
        // example after an empty first page.
        findAdapter.setEmptyView(R.layout.null_view, recycler);
        recycler.setAdapter(findAdapter);
        findAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current data. It is sent along with the
                // item's id and title so the detail screen can identify the row.
                FindFragmentBean.ListBean listBean = findAdapter.getData().get(position);
                Intent intent = new Intent(getActivity(), FindDetailsActivity.class);
                intent.putExtra("title", listBean.getTitle());
                intent.putExtra("discoveryId", listBean.getDiscoveryId());
                intent.putExtra("fragmentPosition", position);
                // onActivityResult matches the reply by resultCode 852, not by this request code.
                startActivityForResult(intent, 456);
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNum = 1;
        getFindData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        getFindData();
    }

    @Override
    public void getDataSuccess(FindFragmentBean findFragmentBean) {
        // A null or empty result clears the list only on page 1. On later pages it returns without
        // incrementing, so the next load-more asks for the same page again.
        if (findFragmentBean == null || findFragmentBean.getList() == null || findFragmentBean.getList().size() <= 0) {
            if (pageNum == 1) {
                findAdapter.setNewData(new ArrayList<>());
            }
            return;
        }
        // Example: page 1 returns 10 items, which replace the list, and pageNum becomes 2. A
        // load-more then appends page 2, and pageNum becomes 3.
        if (pageNum == 1) {
            findAdapter.setNewData(findFragmentBean.getList());
        } else {
            findAdapter.addData(findFragmentBean.getList());
        }
        pageNum++;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 852) {//852,找详情页面带回来的参数，然后赋值给adapter。实时改变是否点赞的状态
            if (data != null) {
                // -1 marks a missing extra, and a position of -1 skips the update below.
                int thumbUp = data.getIntExtra("thumbUp", -1);
                String thumbUpCount = data.getStringExtra("thumbUpCount");
                int position = data.getIntExtra("position", -1);
                String title = data.getStringExtra("title");
                if (position >= 0) {
                    // Patches the item in place and redraws only that row, which keeps the scroll
                    // position and leaves the other rows untouched.
                    findAdapter.getData().get(position).setTitle(title);
                    findAdapter.getData().get(position).setThumbUp(thumbUp);
                    findAdapter.getData().get(position).setThumbUpCount(thumbUpCount);
                    findAdapter.notifyItemChanged(position);
                }
            }
        }
    }
}
