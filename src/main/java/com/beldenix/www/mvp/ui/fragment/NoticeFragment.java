/*
 * Shows notices in a paged pull-to-refresh list whose data comes from an injected NoticePresenter.
 * The base class calls setupFragmentComponent to inject mPresenter, initView to inflate the layout
 * and initData to build the list and request the first page. Refresh and load-more call
 * messageList with false and true. The presenter answers through success, which replaces or
 * appends rows, and through hideLoading, which stops whichever pull indicator is running.
 */
package com.beldenix.www.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.beldenix.www.di.component.DaggerNoticeComponent;
import com.beldenix.www.mvp.contract.NoticeContract;
import com.beldenix.www.mvp.model.bean.MyCollectionBean;
import com.beldenix.www.mvp.model.bean.NoticesBean;
import com.beldenix.www.mvp.presenter.NoticePresenter;
import com.beldenix.www.mvp.ui.adapter.MessageListAdapter;
import com.beldenix.www.mvp.ui.adapter.MyCollectionAdapter;

public class NoticeFragment extends BaseFragment<NoticePresenter> implements NoticeContract.View {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    public static NoticeFragment newInstance() {
        NoticeFragment fragment = new NoticeFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The component gets the app component and this view, then injects mPresenter, which is
        // used from initData onward.
        DaggerNoticeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_notice, container, false);
    }

    private MessageListAdapter messageListAdapter;

    @Override
    public void initData(Bundle savedInstanceState) {
        initRecycler();
        // false marks a first-page request, so its result replaces the list.
        mPresenter.messageList(false);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        } else if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull throws NullPointerException for a null message before any snackbar is
        // shown.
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
        // A new adapter is created each time initRecycler runs and replaces the recycler's
        // previous one.
        messageListAdapter = new MessageListAdapter();
        recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recycler.setHasFixedSize(true);
        recycler.setAdapter(messageListAdapter);
        OnRefreshListener onRefreshListener = new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh requests the first page again; load-more passes true so that success
                // appends.
                mPresenter.messageList(false);
            }
        };
        OnLoadMoreListener onLoadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPresenter.messageList(true);
            }
        };
        refreshLayout.setOnRefreshListener(onRefreshListener);
        refreshLayout.setOnLoadMoreListener(onLoadMoreListener);
        BaseQuickAdapter.OnItemClickListener onItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MyCollectionAdapter adapterT = (MyCollectionAdapter) adapter;
                MyCollectionBean.ListBean item = adapterT.getData().get(position);
                String collectionId = item.getCollectionId();


                Log.d(TAG, "onItemClick: -------------------" + collectionId);
            }
        };
    }

    @Override
    public void success(NoticesBean bean, boolean isLoadMore) {
        if (isLoadMore) {
            if (bean != null) {
                if (bean.getList() != null) {
                    messageListAdapter.addData(bean.getList());
                }
            }
        } else {
            messageListAdapter.setNewData(bean.getList());
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }
}
