/*
 * Shows the user's invite summary and invited list, and lets them claim the invite red packet or
 * share an invite link. initData builds the views, hooks the two buttons to presenter calls and
 * requests the invite info. The presenter answers through getActivityMyInviteInfo,
 * getReceiveInviteRedPacketSueecced and getShareSuccess. A successful claim sends a fresh info
 * request, so the count, amount and list show the state after the claim.
 */
package com.beldenix.www.mvp.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.beldenix.www.R;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.app.utils.ShareUtils;
import com.beldenix.www.di.component.DaggerAcInviteFriendComponent;
import com.beldenix.www.mvp.contract.AcInviteFriendContract;
import com.beldenix.www.mvp.model.bean.ShareBean;
import com.beldenix.www.mvp.model.bean.activity.InviteFrienedListBean;
import com.beldenix.www.mvp.presenter.AcInviteFriendPresenter;
import com.beldenix.www.mvp.ui.adapter.InviteFriendsAdapter;

import java.util.ArrayList;

/**
 * 邀请好友: 邀请信息、领取邀请红包、分享邀请链接
 */
public class AcInviteFriendActivity extends BaseActivity<AcInviteFriendPresenter> implements AcInviteFriendContract.View {
    private TextView tvInviteCount;
    private TextView tvInviteAmount;
    /**
     * Created in initData; each info reply replaces its whole data set.
     */
    private InviteFriendsAdapter adapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAcInviteFriendComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_ac_invite_friend;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ImageView back = findViewById(R.id.back);
        back.setOnClickListener(v -> finish());
        TextView title = findViewById(R.id.title);
        title.setText("邀请好友");
        tvInviteCount = findViewById(R.id.tvInviteCount);
        tvInviteAmount = findViewById(R.id.tvInviteAmount);
        TextView tvReceive = findViewById(R.id.tvReceive);
        TextView tvShare = findViewById(R.id.tvShare);
        RecyclerView recycler = findViewById(R.id.recycler);
        adapter = new InviteFriendsAdapter(R.layout.item_invite_friends);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
        tvReceive.setOnClickListener(v -> mPresenter.requestReceiveInviteRedPacket());
        // The token is read at click time, not when the screen opened.
        tvShare.setOnClickListener(v -> mPresenter.getShare(SPUtils.getInstance().getString("token")));
        mPresenter.requestActivityMyInviteInfo();
    }

    @Override
    public void getActivityMyInviteInfo(InviteFrienedListBean inviteFrienedListBean) {
        if (inviteFrienedListBean == null) {
            return;
        }
        // Concatenating with "" turns the count into text whatever its type, so setText receives a
        // string.
        tvInviteCount.setText(inviteFrienedListBean.getInviteCount() + "");
        // A missing amount shows "0", and a missing list becomes an empty list, so stale rows from
        // an earlier reply are cleared rather than kept.
        tvInviteAmount.setText(inviteFrienedListBean.getAmount() == null ? "0" : inviteFrienedListBean.getAmount());
        adapter.setNewData(inviteFrienedListBean.getList() == null ? new ArrayList<String>() : inviteFrienedListBean.getList());
    }

    @Override
    public void getReceiveInviteRedPacketSueecced() {
        showMessage("领取成功");
        // Claiming changes the totals, so the summary is requested again instead of being edited
        // locally.
        mPresenter.requestActivityMyInviteInfo();
    }

    @Override
    public void getShareSuccess(ShareBean shareBean) {
        // The share dialog opens only when a URL came back; otherwise the tap ends silently.
        if (shareBean == null || shareBean.getUrl() == null) {
            return;
        }
        ShareUtils.showShareDialog(this, shareBean.getTitle(), shareBean.getContent(), shareBean.getUrl());
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
