/*
 * Shows one chat group's details for the id in the "chat_room_id" extra. onResume asks the
 * presenter for the group each time the screen returns. onRequestSuccess then fills the header,
 * decides whether the logged-in user is the owner, and feeds the member grid. Owners get an extra
 * minus cell that opens ChatGroupMemberOperateActivity in delete mode, plus the master action row;
 * other members get the quit button instead. Dismiss and quit share one presenter call, and
 * onExitSuccess posts three EventBus tags and closes.
 */
package com.beldenix.www.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.beldenix.www.R;
import com.beldenix.www.app.event.EventBusMessage;
import com.beldenix.www.app.utils.RoundAngleImageView;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.di.component.DaggerChatGroupDetailComponent;
import com.beldenix.www.mvp.contract.ChatGroupMemberOperateContract;
import com.beldenix.www.mvp.model.bean.ChatRoomDetailBean;
import com.beldenix.www.mvp.model.bean.UserBean;
import com.beldenix.www.mvp.presenter.ChatGroupMemberOperatePresenter;
import com.beldenix.www.mvp.ui.adapter.GroupMemberGridAdapter;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

import org.simple.eventbus.EventBus;

/**
 * 群组详情: 群资料和前 10 个成员; 群主可删除成员或解散群组, 其他成员可退出群组
 */
public class ChatGroupDetailActivity extends BaseActivity<ChatGroupMemberOperatePresenter> implements ChatGroupMemberOperateContract.View {
    // 由 ChatGroupDetailActivity_ViewBinding 绑定
    ImageView titleBack;
    TextView titleName;
    RoundAngleImageView rivGroupAvatar;
    TextView tvGroupName;
    TextView tvGroupDesc;
    TextView tvGroupBornTime;
    RecyclerView rvGroupMembers;
    TextView tvShowAll;
    RelativeLayout rlGroupMasterAction;
    Button btDismissGroup;
    /**
     * Hidden for everyone in initData, whatever the user's role.
     */
    Button btInviteMember;
    Button btQuitFromGroup;

    /**
     * Read once in initData; it is 0 when the extra is missing.
     */
    private int mChatRoomId;
    /**
     * Recomputed on every member response; it decides both whether the minus cell is added and
     * which buttons are visible.
     */
    private boolean mIsMaster;
    private GroupMemberGridAdapter mAdapter;

    /**
     * Stores the id under the same key that initData reads back.
     */
    public static void launch(Context context, int chatRoomId) {
        Intent intent = new Intent(context, ChatGroupDetailActivity.class);
        intent.putExtra("chat_room_id", chatRoomId);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerChatGroupDetailComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_chat_group_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mChatRoomId = getIntent().getIntExtra("chat_room_id", 0);
        titleName.setText("群组详情");
        btInviteMember.setVisibility(View.GONE);
        // Five columns, so ten cells fill exactly two rows.
        rvGroupMembers.setLayoutManager(new GridLayoutManager(this, 5));
        mAdapter = new GroupMemberGridAdapter(this, R.layout.item_group_member_grid, new ArrayList<>());
        mAdapter.setMode(true);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // 减号格: 群主删除成员
            if (mAdapter.getData().get(position).getActionCode() == 2) {
                ChatGroupMemberOperateActivity.launch(this, mChatRoomId, true);
            }
        });
        rvGroupMembers.setAdapter(mAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from deleting members reloads the group and the
        // grid.
        mPresenter.requestGroupMember(SPUtils.getInstance().getString("token"), mChatRoomId);
    }

    /**
     * Dismiss and quit send the same request. Only one of the two is visible at a time, depending
     * on mIsMaster.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.title_back) {
            finish();
        } else if (id == R.id.tv_show_all) {
            ChatGroupMemberOperateActivity.launch(this, mChatRoomId, false);
        } else if (id == R.id.bt_dismiss_group || id == R.id.bt_quit_from_group) {
            mPresenter.exitOrDismissGroup(SPUtils.getInstance().getString("token"), mChatRoomId);
        }
    }

    @Override
    public void onRequestSuccess(ChatRoomDetailBean data) {
        tvGroupName.setText(data.getName());
        tvGroupDesc.setText(data.getDescription());
        tvGroupBornTime.setText(data.getCreateTime());
        Glide.with(this).load(data.getHeadPic())
                .apply(new RequestOptions().placeholder(R.mipmap.ic_launcher_round).error(R.mipmap.ic_launcher_round))
                .into(rivGroupAvatar);
        // The locally stored user id is compared with each member entry to find the owner.
        int userId = SPUtils.getInstance().getInt("user_id");
        List<UserBean> members = new ArrayList<>();
        // Reset before scanning so that an owner flag from an earlier response cannot carry over.
        mIsMaster = false;
        if (data.getUserList() != null) {
            for (UserBean user : data.getUserList()) {
                // Ownership needs both the owner flag 1 and a matching user id; another member's
                // owner flag does not count.
                if (user.getOwner() == 1 && user.getUserId() == userId) {
                    mIsMaster = true;
                }
                members.add(user);
            }
        }
        if (mIsMaster) {
            UserBean minus = new UserBean();
            minus.setActionCode(2);
            // The minus cell goes at index min(size, 9). With 3 members it lands at index 3, the
            // end of the list. With 15 members it lands at index 9, the tenth cell, and the
            // remaining members follow it.
            members.add(Math.min(members.size(), 9), minus);
        }
        rlGroupMasterAction.setVisibility(mIsMaster ? View.VISIBLE : View.GONE);
        btQuitFromGroup.setVisibility(mIsMaster ? View.GONE : View.VISIBLE);
        mAdapter.refresh(members);
    }

    @Override
    public void onRequestFailure(String message, int code) {
        showMessage(message);
    }

    @Override
    public void onDeleteSuccess() {
    }

    @Override
    public void onExitSuccess() {
        // Three tags are posted so each list keyed on one of them can refresh, then the screen
        // closes.
        EventBus.getDefault().post(EventBusMessage.obtainMessage(), "refresh_chatting_list");
        EventBus.getDefault().post(EventBusMessage.obtainMessage(), "refresh_group_list");
        EventBus.getDefault().post(EventBusMessage.obtainMessage(), "exit_from_chat_room");
        finish();
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        // A null message throws before the snackbar is shown.
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
