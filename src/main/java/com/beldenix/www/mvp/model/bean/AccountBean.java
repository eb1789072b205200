/*
 * Read-only holder for account amounts and flags. Every value is a String, so readers must parse
 * the amounts before doing any arithmetic and must handle text that does not parse.
 */
package com.beldenix.www.mvp.model.bean;

/**
 * 我的账户 (paymentCodeType "0" 未设置收款码, withdraw "0" 不可提现)
 */
public class AccountBean {
    /**
     * With no setters or constructor, these fields stay null unless they are filled by reflection,
     * as a JSON deserializer does.
     */
    private String balanceAmount;
    private String withdrawedAmount;
    private String exchangedAmount;
    private String paymentCode;
    private String paymentCodeType;
    private String withdraw;

    public String getBalanceAmount() {
        return balanceAmount;
    }

    public String getWithdrawedAmount() {
        return withdrawedAmount;
    }

    public String getExchangedAmount() {
        return exchangedAmount;
    }

    public String getPaymentCode() {
        return paymentCode;
    }

    public String getPaymentCodeType() {
        return paymentCodeType;
    }

    public String getWithdraw() {
        return withdraw;
    }

}
