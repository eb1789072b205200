/*
 * Lists a user's forum posts with pull-to-refresh and load-more, and opens the post detail on tap.
 * The user id comes from newInstance and is restored from the arguments in onCreate. initData sets
 * up the list and asks the presenter's forumHistory for the first page. Paging stays with the
 * presenter: success replaces or appends rows according to the loadMore flag passed back. The
 * views are bound by ButterKnife.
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

import butterknife.BindView;

import com.beldenix.www.R;
import com.beldenix.www.di.component.DaggerUserHomeLiuheFormulaComponent;
import com.beldenix.www.mvp.contract.UserHomeLiuheFormulaContract;
import com.beldenix.www.mvp.model.bean.forum.ForumListArticleItemBean;
import com.beldenix.www.mvp.presenter.UserHomeLiuheFormulaPresenter;
import com.beldenix.www.mvp.ui.activity.ForumDataDetailsActivity;
import com.beldenix.www.mvp.ui.adapter.ForumUserHomeItemAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 个人主页: 六合公式, 他在当前彩种高手论坛发的帖子, 点一条进入帖子详情
 */
public class UserHomeLiuheFormulaFragment extends BaseFragment<UserHomeLiuheFormulaPresenter> implements UserHomeLiuheFormulaContract.View {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Set by newInstance and, after recreation, restored from the arguments in onCreate.
     */
    private String userId;
    private ForumUserHomeItemAdapter adapter;

    public static UserHomeLiuheFormulaFragment newInstance(String userId) {
        UserHomeLiuheFormulaFragment fragment = new UserHomeLiuheFormulaFragment();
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
            // Falls back to the field value if the arguments lack the key.
            userId = getArguments().getString("userId", userId);
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerUserHomeLiuheFormulaComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Uses the collection layout, from which recycler and refreshLayout are bound.
        return inflater.inflate(R.layout.fragment_collection, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        adapter = new ForumUserHomeItemAdapter();
        // Inflated with the recycler's parent for its layout parameters but not attached. The
        // adapter shows it when the list is empty.
        adapter.setEmptyView(getLayoutInflater().inflate(R.layout.empty_liuhe_gallery_search, (ViewGroup) recycler.getParent(), false));
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            // The tapped post supplies the post id, sent as a string, and its author id.
            ForumListArticleItemBean bean = adapter.getData().get(position);
            Intent intent = new Intent(getActivity(), ForumDataDetailsActivity.class);
            intent.putExtra("id", bean.getForumId() + "");
            intent.putExtra("authorId", bean.getUserId());
            startActivity(intent);
        });
        // The fragment only tells the presenter whether this is a load-more; paging state lives in
        // the presenter.
        refreshLayout.setOnRefreshListener(layout -> mPresenter.forumHistory(false, userId));
        refreshLayout.setOnLoadMoreListener(layout -> mPresenter.forumHistory(true, userId));
        mPresenter.forumHistory(false, userId);
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void hideLoading() {
        // One call ends refresh and load-more alike, so both indicators are finished.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void success(List<ForumListArticleItemBean> list, boolean loadMore) {
        // A null list keeps the rows already shown.
        if (list == null) return;
        if (loadMore) {
            adapter.addData(list);
        } else {
            adapter.setNewData(list);
        }
    }
}
