/*
 * Picture column (category 4) of the blog information list, adding like and dislike toggles to the
 * shared list in BlogInformationListFragment. A child click first requires a saved token. It then
 * calls the presenter's like, dislike or cancel request for that row's infoId, passing the row
 * position. The matching success callback flips the flag, adjusts the count and redraws only that
 * row. onDetailClosed receives an event tagged "blogInformationFour" and copies back the like
 * state it carries.
 */
package com.beldenix.www.mvp.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beldenix.www.R;
import com.beldenix.www.app.event.BlogInformationEvent;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.app.view.dialog.LoginDialog;
import com.beldenix.www.di.component.DaggerBlogInformationFourComponent;
import com.beldenix.www.mvp.contract.BlogInformationFourContract;
import com.beldenix.www.mvp.model.bean.BlogInformationBean;
import com.beldenix.www.mvp.presenter.BlogInformationFourPresenter;
import com.beldenix.www.mvp.ui.activity.BlogInformationFourDetailActivity;
import com.jess.arms.di.component.AppComponent;

import org.simple.eventbus.Subscriber;

/**
 * 博文资讯-图片: 列表里可赞可踩, 点开看大图
 */
public class BlogInformationFourFragment extends BlogInformationListFragment<BlogInformationFourPresenter> implements BlogInformationFourContract.View {
    /** 栏目 */
    private static final int CATEGORY = 4;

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
    Class<?> detailActivity() {
        return BlogInformationFourDetailActivity.class;
    }

    @Override
    void load(boolean isLoadMore) {
        // Category 4 selects this column in the shared request; isLoadMore tells the presenter
        // whether to fetch the first page or the next one.
        mPresenter.getInfoListInfo(CATEGORY, isLoadMore);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // super builds the list and the adapter, so the child click listener can only be attached
        // after this call.
        View view = super.initView(inflater, container, savedInstanceState);
        adapter.setOnItemChildClickListener((a, v, position) -> {
            // An empty or missing token counts as not logged in: the login dialog is shown and no
            // request is sent.
            if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                new LoginDialog().showDialog(getActivity());
                return;
            }
            BlogInformationBean bean = adapter.getData().get(position);
            if (v.getId() == R.id.tvLikeCount) {
                // A flag of 1 means already liked, so the tap undoes it; any other value sends a
                // new like.
                if (bean.getThumbUp() == 1) {
                    mPresenter.getThumbUpCancel(position, bean.getInfoId());
                } else {
                    mPresenter.getThumbUp(position, bean.getInfoId());
                }
            } else if (v.getId() == R.id.tvDislikeCount) {
                // The dislike flag uses the same toggle rule.
                if (bean.getThumbDown() == 1) {
                    mPresenter.getThumbDownCancel(position, bean.getInfoId());
                } else {
                    mPresenter.getThumbDown(position, bean.getInfoId());
                }
            }
        });
        return view;
    }

    @Override
    public void getThumbUpSuccess(int position) {
        BlogInformationBean bean = adapter.getData().get(position);
        bean.setThumbUp(1);
        // The count is adjusted locally from the stored value instead of being reloaded; for
        // example 7 becomes 8.
        bean.setThumbUpCount(bean.getThumbUpCount() + 1);
        adapter.notifyItemChanged(position);
    }

    @Override
    public void getThumbUpCancelSuccess(int position) {
        BlogInformationBean bean = adapter.getData().get(position);
        bean.setThumbUp(0);
        // The count is floored at zero, so a stale count of 0 stays 0 instead of becoming -1.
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
        // The position was recorded when the detail screen opened. A refresh since then may have
        // shortened the list, so out-of-range positions are ignored.
        if (event.getPosition() >= 0 && event.getPosition() < adapter.getData().size()) {
            BlogInformationBean bean = adapter.getData().get(event.getPosition());
            bean.setThumbUp(event.getThumbUp());
            // Only the like flag and like count are copied; the dislike fields keep their values.
            bean.setThumbUpCount(event.getCount());
            adapter.notifyItemChanged(event.getPosition());
        }
    }
}
