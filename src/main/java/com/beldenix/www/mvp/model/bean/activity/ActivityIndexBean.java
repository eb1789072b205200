/*
 * Header data for the activity center: counts of current and completed activities, score, balance
 * as a string, and level name and icon. It matches UserScoreBean field for field but shares no
 * type with it.
 */
package com.beldenix.www.mvp.model.bean.activity;

/**
 * 活动中心头部信息
 */
public class ActivityIndexBean {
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
