/*
 * One row of five Strings and an int status; status is a numeric code and result is text, so they
 * are read independently, and this class interprets neither.
 */
package com.beldenix.www.mvp.model.bean;

/**
 * 我的举报
 */
public class MyReportBean {
    private String title;
    private String createTime;
    private String lotteryTypeName;
    private String description;
    private int status;
    private String result;

    public String getTitle() {
        return title;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getLotteryTypeName() {
        return lotteryTypeName;
    }

    public String getDescription() {
        return description;
    }

    public int getStatus() {
        return status;
    }

    public String getResult() {
        return result;
    }
}
