/*
 * Shared base for the blog information columns. It builds a refreshable RecyclerView list, opens a
 * detail screen on item tap, and routes refresh and load-more to the subclass. Subclasses supply
 * detailActivity and load, and their presenters report back through getInfoListInfoSuccess and
 * hideLoading. refreshLayout and adapter are package-private, so subclasses such as the picture
 * column can attach extra listeners after super.initView.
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
import com.beldenix.www.app.utils.Utils;
import com.beldenix.www.mvp.model.bean.BlogInformationBean;
import com.beldenix.www.mvp.ui.adapter.BlogInformationAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 博文资讯各栏目的列表: 下拉刷新、上拉加载, 点开进详情; 子类给出组件、详情页和请求
 */
public abstract class BlogInformationListFragment<P extends IPresenter> extends BaseFragment<P> {
    SmartRefreshLayout refreshLayout;
    BlogInformationAdapter adapter;

    /** 点开一项时打开的详情页 */
    abstract Class<?> detailActivity();

    /** 请求第一页或下一页 */
    abstract void load(boolean isLoadMore);

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_blog_list, container, false);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        RecyclerView recycler = view.findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new BlogInformationAdapter(R.layout.item_blog_information);
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener((a, v, position) -> {
            Intent intent = new Intent(getActivity(), detailActivity());
            // The position travels with infoId so the detail screen can name the row to update
            // when it reports back.
            intent.putExtra("infoId", adapter.getData().get(position).getInfoId());
            intent.putExtra("position", position);
            startActivity(intent);
        });
        // Pull-to-refresh reloads from the first page, and pulling up asks for the next page.
        refreshLayout.setOnRefreshListener(r -> load(false));
        refreshLayout.setOnLoadMoreListener(r -> load(true));
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The first load runs when the framework calls initData.
        load(false);
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    public void getInfoListInfoSuccess(List<BlogInformationBean> list, boolean isLoadMore) {
        // A refresh replaces the list even when the result is empty or null, so stale rows
        // disappear. A load-more appends only when it brings rows; for example 10 rows plus an
        // empty page stays at 10.
        if (!isLoadMore) {
            adapter.setNewData(list);
        } else if (list != null && list.size() > 0) {
            adapter.addData(list);
        }
    }

    public void showLoading() {
    }

    public void hideLoading() {
        // Both states are finished because hideLoading does not know which gesture started the
        // request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        Utils.myShowToast(getContext(), message);
    }

    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    public void killMyself() {
    }
}
