/*
 * One row of the fund history: a type label, the amount and balance as Strings, and the creation
 * time, all read-only.
 */
package com.beldenix.www.mvp.model.bean;

/**
 * 余额宝资金明细
 */
public class DepositDetailBean {
    private String typeName;
    private String amount;
    private String balance;
    private String createTime;

    public String getTypeName() {
        return typeName;
    }

    public String getAmount() {
        return amount;
    }

    public String getBalance() {
        return balance;
    }

    public String getCreateTime() {
        return createTime;
    }
}
