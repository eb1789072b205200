/*
 * Holds six lists of display strings about agent application rules and tier values, plus an
 * applyStatus flag. Each list is stored and returned as the same object, with no copying or
 * checks.
 */
package com.beldenix.www.mvp.model.bean;

import java.util.List;

public class AgentDescBean {


    /**
     * applyConditionList : ["至少10个用户关注","至少5次分享","近期无禁言、禁止发帖处罚"]
     * availableNewUserList : ["用户通过该经纪人渠道分享的个人邀请码注册","用户注册时首先通过该经纪人分享的公众号二维码关注（缺一不可）","用户通过该经纪人渠道分享的帖子二维码关注","用户通过点击专业指标预测页，点击查看全部观点按钮，直接点击小程序进图关注"]
     * baseStandardList : ["1级经纪人","2级经纪人","3级经纪人","4级经纪人","精英经纪人"]
     * brokerageList : ["1级经纪人：20元","2级经纪人：50元","3级经纪人：80元","4级经纪人：120元","精英经纪人：150元"]
     * rewardList : ["1级经纪人：暂无","2级经纪人：邀请1人奖励35元","3级经纪人：邀请1人奖励50元","4级经纪人：邀请1人奖励70元","精英经纪人：邀请1人奖励99元"]
     * salaryList : ["1级经纪人：暂无","2级经纪人：3元","3级经纪人：5元","4级经纪人：7元","精英经纪人：10元"]
     */

    private List<String> applyConditionList;
    private List<String> availableNewUserList;
    /**
     * Nothing links these four lists. The sample gives each one five entries in the same tier
     * order, so any code pairing them by index relies on the data keeping that order and length.
     */
    private List<String> baseStandardList;
    private List<String> brokerageList;
    private List<String> rewardList;
    private List<String> salaryList;
    /** 1 when the user's application is submitted. */
    private int applyStatus;

    /**
     * Only a getter exists, so applyStatus can be filled only by direct field assignment such as
     * reflective mapping; otherwise it reads 0.
     */
    public int getApplyStatus() {
        return applyStatus;
    }

    public List<String> getApplyConditionList() {
        return applyConditionList;
    }

    public void setApplyConditionList(List<String> applyConditionList) {
        this.applyConditionList = applyConditionList;
    }

    public List<String> getAvailableNewUserList() {
        return availableNewUserList;
    }

    public void setAvailableNewUserList(List<String> availableNewUserList) {
        this.availableNewUserList = availableNewUserList;
    }

    public List<String> getBaseStandardList() {
        return baseStandardList;
    }

    public void setBaseStandardList(List<String> baseStandardList) {
        this.baseStandardList = baseStandardList;
    }

    public List<String> getBrokerageList() {
        return brokerageList;
    }

    public void setBrokerageList(List<String> brokerageList) {
        this.brokerageList = brokerageList;
    }

    public List<String> getRewardList() {
        return rewardList;
    }

    public void setRewardList(List<String> rewardList) {
        this.rewardList = rewardList;
    }

    public List<String> getSalaryList() {
        return salaryList;
    }

    public void setSalaryList(List<String> salaryList) {
        this.salaryList = salaryList;
    }
}
