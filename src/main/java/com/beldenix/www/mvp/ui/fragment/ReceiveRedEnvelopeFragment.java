/*
 * Lists red-envelope records for one chat room page by page, with the total count and amount above
 * a list that supports pull-to-refresh and pull-up-to-load-more. The fragment is its own refresh
 * and load-more listener. Both gestures and initData end in getData, which builds a request map
 * from the stored token, chatRoomId and the current pageNum and hands it to the injected
 * presenter. getDataSuccess receives each reply, keeps it for the end-of-list check in onLoadMore,
 * and advances pageNum so it names the next page to request. hideLoading only ends the running
 * gesture, and no loading dialog is used.
 */
package com.beldenix.www.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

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
import com.beldenix.www.di.component.DaggerReceiveRedEnvelopeComponent;
import com.beldenix.www.mvp.contract.ReceiveRedEnvelopeContract;
import com.beldenix.www.mvp.model.bean.SendRecordBean;
import com.beldenix.www.mvp.presenter.ReceiveRedEnvelopePresenter;
import com.beldenix.www.mvp.ui.adapter.ReceiveRedEnvelopeAdapter;

import java.util.HashMap;
import java.util.Map;

public class ReceiveRedEnvelopeFragment extends BaseFragment<ReceiveRedEnvelopePresenter> implements ReceiveRedEnvelopeContract.View, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.color_recycler)
    RecyclerView colorRecycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.count)
    TextView count;
    /**
     * Next page to ask for: it starts at 1, is reset to 1 by onRefresh and goes up by one after
     * each successful reply.
     */
    private int pageNum = 1;
    /**
     * Fixed page size sent with every request; the end check in onLoadMore compares the rows held
     * against the total and does not use this value.
     */
    private int pageSize = 10;
    /**
     * Last reply, null until the first one arrives.
     */
    private SendRecordBean bean;
    private ReceiveRedEnvelopeAdapter receiveRedEnvelopeAdapter;

    /**
     * Sent with each request and defaults to 0, so setChatRoomId must be called before initData
     * runs.
     */
    private int chatRoomId;

    public static ReceiveRedEnvelopeFragment newInstance() {
        return new ReceiveRedEnvelopeFragment();
    }

    public void setChatRoomId(int chatRoomId) {
        this.chatRoomId = chatRoomId;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerReceiveRedEnvelopeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_receive_red_envelope, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initRecycler();
        getData();
    }

    /**
     * The map is rebuilt on each call so it carries the current pageNum, and the token is read
     * from SPUtils each time.
     */
    private void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("pageSize", pageSize);
        map.put("chatRoomId", chatRoomId);
        map.put("pageNum", pageNum);
        map.put("type", "19");
        mPresenter.getSendRecordData(map);
    }

    private void initRecycler() {
        //下拉刷新
        refreshLayout.setOnRefreshListener(this);//刷新
        //上滑加载更多
        refreshLayout.setOnLoadMoreListener(this);//加载
        colorRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        colorRecycler.setHasFixedSize(true);
        receiveRedEnvelopeAdapter = new ReceiveRedEnvelopeAdapter(R.layout.item_receivered_envelope);
        // The adapter shows null_view whenever it holds no rows.
        receiveRedEnvelopeAdapter.setEmptyView(R.layout.null_view, colorRecycler);
        colorRecycler.setAdapter(receiveRedEnvelopeAdapter);
    }

    @Override
    public void showLoading() {
        if (refreshLayout.getState() != RefreshState.Refreshing
                && refreshLayout.getState() != RefreshState.Loading) {
        }
    }

    @Override
    public void hideLoading() {
        // Only a running gesture is ended; a load started by initData has no gesture, so nothing
        // is done for it.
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

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void getDataSuccess(SendRecordBean bean) {
        this.bean = bean;
        // Count and amount are rewritten on every page, not only the first.
        count.setText(bean.getTotalCount() + "");
        money.setText(bean.getTotalAmount() + "");
        // Example: the first reply, with pageNum 1, replaces the rows and moves pageNum to 2. A
        // load-more then requests page 2, appends its rows and moves pageNum to 3.
        if (pageNum == 1) {
            receiveRedEnvelopeAdapter.setNewData(bean.getList());
        } else {
            receiveRedEnvelopeAdapter.addData(bean.getList());
        }
        pageNum++;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 makes the reply replace the rows rather than append them.
        pageNum = 1;
        getData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Stops paging once the rows held reach the server total. Example: total 25 with 30 rows
        // held after three pages means no fourth request. bean is set by the first reply; until
        // then the gesture is simply ended.
        if (bean == null) {
            refreshLayout.finishLoadMore();
        } else if (receiveRedEnvelopeAdapter.getData().size() >= bean.getTotalCount()) {
            refreshLayout.finishLoadMore();
            showMessage("没有更多数据了");
        } else {
            // The previous reply already advanced pageNum, so this asks for the next page.
            getData();
        }
    }
}
