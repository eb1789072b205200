/*
 * Shows a paged list of notices with pull-to-refresh and load-more. initData sets up the list and
 * asks the injected presenter for the first page; a pull-down requests noticeList(false) and a
 * pull-up requests noticeList(true). The presenter replies through success, which replaces the
 * rows on a fresh load or appends them on load-more, and hideLoading then ends whichever animation
 * is running. The view fields and mPresenter must be set before initData, since it uses both
 * without null checks.
 */
package com.beldenix.www.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.beldenix.www.di.component.DaggerMessagesComponent;
import com.beldenix.www.mvp.contract.MessagesContract;
import com.beldenix.www.mvp.model.bean.MyCollectionBean;
import com.beldenix.www.mvp.model.bean.NoticeListBean;
import com.beldenix.www.mvp.presenter.MessagesPresenter;
import com.beldenix.www.mvp.ui.adapter.MyCollectionAdapter;
import com.beldenix.www.mvp.ui.adapter.NoticeListAdapter;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

public class MessagesFragment extends BaseFragment<MessagesPresenter> implements MessagesContract.View {

    /**
     * Backs the list; created in initRecycler and filled only by success.
     */
    private NoticeListAdapter noticeListAdapter;
    RecyclerView recycler;
    SmartRefreshLayout refreshLayout;

    public static MessagesFragment newInstance() {
        MessagesFragment fragment = new MessagesFragment();
        return fragment;
    }


    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_messages, container, false);
    }

    /**
     * Calls the presenter directly, so injection must have completed before this runs.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        initRecycler();
        mPresenter.noticeList(false);
    }

    @Override
    public void showLoading() {
    }

    /**
     * Checks the state so only the running animation is finished; the first load from initData
     * leaves the layout as it is.
     */
    @Override
    public void hideLoading() {
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        } else if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * Rejects a null message before showing it as a snackbar.
     */
    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
    }

    /**
     * On load-more a null bean or list is ignored and the current rows stay. On a fresh load the
     * page replaces the whole list, and bean must not be null here.
     */
    @Override
    public void success(NoticeListBean bean, boolean isLoadMore) {
        if (isLoadMore) {
            if (bean != null && bean.getList() != null) {
                noticeListAdapter.addData(bean.getList());
            }
        } else {
            noticeListAdapter.setNewData(bean.getList());
        }
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerMessagesComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Sets up a vertical list with horizontal dividers drawn in dividerColor, divider thickness
     * and 16-unit side margins, then attaches the refresh and load-more listeners.
     */
    private void initRecycler() {
        noticeListAdapter = new NoticeListAdapter();
        recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recycler.setHasFixedSize(true);
        recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .color(getResources().getColor(R.color.dividerColor))
                .sizeResId(R.dimen.divider)
                .marginResId(R.dimen.leftmargin16, R.dimen.rightmargin16)
                .build());
        recycler.setAdapter(noticeListAdapter);
        // Both listeners forward to the same presenter call; only the boolean differs, and it
        // comes back in success to choose between replacing and appending.
        OnRefreshListener listener = new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.noticeList(false);
            }
        };
        OnLoadMoreListener listener1 = new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPresenter.noticeList(true);
            }
        };
        refreshLayout.setOnRefreshListener(listener);
        refreshLayout.setOnLoadMoreListener(listener1);
        BaseQuickAdapter.OnItemClickListener itemClickListener = new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MyCollectionAdapter myCollectionAdapter= (MyCollectionAdapter) adapter;
                MyCollectionBean.ListBean listBean = myCollectionAdapter.getData().get(position);
                String collectionId = listBean.getCollectionId();
                Log.d(TAG, "onItemClick: -------------------"+collectionId);

            }
        };
    }

    @Override
    public void setData(Object data) {

    }
}
