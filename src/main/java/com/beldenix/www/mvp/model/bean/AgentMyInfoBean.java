/*
 * Describes an agent's own standing: current counts paired with base counterparts for invites, new
 * fans, posts and shares, plus pay figures, profile fields, a level and a token. Every value is a
 * String except serialVersionUID. Every field has a plain getter and setter with no checks.
 */
package com.beldenix.www.mvp.model.bean;

public class AgentMyInfoBean {

    /**
     * Each base value pairs with inviteCount, newFansCount, postCount or shareCount below.
     * Comparing a pair needs numeric parsing, because String compareTo ranks "10" before "9".
     */
    private String baseInviteCount;
    private String baseNewFansCount;
    private String basePostCount;
    /**
     * Money-like values are also Strings, so they keep whatever formatting they were set with and
     * must be parsed before any sum.
     */
    private String baseSalary;
    private String baseShareCount;
    private String brokerage;
    private String headPic;
    private String inviteCode;
    private String inviteCount;
    /**
     * level and levelIcon are set independently, and nothing keeps the icon in step with the
     * level.
     */
    private String level;
    private String levelIcon;
    private String newFansCount;
    private String nickname;
    private String postCount;
    private String reminder;
    /**
     * A per-object int, read and written through its accessors like every other field here.
     */
    private int serialVersionUID;
    private String shareCount;
    /**
     * Kept as plain text and returned as is by getToken; setting it replaces the old value with no
     * trace.
     */
    private String token;

    public String getBaseInviteCount() {
        return baseInviteCount;
    }

    public void setBaseInviteCount(String baseInviteCount) {
        this.baseInviteCount = baseInviteCount;
    }

    public String getBaseNewFansCount() {
        return baseNewFansCount;
    }

    public void setBaseNewFansCount(String baseNewFansCount) {
        this.baseNewFansCount = baseNewFansCount;
    }

    public String getBasePostCount() {
        return basePostCount;
    }

    public void setBasePostCount(String basePostCount) {
        this.basePostCount = basePostCount;
    }

    public String getBaseSalary() {
        return baseSalary;
    }

    public void setBaseSalary(String baseSalary) {
        this.baseSalary = baseSalary;
    }

    public String getBaseShareCount() {
        return baseShareCount;
    }

    public void setBaseShareCount(String baseShareCount) {
        this.baseShareCount = baseShareCount;
    }

    public String getBrokerage() {
        return brokerage;
    }

    public void setBrokerage(String brokerage) {
        this.brokerage = brokerage;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public String getInviteCount() {
        return inviteCount;
    }

    public void setInviteCount(String inviteCount) {
        this.inviteCount = inviteCount;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getLevelIcon() {
        return levelIcon;
    }

    public void setLevelIcon(String levelIcon) {
        this.levelIcon = levelIcon;
    }

    public String getNewFansCount() {
        return newFansCount;
    }

    public void setNewFansCount(String newFansCount) {
        this.newFansCount = newFansCount;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPostCount() {
        return postCount;
    }

    public void setPostCount(String postCount) {
        this.postCount = postCount;
    }

    public String getReminder() {
        return reminder;
    }

    public void setReminder(String reminder) {
        this.reminder = reminder;
    }

    public int getSerialVersionUID() {
        return serialVersionUID;
    }

    public void setSerialVersionUID(int serialVersionUID) {
        this.serialVersionUID = serialVersionUID;
    }

    public String getShareCount() {
        return shareCount;
    }

    public void setShareCount(String shareCount) {
        this.shareCount = shareCount;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
