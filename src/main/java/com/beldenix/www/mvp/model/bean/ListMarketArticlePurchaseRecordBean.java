/*
 * One row held in private fields with getters only; amount is a String, so sums need parsing
 * first, and result is an int code that this class does not interpret.
 */
package com.beldenix.www.mvp.model.bean;

/**
 * 心水买卖记录
 */
public class ListMarketArticlePurchaseRecordBean {
    private int marketArticleId;
    private String amount;
    private String title;
    private String typeName;
    private String createTime;
    private int result;

    public int getMarketArticleId() {
        return marketArticleId;
    }

    public String getAmount() {
        return amount;
    }

    public String getTitle() {
        return title;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getResult() {
        return result;
    }
}
