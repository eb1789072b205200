package com.beldenix.www.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.beldenix.www.R;
import com.beldenix.www.app.utils.Utils;
import com.beldenix.www.app.event.BlogInformationEvent;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.app.view.dialog.LoginDialog;
import com.beldenix.www.di.component.DaggerBlogInformationFourComponent;
import com.beldenix.www.mvp.contract.BlogInformationFourContract;
import com.beldenix.www.mvp.model.bean.BlogInformationBean;
import com.beldenix.www.mvp.presenter.BlogInformationFourPresenter;
import com.beldenix.www.mvp.ui.activity.BlogInformationFourDetailActivity;
import com.beldenix.www.mvp.ui.adapter.BlogInformationAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * 博文资讯-图片: 列表里可赞可踩, 点开看大图
 */
public class BlogInformationFourFragment extends BaseFragment<BlogInformationFourPresenter> implements BlogInformationFourContract.View {
    /** 栏目 */
    private static final int CATEGORY = 4;
    private SmartRefreshLayout refreshLayout;
    private BlogInformationAdapter adapter;

    public static BlogInformationFourFragment newInstance() {
        return new BlogInformationFourFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerBlogInformationFourComponent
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
            Intent intent = new Intent(getActivity(), BlogInformationFourDetailActivity.class);
            intent.putExtra("infoId", adapter.getData().get(position).getInfoId());
            intent.putExtra("position", position);
            startActivity(intent);
        });
        adapter.setOnItemChildClickListener((a, v, position) -> {
            if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                new LoginDialog().showDialog(getActivity());
                return;
            }
            BlogInformationBean bean = adapter.getData().get(position);
            if (v.getId() == R.id.tvLikeCount) {
                if (bean.getThumbUp() == 1) {
                    mPresenter.getThumbUpCancel(position, bean.getInfoId());
                } else {
                    mPresenter.getThumbUp(position, bean.getInfoId());
                }
            } else if (v.getId() == R.id.tvDislikeCount) {
                if (bean.getThumbDown() == 1) {
                    mPresenter.getThumbDownCancel(position, bean.getInfoId());
                } else {
                    mPresenter.getThumbDown(position, bean.getInfoId());
                }
            }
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
    public void getThumbUpSuccess(int position) {
        BlogInformationBean bean = adapter.getData().get(position);
        bean.setThumbUp(1);
        bean.setThumbUpCount(bean.getThumbUpCount() + 1);
        adapter.notifyItemChanged(position);
    }

    @Override
    public void getThumbUpCancelSuccess(int position) {
        BlogInformationBean bean = adapter.getData().get(position);
        bean.setThumbUp(0);
        bean.setThumbUpCount(Math.max(0, bean.getThumbUpCount() - 1));
        adapter.notifyItemChanged(position);
    }

    @Override
    public void getThumbDownSuccess(int position) {
        BlogInformationBean bean = adapter.getData().get(position);
        bean.setThumbDown(1);
        bean.setThumbDownCount(bean.getThumbDownCount() + 1);
        adapter.notifyItemChanged(position);
    }

    @Override
    public void getThumbDownCancelSuccess(int position) {
        BlogInformationBean bean = adapter.getData().get(position);
        bean.setThumbDown(0);
        bean.setThumbDownCount(Math.max(0, bean.getThumbDownCount() - 1));
        adapter.notifyItemChanged(position);
    }

    /** 图片详情关闭时带回的点赞状态 */
    @Subscriber(tag = "blogInformationFour")
    public void onDetailClosed(BlogInformationEvent event) {
        if (event.getPosition() >= 0 && event.getPosition() < adapter.getData().size()) {
            BlogInformationBean bean = adapter.getData().get(event.getPosition());
            bean.setThumbUp(event.getThumbUp());
            bean.setThumbUpCount(event.getCount());
            adapter.notifyItemChanged(event.getPosition());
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
