/*
 * Read-only detail of a single withdrawal order, including its creation and update times and the
 * account it went to. All seven fields are strings and are returned exactly as stored, with no
 * parsing or formatting.
 */
package com.beldenix.www.mvp.model.bean;

/**
 * 提款记录详情
 */
public class RecordDetailBean {
    private String orderNo;
    private String createTime;
    private String updateTime;
    private String amount;
    private String channel;
    private String accountNumber;
    private String statusName;

    public String getOrderNo() {
        return orderNo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getAmount() {
        return amount;
    }

    public String getChannel() {
        return channel;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getStatusName() {
        return statusName;
    }
}
