/*
 * Carries the details of one shared bet as six strings, each with a plain getter and setter and no
 * parsing or validation.
 */
package com.beldenix.www.mvp.model.bean;

public class MyShareBetsBean {

    /**
     * The amount is text, not a number, so callers parse it before arithmetic; null means it was
     * never set.
     */
    private String betAmount;
    private String issue;
    /**
     * Identifiers kept as strings keep leading zeros such as "007", which an int field would drop.
     */
    private String orderId;
    private String buyCodeCase;
    private String lotteryName;
    private String playTypeName;

    public String getBetAmount() {
        return betAmount;
    }

    public void setBetAmount(String betAmount) {
        this.betAmount = betAmount;
    }

    public String getIssue() {
        return issue;
    }

    public void setIssue(String issue) {
        this.issue = issue;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getBuyCodeCase() {
        return buyCodeCase;
    }

    public void setBuyCodeCase(String buyCodeCase) {
        this.buyCodeCase = buyCodeCase;
    }

    public String getLotteryName() {
        return lotteryName;
    }

    public void setLotteryName(String lotteryName) {
        this.lotteryName = lotteryName;
    }

    public String getPlayTypeName() {
        return playTypeName;
    }

    public void setPlayTypeName(String playTypeName) {
        this.playTypeName = playTypeName;
    }
}
