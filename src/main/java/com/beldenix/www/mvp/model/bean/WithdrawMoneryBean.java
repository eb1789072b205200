/*
 * Holds four double amounts for a withdrawal. Each setter stores its value as given and returns
 * this, so calls can be chained, e.g. new WithdrawMoneryBean().setAmount(100).setFeeAmount(2).
 */
package com.beldenix.www.mvp.model.bean;

public class WithdrawMoneryBean {

    private double amount;
    private double dAmount;
    private double feeAmount;
    private double actualAmount;

    public double getFeeAmount() {
        return feeAmount;
    }

    /**
     * Returns this instead of void, so it can sit anywhere in a setter chain. No check or rounding
     * is applied.
     */
    public WithdrawMoneryBean setFeeAmount(double feeAmount) {
        this.feeAmount = feeAmount;
        return this;
    }

    public double getAmount() {
        return amount;
    }

    public WithdrawMoneryBean setAmount(double amount) {
        this.amount = amount;
        return this;
    }

    public double getDAmount() {
        return dAmount;
    }

    public WithdrawMoneryBean setDAmount(double dAmount) {
        this.dAmount = dAmount;
        return this;
    }

    public double getActualAmount() {
        return actualAmount;
    }

    public WithdrawMoneryBean setActualAmount(double actualAmount) {
        this.actualAmount = actualAmount;
        return this;
    }
}
