/*
 * Holds five values about articles for a period: a professional status, the current period and
 * three counts. It has plain accessors only, with no checks.
 */
package com.beldenix.www.mvp.model.bean;

public class ArticleMarketIndexBean {
    /**
     * professionalStatus : 0
     * currentPeriod : 73
     * articleCount : 0
     * liShiGuanJunArticleCount : 10
     * maxLotteryConsecutiveCount : 2
     */

    private int professionalStatus;
    /**
     * The period is a String while the counts are ints, so a value such as "73" must be parsed
     * before any step to the next period.
     */
    private String currentPeriod;
    /**
     * An unset count reads 0, matching the sample's articleCount of 0, so a zero cannot be told
     * apart from a missing value.
     */
    private int articleCount;
    private int liShiGuanJunArticleCount;
    private int maxLotteryConsecutiveCount;

    public int getProfessionalStatus() {
        return professionalStatus;
    }

    public void setProfessionalStatus(int professionalStatus) {
        this.professionalStatus = professionalStatus;
    }

    public String getCurrentPeriod() {
        return currentPeriod;
    }

    public void setCurrentPeriod(String currentPeriod) {
        this.currentPeriod = currentPeriod;
    }

    public int getArticleCount() {
        return articleCount;
    }

    public void setArticleCount(int articleCount) {
        this.articleCount = articleCount;
    }

    public int getLiShiGuanJunArticleCount() {
        return liShiGuanJunArticleCount;
    }

    public void setLiShiGuanJunArticleCount(int liShiGuanJunArticleCount) {
        this.liShiGuanJunArticleCount = liShiGuanJunArticleCount;
    }

    public int getMaxLotteryConsecutiveCount() {
        return maxLotteryConsecutiveCount;
    }

    public void setMaxLotteryConsecutiveCount(int maxLotteryConsecutiveCount) {
        this.maxLotteryConsecutiveCount = maxLotteryConsecutiveCount;
    }
}
