/*
 * Describes one company deposit account: an int id, the account name and number, the bank and
 * branch names, a bank logo and an amount limit.
 */
package com.beldenix.www.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 公司入款账户
 */
public class CorporateIncomeBean implements Serializable {
    private int id;
    private String accountName;
    /**
     * amountLimit is a String and is returned exactly as stored; nothing here parses it or checks
     * it against an amount.
     */
    private String amountLimit;
    private String accountNo;
    private String bankName;
    private String branchBankName;
    private String bankLogo;

    public int getId() {
        return id;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getAmountLimit() {
        return amountLimit;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBranchBankName() {
        return branchBankName;
    }

    public String getBankLogo() {
        return bankLogo;
    }
}
