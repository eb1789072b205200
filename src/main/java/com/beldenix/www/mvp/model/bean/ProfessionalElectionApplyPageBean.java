/*
 * Holds the figures for one application page: two amounts and an invite count as ints, two ratios
 * as strings, and a status code. Each field has a plain getter and setter and no validation.
 */
package com.beldenix.www.mvp.model.bean;

public class ProfessionalElectionApplyPageBean {

    /**
     * Amounts are ints and cannot hold fractions. The matching ratio fields are strings, so a
     * ratio such as "0.5" keeps its text form and must be parsed before use.
     */
    private int marketArticleRewardAmount;
    private int inviteCount;
    /**
     * Raw int code with no range check; reads 0 when unset.
     */
    private int professionalStatus;
    private String marketArticleRewardRatio;
    private int purchaseMarketArticleAmount;
    private String purchaseMarketArticleRatio;

    public int getInviteCount() {
        return inviteCount;
    }

    public void setInviteCount(int inviteCount) {
        this.inviteCount = inviteCount;
    }

    public int getMarketArticleRewardAmount() {
        return marketArticleRewardAmount;
    }

    public void setMarketArticleRewardAmount(int marketArticleRewardAmount) {
        this.marketArticleRewardAmount = marketArticleRewardAmount;
    }

    public String getMarketArticleRewardRatio() {
        return marketArticleRewardRatio;
    }

    public void setMarketArticleRewardRatio(String marketArticleRewardRatio) {
        this.marketArticleRewardRatio = marketArticleRewardRatio;
    }

    public int getProfessionalStatus() {
        return professionalStatus;
    }

    public void setProfessionalStatus(int professionalStatus) {
        this.professionalStatus = professionalStatus;
    }

    public int getPurchaseMarketArticleAmount() {
        return purchaseMarketArticleAmount;
    }

    public void setPurchaseMarketArticleAmount(int purchaseMarketArticleAmount) {
        this.purchaseMarketArticleAmount = purchaseMarketArticleAmount;
    }

    public String getPurchaseMarketArticleRatio() {
        return purchaseMarketArticleRatio;
    }

    public void setPurchaseMarketArticleRatio(String purchaseMarketArticleRatio) {
        this.purchaseMarketArticleRatio = purchaseMarketArticleRatio;
    }
}
