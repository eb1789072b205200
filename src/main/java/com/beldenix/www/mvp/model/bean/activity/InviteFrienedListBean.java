/*
 * Invite summary: how many friends were invited, the claimable amount as a string, and the invited
 * friends as plain strings.
 */
package com.beldenix.www.mvp.model.bean.activity;

import java.util.List;

/**
 * 我的邀请: 邀请人数、可领红包金额和已邀请的好友
 */
public class InviteFrienedListBean {
    private int inviteCount;
    private String amount;
    private List<String> list;

    public int getInviteCount() {
        return inviteCount;
    }

    public String getAmount() {
        return amount;
    }

    public List<String> getList() {
        return list;
    }
}
