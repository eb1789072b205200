/*
 * Lists the articles a user has published, with pull-to-refresh and load-more, and opens the
 * article detail on tap. The user id comes from newInstance and is restored from the arguments in
 * onCreate. initData looks up the views by id, sets up the list and asks the presenter for the
 * first page. Paging is kept by the presenter: this fragment only passes a loadMore flag, and
 * success receives the matching flag back and appends or replaces rows.
 */
package com.beldenix.www.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.beldenix.www.R;
import com.beldenix.www.di.component.DaggerUserHomeItemPageComponent;
import com.beldenix.www.mvp.contract.UserHomeItemPageContract;
import com.beldenix.www.mvp.model.bean.UserPublishList;
import com.beldenix.www.mvp.presenter.UserHomeItemPagePresenter;
import com.beldenix.www.mvp.ui.activity.TlscDetailActivity;
import com.beldenix.www.mvp.ui.adapter.CommonConcernBrowseAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 个人主页: 他的发布, 点一条进入文章详情
 */
public class UserHomeItemPageFragment extends BaseFragment<UserHomeItemPagePresenter> implements UserHomeItemPageContract.View {
    private String userId;
    private SmartRefreshLayout refreshLayout;
    private CommonConcernBrowseAdapter adapter;

    public static UserHomeItemPageFragment newInstance(String userId) {
        UserHomeItemPageFragment fragment = new UserHomeItemPageFragment();
        // Stored both on the field and in the arguments. The arguments copy is the one that
        // survives fragment recreation.
        fragment.userId = userId;
        Bundle args = new Bundle();
        args.putString("userId", userId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Prefers the argument value, falling back to the field if the key is missing.
            userId = getArguments().getString("userId", userId);
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerUserHomeItemPageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Uses the collection layout, which must contain views with the ids recycler and
        // refreshLayout.
        return inflater.inflate(R.layout.fragment_collection, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Views are looked up from getView() here, not through bound fields.
        View root = getView();
        RecyclerView recycler = root.findViewById(R.id.recycler);
        refreshLayout = root.findViewById(R.id.refreshLayout);
        adapter = new CommonConcernBrowseAdapter();
        // The empty view is inflated against the recycler's parent for its layout parameters but
        // not attached. The adapter shows it when the list is empty.
        adapter.setEmptyView(getLayoutInflater().inflate(R.layout.empty_liuhe_gallery_search, (ViewGroup) recycler.getParent(), false));
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            Intent intent = new Intent(getActivity(), TlscDetailActivity.class);
            // Item ids are strings and are parsed to an int for the detail screen. A non-numeric
            // id throws NumberFormatException.
            intent.putExtra("marketArticleId", Integer.parseInt(adapter.getData().get(position).getId()));
            startActivity(intent);
        });
        // Refresh and load-more both call the presenter with the same user id; only the flag
        // differs.
        refreshLayout.setOnRefreshListener(layout -> mPresenter.userHomePagePublish(false, userId));
        refreshLayout.setOnLoadMoreListener(layout -> mPresenter.userHomePagePublish(true, userId));
        mPresenter.userHomePagePublish(false, userId);
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void hideLoading() {
        // One call serves refresh and load-more alike, so both indicators are finished.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void success(UserPublishList bean, boolean loadMore) {
        // A null list leaves the current rows unchanged.
        if (bean.getList() == null) return;
        if (loadMore) {
            adapter.addData(bean.getList());
        } else {
            adapter.setNewData(bean.getList());
        }
    }
}
