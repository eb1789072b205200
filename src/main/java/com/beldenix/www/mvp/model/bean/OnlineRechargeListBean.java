/*
 * Read-only option holding an int id, a String amount and the isForm switch; the amount must be
 * parsed before any arithmetic.
 */
package com.beldenix.www.mvp.model.bean;

/**
 * 在线充值金额选项; isForm 0 直接打开 url, 1 以表单提交
 */
public class OnlineRechargeListBean {
    private int id;
    private String amount;
    private int isForm;

    public int getId() {
        return id;
    }

    public String getAmount() {
        return amount;
    }

    public int getIsForm() {
        return isForm;
    }
}
