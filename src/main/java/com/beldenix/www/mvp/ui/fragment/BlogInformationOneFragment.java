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

import com.beldenix.www.di.component.DaggerBlogInformationOneComponent;
import com.beldenix.www.mvp.contract.BlogInformationOneContract;
import com.beldenix.www.mvp.model.bean.BlogInformationBean;
import com.beldenix.www.mvp.presenter.BlogInformationOnePresenter;
import com.beldenix.www.mvp.ui.activity.BlogInformationOneDetailActivity;
import com.beldenix.www.mvp.ui.adapter.BlogInformationAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 博文资讯-美女: 点开看组图
 */
public class BlogInformationOneFragment extends BaseFragment<BlogInformationOnePresenter> implements BlogInformationOneContract.View {
    /** 栏目 */
    private static final int CATEGORY = 1;
    private SmartRefreshLayout refreshLayout;
    private BlogInformationAdapter adapter;

    public static BlogInformationOneFragment newInstance() {
        return new BlogInformationOneFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerBlogInformationOneComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_blog_list, container, false);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        RecyclerView recycler = view.findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new BlogInformationAdapter(R.layout.item_blog_information);
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener((a, v, position) -> {
            Intent intent = new Intent(getActivity(), BlogInformationOneDetailActivity.class);
            intent.putExtra("infoId", adapter.getData().get(position).getInfoId());
            intent.putExtra("position", position);
            startActivity(intent);
        });
        refreshLayout.setOnRefreshListener(r -> mPresenter.getInfoListInfo(CATEGORY, false));
        refreshLayout.setOnLoadMoreListener(r -> mPresenter.getInfoListInfo(CATEGORY, true));
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mPresenter.getInfoListInfo(CATEGORY, false);
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void getInfoListInfoSuccess(List<BlogInformationBean> list, boolean isLoadMore) {
        if (!isLoadMore) {
            adapter.setNewData(list);
        } else if (list != null && list.size() > 0) {
            adapter.addData(list);
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        Utils.myShowToast(getContext(), message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
    }
}
