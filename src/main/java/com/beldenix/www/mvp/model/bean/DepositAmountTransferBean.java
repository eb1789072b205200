/*
 * Carries the available balance as a String and the int count of transfers out left today; nothing
 * here decrements that count.
 */
package com.beldenix.www.mvp.model.bean;

/**
 * 余额宝转入/转出页: 可用余额, 今日剩余转出次数
 */
public class DepositAmountTransferBean {
    private String availableBalance;
    private int todayRestTransferOutCount;

    public String getAvailableBalance() {
        return availableBalance;
    }

    public int getTodayRestTransferOutCount() {
        return todayRestTransferOutCount;
    }
}
