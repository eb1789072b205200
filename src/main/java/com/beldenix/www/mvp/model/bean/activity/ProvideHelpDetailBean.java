/*
 * Holds one help-detail record in which every field, counts and money included, is a String.
 * Callers must parse numeric values before doing arithmetic. Compared with DailyHelpSearchBean's
 * similar fields, it adds createTime and stores acquiredMoney, helpCount and restHelpCount as text
 * rather than numbers.
 */
package com.beldenix.www.mvp.model.bean.activity;

public class ProvideHelpDetailBean {

    private String acquiredMoney;
    /**
     * Stored as received. No date format is parsed or enforced, so any ordering by time must parse
     * it first.
     */
    private String createTime;
    /**
     * Text count. Parsing throws NumberFormatException on null, empty or non-numeric input, so
     * guard before converting.
     */
    private String helpCount;
    private String helpNickName;
    private String helpUserId;
    private String helpedNickName;
    private String helpedUserId;
    private String inviteCode;
    private String money;
    private String restHelpCount;

    public String getAcquiredMoney() {
        return acquiredMoney;
    }

    /**
     * Only this setter returns this. Every other setter here returns void, so a chain can start
     * with setAcquiredMoney, but the next void setter must end it.
     */
    public ProvideHelpDetailBean setAcquiredMoney(String acquiredMoney) {
        this.acquiredMoney = acquiredMoney;
        return this;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getHelpCount() {
        return helpCount;
    }

    public void setHelpCount(String helpCount) {
        this.helpCount = helpCount;
    }

    public String getHelpNickName() {
        return helpNickName;
    }

    public void setHelpNickName(String helpNickName) {
        this.helpNickName = helpNickName;
    }

    public String getHelpUserId() {
        return helpUserId;
    }

    public void setHelpUserId(String helpUserId) {
        this.helpUserId = helpUserId;
    }

    public String getHelpedNickName() {
        return helpedNickName;
    }

    public void setHelpedNickName(String helpedNickName) {
        this.helpedNickName = helpedNickName;
    }

    public String getHelpedUserId() {
        return helpedUserId;
    }

    public void setHelpedUserId(String helpedUserId) {
        this.helpedUserId = helpedUserId;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getRestHelpCount() {
        return restHelpCount;
    }

    /**
     * Kept as text like helpCount. Neither value is checked against the other.
     */
    public void setRestHelpCount(String restHelpCount) {
        this.restHelpCount = restHelpCount;
    }
}
