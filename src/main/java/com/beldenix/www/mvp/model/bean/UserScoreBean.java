/*
 * Holds a user's activity counts, score, available balance, and level name and icon. It has the
 * same six fields as ActivityIndexBean but is an unrelated class, so one cannot be passed where
 * the other is expected.
 */
package com.beldenix.www.mvp.model.bean;

/**
 * 用户积分 (getUserScore 的结果): 成长值, 彩金, 等级和活动数
 */
public class UserScoreBean {
    private int currentActivityCount;
    private int completedActivityCount;
    private int score;
    private String availableBalance;
    private String levelName;
    private String levelIcon;

    public int getCurrentActivityCount() {
        return currentActivityCount;
    }

    public int getCompletedActivityCount() {
        return completedActivityCount;
    }

    public int getScore() {
        return score;
    }

    public String getAvailableBalance() {
        return availableBalance;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getLevelIcon() {
        return levelIcon;
    }
}
