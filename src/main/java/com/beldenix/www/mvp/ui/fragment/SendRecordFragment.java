/*
 * Shows the red packets the user has sent in one chat room: totals at the top and a paged list
 * below, 10 per page. getData sends the token, chat room id and current pageNum to the presenter,
 * which answers through getDataSuccess. That method updates the totals, replaces or extends the
 * list depending on pageNum, then advances pageNum so the next load-more fetches the following
 * page. Refresh resets pageNum to 1 first. hideLoading closes whichever refresh or load animation
 * is running.
 */
package com.beldenix.www.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.beldenix.www.di.component.DaggerSendRecordComponent;
import com.beldenix.www.mvp.contract.SendRecordContract;
import com.beldenix.www.mvp.model.bean.SendRecordBean;
import com.beldenix.www.mvp.presenter.SendRecordPresenter;
import com.beldenix.www.mvp.ui.adapter.SendRecordAdapter;

import java.util.HashMap;
import java.util.Map;

import butterknife.BindView;

/**
 * 发出的红包: 总数、总金额和每个红包的领取进度, 分页
 */
public class SendRecordFragment extends BaseFragment<SendRecordPresenter> implements SendRecordContract.View, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.count)
    TextView count;
    @BindView(R.id.color_recycler)
    RecyclerView colorRecycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Page the next getData will ask for. A response while it is 1 replaces the list; any higher
     * value appends.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Latest response, which onLoadMore uses to compare the loaded row count with the total.
     */
    private SendRecordBean bean;
    private SendRecordAdapter sendRecordAdapter;
    /**
     * Sent with every request, so setChatRoomId has to be called before initData runs; otherwise 0
     * is sent.
     */
    private int chatRoomId;

    public static SendRecordFragment newInstance() {
        return new SendRecordFragment();
    }

    public void setChatRoomId(int chatRoomId) {
        this.chatRoomId = chatRoomId;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerSendRecordComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_send_record, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        colorRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        sendRecordAdapter = new SendRecordAdapter(R.layout.item_send_record);
        // The empty layout is shown whenever the list has no rows.
        sendRecordAdapter.setEmptyView(R.layout.null_view, colorRecycler);
        colorRecycler.setAdapter(sendRecordAdapter);
        getData();
    }

    private void getData() {
        Map<String, Object> map = new HashMap<>();
        // The stored token identifies the user whose sent packets are listed.
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("pageSize", pageSize);
        map.put("chatRoomId", chatRoomId);
        map.put("pageNum", pageNum);
        mPresenter.getSendRecordData(map);
    }

    @Override
    public void getDataSuccess(SendRecordBean bean) {
        this.bean = bean;
        // Totals are taken from every response, so they also update when a later page loads.
        count.setText(bean.getTotalCount() + "");
        money.setText(bean.getTotalAmount() + "");
        // Example: the first call, with pageNum 1, replaces the list and sets pageNum to 2. The
        // next load-more requests page 2, appends it and leaves pageNum at 3.
        if (pageNum == 1) {
            sendRecordAdapter.setNewData(bean.getList());
        } else {
            sendRecordAdapter.addData(bean.getList());
        }
        pageNum++;
    }

    @Override
    public void hideLoading() {
        // Checks the layout state so that only the running animation is finished. The null checks
        // guard calls made while refreshLayout is not bound.
        if (refreshLayout != null && refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        } else if (refreshLayout != null && refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting before getData makes the response replace the list instead of appending to it.
        pageNum = 1;
        getData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // No request is made when there is no response yet, or when the loaded rows already reach
        // the total; the user is told there is no more data. For example, 10 loaded of 10 stops
        // here, while 10 of 23 goes on to load page 2.
        if (bean == null || sendRecordAdapter.getData().size() >= bean.getTotalCount()) {
            refreshLayout.finishLoadMore();
            showMessage("没有更多数据了");
        } else {
            getData();
        }
    }
}
