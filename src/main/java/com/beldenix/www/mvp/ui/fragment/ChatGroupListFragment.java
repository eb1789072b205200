/*
 * Shows two fixed sections, chat rooms and groups, in an expandable list filled by one presenter
 * request keyed by the stored token. The fragment registers with EventBus in onAttach and
 * unregisters in onDetach, and the refresh_group_list event re-runs the same request. Results come
 * back through requestSuccess, which keeps the bean and either builds the adapter on first use or
 * refreshes it. Child clicks read that kept bean to open the chosen chat. request does nothing
 * before the presenter is injected, after destruction, or while a request is pending.
 */
package com.beldenix.www.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.beldenix.www.R;
import com.beldenix.www.app.event.EventBusMessage;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.di.component.DaggerChatGroupListComponent;
import com.beldenix.www.mvp.contract.ChatGroupListContract;
import com.beldenix.www.mvp.model.bean.ChatGroupBean;
import com.beldenix.www.mvp.model.bean.ChatRoomBean;
import com.beldenix.www.mvp.presenter.ChatGroupListPresenter;
import com.beldenix.www.mvp.ui.activity.ChatActivity;
import com.beldenix.www.mvp.ui.adapter.ChatGroupExpandableAdapter;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class ChatGroupListFragment extends BaseFragment<ChatGroupListPresenter> implements ChatGroupListContract.View {

    ExpandableListView elvChatGroup;
    /**
     * Section titles. Index 0 is the chat-room section and index 1 the group section, the same
     * mapping onListViewClick uses.
     */
    private List<String> mGroupArray = new ArrayList<>();
    private ChatGroupExpandableAdapter mAdapter;
    /**
     * Last result. Child clicks index into its lists, so it must hold the same lists the adapter
     * was built or refreshed with.
     */
    private ChatGroupBean mBean;
    private boolean misRereshing;
    /**
     * Set in both onDestroy and onDetach. Once true, request returns without calling the
     * presenter.
     */
    private boolean mIsDestroy;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        EventBus.getDefault().register(this);
    }

    @Subscriber(tag = "refresh_group_list")
    public void onEvent(EventBusMessage msg) {
        request();
    }

    public static ChatGroupListFragment newInstance() {
        ChatGroupListFragment fragment = new ChatGroupListFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerChatGroupListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_chat_group_list, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The titles are appended here and the data is requested right away. The adapter itself is
        // created only when the first result arrives.
        mGroupArray.add("聊天室");
        mGroupArray.add("群组");
        request();
    }

    public void request() {
        // Only one request is in flight at a time. misRereshing is cleared in requestSuccess and
        // in hideLoading, so a failed request does not block later refreshes.
        if (mPresenter == null || mIsDestroy || misRereshing) {
            return;
        }
        misRereshing = true;
        mPresenter.requestChatRoomAndGroup(SPUtils.getInstance().getString("token"));
    }

    private void bindingAdapter(List<ChatRoomBean> chatRoomList, List<ChatRoomBean> chatGroupList) {
        // First result: create the adapter, hide the default group arrow and expand both sections.
        // The group click listener returns true, which consumes the click, so the sections cannot
        // be collapsed.
        if (mAdapter == null) {
            mAdapter = new ChatGroupExpandableAdapter(mContext, mGroupArray, chatRoomList, chatGroupList);
            elvChatGroup.setAdapter(mAdapter);
            elvChatGroup.setGroupIndicator(null);
            elvChatGroup.expandGroup(0);
            elvChatGroup.expandGroup(1);
            elvChatGroup.setOnGroupClickListener((expandableListView, view, i, l) -> true);
            elvChatGroup.setOnChildClickListener((expandableListView, view, i, i1, l) -> {
                onListViewClick(i, i1);
                return true;
            });
        } else {
            // Later results reuse the existing adapter and listeners and swap only the two lists.
            mAdapter.refresh(chatRoomList, chatGroupList);
        }
    }

    private void onListViewClick(int i, int i1) {
        List<ChatRoomBean> beans;
        // Group 0 maps to chat rooms and any other group to chat groups. For example, group 1,
        // child 2 opens the third entry of the group list with its id, type and name.
        if (i == 0) {
            beans = mBean.getChatRoomList();
        } else {
            beans = mBean.getChatGroupList();
        }
        int id = beans.get(i1).getId();
        String name = beans.get(i1).getName();
        int type = beans.get(i1).getType();
        ChatActivity.launch(mContext, id, type, name);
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
    public void requestSuccess(ChatGroupBean bean) {
        mBean = bean;
        List<ChatRoomBean> chatGroupList = mBean.getChatGroupList();
        bindingAdapter(bean.getChatRoomList(), chatGroupList);
        // Clearing the flag lets the next refresh_group_list event or request call start a new
        // fetch.
        misRereshing = false;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        misRereshing = false;
    }

    @Override
    public void killMyself() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mIsDestroy = true;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mIsDestroy = true;
        // Pairs with the registration in onAttach, so a detached fragment receives no more events.
        EventBus.getDefault().unregister(this);
    }
}
