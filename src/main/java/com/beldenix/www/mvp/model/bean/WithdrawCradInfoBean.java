/*
 * Holds withdrawal card details as ten string fields, each with a plain getter and setter and no
 * validation. Every value, the amount included, stays as text.
 */
package com.beldenix.www.mvp.model.bean;

public class WithdrawCradInfoBean {

    /**
     * The card number is kept as text, so leading zeros survive and long numbers cannot overflow.
     * A 16-digit number already exceeds int's limit of 2,147,483,647.
     */
    private String bankCard;
    private String bankName;
    private String bankLogo;
    /**
     * The amount is a string, so parse it before comparing, because as text "9" sorts after "10".
     */
    private String amount;
    private String content;
    private String bankUsername;
    /**
     * cgAccount, gbAccount and gbName are stored alongside the bank fields, and nothing here
     * chooses between the two sets. Channel is also free text.
     */
    private String cgAccount;
    private String gbAccount;
    private String gbName;
    private String channel;


    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getGbName() {
        return gbName;
    }

    public void setGbName(String gbName) {
        this.gbName = gbName;
    }

    public String getGbAccount() {
        return gbAccount;
    }

    public void setGbAccount(String gbAccount) {
        this.gbAccount = gbAccount;
    }

    public String getCgAccount() {
        return cgAccount;
    }

    public void setCgAccount(String cgAccount) {
        this.cgAccount = cgAccount;
    }

    public String getBankUsername() {
        return bankUsername;
    }

    public void setBankUsername(String bankUsername) {
        this.bankUsername = bankUsername;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getBankLogo() {
        return bankLogo;
    }

    public void setBankLogo(String bankLogo) {
        this.bankLogo = bankLogo;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getBankCard() {
        return bankCard;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }
}
