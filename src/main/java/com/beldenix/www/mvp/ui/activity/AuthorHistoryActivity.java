/*
 * Lists one author's discoveries in a two-column staggered grid with pull-to-refresh and
 * load-more. The author id and name come from the intent. getData sends the current pageNum, and
 * getDataSuccess replaces or appends items and advances pageNum. pageNum is the shared paging
 * cursor: onRefresh resets it to 1, onLoadMore reuses it, and hideLoading stops both the refresh
 * and load-more indicators. Tapping an item opens FindDetailsActivity with its title, discoveryId
 * and grid position.
 */
package com.beldenix.www.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.beldenix.www.R;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.di.component.DaggerAuthorHistoryComponent;
import com.beldenix.www.mvp.contract.AuthorHistoryContract;
import com.beldenix.www.mvp.model.bean.FindFragmentBean;
import com.beldenix.www.mvp.presenter.AuthorHistoryPresenter;
import com.beldenix.www.mvp.ui.adapter.FindAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.Map;

import butterknife.ButterKnife;

/**
 * 作者历史: 该作者发布的发现 (标题显示作者名)
 */
public class AuthorHistoryActivity extends BaseActivity<AuthorHistoryPresenter> implements AuthorHistoryContract.View, OnRefreshListener, OnLoadMoreListener {
    ImageView titleBack;
    TextView titleName;
    TextView titleRightText;
    ImageView titleRightImg;
    ImageView titleRightImg2;
    RecyclerView recycler;
    SmartRefreshLayout refreshLayout;
    private FindAdapter findAdapter;
    private int autherId;
    /**
     * The next page to request. It moves only on a non-empty reply, so it stays one past the last
     * page that returned items.
     */
    private int pageNum = 1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAuthorHistoryComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_author_history;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        autherId = getIntent().getIntExtra("autherId", 0);
        // The name is read under the key authorNmae; a missing name leaves the title blank.
        String authorName = getIntent().getStringExtra("authorNmae");
        titleName.setText(authorName == null ? "" : authorName);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        recycler.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        findAdapter = new FindAdapter(R.layout.item_find);
        // null_view is shown while the adapter holds no items.
        findAdapter.setEmptyView(R.layout.null_view, recycler);
        recycler.setAdapter(findAdapter);
        findAdapter.setOnItemClickListener((adapter, view, position) -> {
            FindFragmentBean.ListBean bean = findAdapter.getData().get(position);
            Intent intent = new Intent(this, FindDetailsActivity.class);
            intent.putExtra("title", bean.getTitle());
            intent.putExtra("discoveryId", bean.getDiscoveryId());
            intent.putExtra("fragmentPosition", position);
            startActivity(intent);
        });
        getData();
    }

    private void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("userId", autherId);
        map.put("pageNum", pageNum);
        // The page size is 10 here.
        map.put("pageSize", 10);
        mPresenter.getFindData(map);
    }

    @Override
    public void getDataSuccess(FindFragmentBean bean) {
        if (bean == null || bean.getList() == null) {
            return;
        }
        // Page 1 replaces the data, so a refresh drops the old items; later pages are appended.
        if (pageNum == 1) {
            findAdapter.setNewData(bean.getList());
        } else {
            findAdapter.addData(bean.getList());
        }
        // For example, a first load that returns 10 items moves pageNum from 1 to 2. A load-more
        // that then returns none leaves it at 2, so the next load-more asks for page 2 again. A
        // null reply changes neither the data nor pageNum.
        if (bean.getList().size() > 0) {
            pageNum++;
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reset before the request, so getDataSuccess sees page 1 and replaces the list.
        pageNum = 1;
        getData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // No reset; the request reuses pageNum as advanced by the last non-empty reply.
        getData();
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.title_back) {
            finish();
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        // Both indicators are finished whichever gesture started the request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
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
}
