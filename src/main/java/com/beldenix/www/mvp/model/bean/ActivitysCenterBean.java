/*
 * Carries the state of several reward activities: for each one, an amount kept as a String and a
 * status or count kept as an int, plus a list of notice lines. Every member is a plain field with
 * a getter and setter; nothing is computed or checked, so values come back exactly as set. The
 * vipMonth status and amount are declared apart from the sample block above and do not appear in
 * it.
 */
package com.beldenix.www.mvp.model.bean;

import java.util.List;

public class ActivitysCenterBean {
    /**
     * fillInInviteCodeAmount : 9
     * fillInInviteCodeRewardStatus : 0
     * inviteAmount : 8
     * inviteRewardCount : 0
     * receiveRedPacketStatus : 0
     * redPacketAmount : 7
     * registerAmount : 7
     * registerRewardStatus : 1
     * shareAmount : 1
     * shareRewardStatus : 0
     * vipAmount : 100
     * noticeList : ["用户123已参加“我要分享社区”活动","用户456已参加““推荐他人成为会员”活动","用户789已参加“填写邀请码”活动","用户228已参加“红包”活动","用户227已参加“我要分享社区”活动","用户226已参加“填写邀请码”活动“","用户225已参加“红包”活动","用户224已参加“我要分享社区”活动","用户223已参加“填写邀请码”活动“","用户3333已参加“我要分享社区”活动","用户2222已参加“我要分享社区”活动","用户1111已参加“我要分享社区”活动"]
     */

    private String fillInInviteCodeAmount;
    /**
     * Status fields are primitives, so one that is never set reads 0, the same as an explicit 0 in
     * the sample; a caller cannot tell a missing value from 0.
     */
    private int fillInInviteCodeRewardStatus;
    /**
     * Amounts are Strings, so a caller adding inviteAmount "8" and redPacketAmount "7" must parse
     * them first, because string + gives "87", not 15.
     */
    private String inviteAmount;
    /**
     * This one is a count rather than a status, though it shares the int type and the 0 default
     * with the status fields.
     */
    private int inviteRewardCount;
    private int receiveRedPacketStatus;
    private String redPacketAmount;
    private String registerAmount;
    private int registerRewardStatus;
    private String shareAmount;
    private int shareRewardStatus;

    /**
     * These accessors come before their field and read and write vipMonthRewardStatus like any
     * other status.
     */
    public int getVipMonthRewardStatus() {
        return vipMonthRewardStatus;
    }

    public void setVipMonthRewardStatus(int vipMonthRewardStatus) {
        this.vipMonthRewardStatus = vipMonthRewardStatus;
    }

    private int vipMonthRewardStatus;
    private String vipAmount;
    private String vipMonthAmount;

    public String getVipMonthAmount() {
        return vipMonthAmount;
    }

    public void setVipMonthAmount(String vipMonthAmount) {
        this.vipMonthAmount = vipMonthAmount;
    }

    /**
     * Null until set, and getNoticeList hands back this same list object, so edits made through it
     * change the bean.
     */
    private List<String> noticeList;

    public String getFillInInviteCodeAmount() {
        return fillInInviteCodeAmount;
    }

    public void setFillInInviteCodeAmount(String fillInInviteCodeAmount) {
        this.fillInInviteCodeAmount = fillInInviteCodeAmount;
    }

    public int getFillInInviteCodeRewardStatus() {
        return fillInInviteCodeRewardStatus;
    }

    public void setFillInInviteCodeRewardStatus(int fillInInviteCodeRewardStatus) {
        this.fillInInviteCodeRewardStatus = fillInInviteCodeRewardStatus;
    }

    public String getInviteAmount() {
        return inviteAmount;
    }

    public void setInviteAmount(String inviteAmount) {
        this.inviteAmount = inviteAmount;
    }

    public int getInviteRewardCount() {
        return inviteRewardCount;
    }

    public void setInviteRewardCount(int inviteRewardCount) {
        this.inviteRewardCount = inviteRewardCount;
    }

    public int getReceiveRedPacketStatus() {
        return receiveRedPacketStatus;
    }

    public void setReceiveRedPacketStatus(int receiveRedPacketStatus) {
        this.receiveRedPacketStatus = receiveRedPacketStatus;
    }

    public String getRedPacketAmount() {
        return redPacketAmount;
    }

    public void setRedPacketAmount(String redPacketAmount) {
        this.redPacketAmount = redPacketAmount;
    }

    public String getRegisterAmount() {
        return registerAmount;
    }

    public void setRegisterAmount(String registerAmount) {
        this.registerAmount = registerAmount;
    }

    public int getRegisterRewardStatus() {
        return registerRewardStatus;
    }

    public void setRegisterRewardStatus(int registerRewardStatus) {
        this.registerRewardStatus = registerRewardStatus;
    }

    public String getShareAmount() {
        return shareAmount;
    }

    public void setShareAmount(String shareAmount) {
        this.shareAmount = shareAmount;
    }

    public int getShareRewardStatus() {
        return shareRewardStatus;
    }

    public void setShareRewardStatus(int shareRewardStatus) {
        this.shareRewardStatus = shareRewardStatus;
    }

    public String getVipAmount() {
        return vipAmount;
    }

    public void setVipAmount(String vipAmount) {
        this.vipAmount = vipAmount;
    }

    public List<String> getNoticeList() {
        return noticeList;
    }

    public void setNoticeList(List<String> noticeList) {
        this.noticeList = noticeList;
    }

}
