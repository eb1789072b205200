/*
 * One row of a market ranking: the user, win, loss and total counts, a preformatted win rate, and
 * the linked article with its purchase fields.
 */
package com.beldenix.www.mvp.model.bean;

/**
 * 淘料市场排行(六合王/连胜榜/历史冠军)的一行
 */
public class ArticleMarketRankBean {
    private int userId;
    private String nickname;
    private String imageUrl;
    private int winCount;
    private int loseCount;
    private int totalCount;
    /**
     * Held as a String, so it is shown as given and is not derived from winCount and totalCount
     * here.
     */
    private String winRate;
    private int maxLotteryConsecutiveCount;
    /** 心水类型 */
    private int type;
    private int marketArticleId;
    /** 是否需要购买: 1 需要 */
    private int needPurchase;
    /**
     * A double, so sums of amounts can pick up binary rounding error.
     */
    private double amount;
    /**
     * Defaults to 0 when absent.
     */
    private int marketArticlePurchaseGuaranteedAmountRatio;

    public int getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getWinCount() {
        return winCount;
    }

    public int getLoseCount() {
        return loseCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public String getWinRate() {
        return winRate;
    }

    public int getMaxLotteryConsecutiveCount() {
        return maxLotteryConsecutiveCount;
    }

    public int getType() {
        return type;
    }

    public int getMarketArticleId() {
        return marketArticleId;
    }

    public int getNeedPurchase() {
        return needPurchase;
    }

    public double getAmount() {
        return amount;
    }

    public int getMarketArticlePurchaseGuaranteedAmountRatio() {
        return marketArticlePurchaseGuaranteedAmountRatio;
    }
}
