/*
 * Lists chat conversation overviews in a pull-to-refresh list, with an empty view that can be
 * tapped to retry. Data is fetched through the presenter on every onResume, on each pull, on an
 * empty-view tap and on the refresh_chatting_list event. It arrives in reqDataSuccess, which
 * chooses between the list and the empty view and then builds or refreshes the adapter. New
 * messages from the chat_room_new_message_2 event update one row locally, without a request. Both
 * events are acted on only while the named chat activity is on top, and isDestroy stops updates
 * once the fragment is destroyed or detached.
 */
package com.beldenix.www.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.beldenix.www.R;
import com.beldenix.www.app.event.EventBusMessage;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.di.component.DaggerChattingPageComponent;
import com.beldenix.www.mvp.contract.ChattingPageContract;
import com.beldenix.www.mvp.model.bean.ChatMessageListBean;
import com.beldenix.www.mvp.model.bean.ChatMessagesOverviewBean;
import com.beldenix.www.mvp.presenter.ChattingPagePresenter;
import com.beldenix.www.mvp.ui.activity.ChatActivity;
import com.beldenix.www.mvp.ui.activity.MainActivity;
import com.beldenix.www.mvp.ui.adapter.ChattingListAdapter;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class ChattingPageFragment extends BaseFragment<ChattingPagePresenter> implements ChattingPageContract.View, OnRefreshListener {


    RecyclerView rv_chatting_group_list;
    ViewStub vs_empty_stub;
    SmartRefreshLayout srl_layout;

    private ChattingListAdapter mAdapter;
    private View mEmptyView;
    /**
     * Stored in onAttach and used to build the adapter and to launch the chat screen.
     */
    private Context mContext;
    private boolean isRefreshing;
    private boolean isDestroy;
    /**
     * Latest overview result. isAllowCreateGroup reads its create-chat-room value.
     */
    private ChatMessagesOverviewBean mBean;
    /**
     * Fully qualified class name that is compared with the top activity's class. Both events are
     * ignored while any other activity is on top.
     */
    String topActivityName = "com.beldenix.www.mvp.ui.activity.ChatPartActivity";

    @Subscriber(tag = "refresh_chatting_list")
    public void onEvent(EventBusMessage msg) {
        String name = AppManager.getAppManager().getTopActivity().getClass().getName();
        if (topActivityName.equals(name)) {
            request();
        }
    }

    @Subscriber(tag = "chat_room_new_message_2")
    public void onChatMsgReceived(EventBusMessage event) {
        String name = AppManager.getAppManager().getTopActivity().getClass().getName();
        if (topActivityName.equals(name)) {
            refreshUiByLocal(event);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        EventBus.getDefault().register(this);
    }

    public static ChattingPageFragment newInstance() {
        ChattingPageFragment fragment = new ChattingPageFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerChattingPageComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_chatting_page, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Only pull-to-refresh is used: load-more is off, and each pull comes back through
        // onRefresh.
        srl_layout.setEnableLoadMore(false);
        srl_layout.setEnableRefresh(true);
        srl_layout.setOnRefreshListener(this);
        // Starts with the empty view shown and an adapter over a null list, so later results only
        // need to refresh the adapter.
        controlEmptyView(true);
        bindingAdapter(null);
        // Finishes the MainActivity held by the app manager once this page is set up.
        AppManager.getAppManager().killActivity(MainActivity.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches each time the fragment resumes. The in-flight flag in request drops
        // overlapping calls.
        request();
    }

    private void refreshUiByLocal(EventBusMessage event) {
        ChatMessageListBean.ListBean listBean = event.getListBean();
        int chatId = listBean.getChatRoomId();
        String content = listBean.getContent();

        // Linear scan for the first row whose chat room id matches the message. That row's tip
        // becomes the message content, and only that row is redrawn. If no row matches, nothing
        // changes and no request is made.
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            ChatMessagesOverviewBean.MessageOverviewBean overviewBean = mAdapter.getData().get(i);
            if (chatId == overviewBean.getChatRoomId()) {
                overviewBean.setTip(content);
                mAdapter.refreshItem(i);
                break;
            }
        }
    }

    public void request() {
        if (isDestroy) {
            return;
        }
        // isRefreshing is reset in reqDataSuccess and when the presenter hides loading, so a
        // finished request, successful or not, allows the next one.
        if (mPresenter != null && !isRefreshing) {
            isRefreshing = true;
            mPresenter.requestOverviewMessage(SPUtils.getInstance().getString("token"));
        }
    }

    @Override
    public void reqDataSuccess(ChatMessagesOverviewBean bean) {
        if (isDestroy) {
            return;
        }
        mBean = bean;
        List<ChatMessagesOverviewBean.MessageOverviewBean> beans = null;
        if (bean != null) {
            beans = bean.getList();
        }
        // A null bean, a null list or an empty list all show the empty view. The list is still
        // passed on to the adapter afterwards.
        boolean b = beans == null || beans.isEmpty();
        controlEmptyView(b);
        bindingAdapter(beans);
        isRefreshing = false;
    }

    private void controlEmptyView(boolean b) {
        if (b) {
            if (mEmptyView == null) {
                // A ViewStub can be inflated only once, so the inflated view is kept and reused
                // for later empty results.
                mEmptyView = vs_empty_stub.inflate();
            }
            mEmptyView.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the list's layout space while the empty view is
            // shown.
            rv_chatting_group_list.setVisibility(View.INVISIBLE);
            // Tapping the empty view retries the request. The listener is set again on each empty
            // result and replaces the previous one.
            mEmptyView.setOnClickListener(v -> request());
        } else {
            if (mEmptyView != null) {
                mEmptyView.setVisibility(View.GONE);
            }
            rv_chatting_group_list.setVisibility(View.VISIBLE);
        }
    }

    private void bindingAdapter(List<ChatMessagesOverviewBean.MessageOverviewBean> beans) {
        if (isDestroy) {
            return;
        }
        // Created once from initData with a null list, and refreshed by later calls. A row click
        // opens the chat for the overview at that position.
        if (mAdapter == null) {
            mAdapter = new ChattingListAdapter(mContext, R.layout.item_chatting_group_list, beans);
            rv_chatting_group_list.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener((adapter, view, position) -> {
                ChatMessagesOverviewBean.MessageOverviewBean bean = mAdapter.getData().get(position);
                ChatActivity.launch(mContext, bean);
            });
        } else {
            mAdapter.refresh(beans);
        }
    }

    /**
     * 是否允许创建群组
     */
    public int isAllowCreateGroup() {
        // Returns the server's create-chat-room value, or 0 before any result has arrived.
        if (mBean != null) {
            return mBean.getCreateChatRoom();
        } else {
            return 0;
        }

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Stops the pull indicator whether or not the request succeeded.
        srl_layout.finishRefresh();
        isRefreshing = false;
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
    public void setData(@Nullable Object data) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isDestroy = true;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Setting isDestroy here as well as in onDestroy means request, reqDataSuccess and
        // bindingAdapter stop from whichever of the two runs first.
        isDestroy = true;
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A pull made while a request is pending starts no new request. The indicator stops when
        // hideLoading runs for the pending one.
        request();
    }
}
