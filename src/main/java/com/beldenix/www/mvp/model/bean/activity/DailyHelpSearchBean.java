/*
 * Carries a help-activity record: the helper's and the helped user's nickname and id, an invite
 * code, help counts and two money values. It extends BaseResponse, typed with itself, and
 * implements Serializable, so an instance can go anywhere a Serializable is accepted. It has only
 * plain void getters and setters, with no checks and no derived values.
 */
package com.beldenix.www.mvp.model.bean.activity;

import com.beldenix.www.app.BaseResponse;

import java.io.Serializable;

public class DailyHelpSearchBean extends BaseResponse<DailyHelpSearchBean> implements Serializable {

    /**
     * This is a double, but money below is a String. The two amounts need separate conversion
     * before they can be compared or added.
     */
    private double acquiredMoney;
    /**
     * An int that stays 0 when no value is set. That default looks the same as a real count of
     * zero.
     */
    private int helpCount;
    private String helpNickName;
    private String helpUserId;
    private String helpedNickName;
    private String helpedUserId;
    private String inviteCode;
    /**
     * Text, not a number. Integer.parseInt or Double.parseDouble throws NumberFormatException if
     * it is null, empty or non-numeric.
     */
    private String money;
    /**
     * Also an int defaulting to 0. Nothing here ties it to helpCount, so the two can disagree.
     */
    private int restHelpCount;

    public double getAcquiredMoney() {
        return acquiredMoney;
    }

    public void setAcquiredMoney(double acquiredMoney) {
        this.acquiredMoney = acquiredMoney;
    }

    public int getHelpCount() {
        return helpCount;
    }

    public void setHelpCount(int helpCount) {
        this.helpCount = helpCount;
    }

    public String getHelpNickName() {
        return helpNickName;
    }

    public void setHelpNickName(String helpNickName) {
        this.helpNickName = helpNickName;
    }

    public String getHelpUserId() {
        return helpUserId;
    }

    public void setHelpUserId(String helpUserId) {
        this.helpUserId = helpUserId;
    }

    public String getHelpedNickName() {
        return helpedNickName;
    }

    public void setHelpedNickName(String helpedNickName) {
        this.helpedNickName = helpedNickName;
    }

    public String getHelpedUserId() {
        return helpedUserId;
    }

    public void setHelpedUserId(String helpedUserId) {
        this.helpedUserId = helpedUserId;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public int getRestHelpCount() {
        return restHelpCount;
    }

    public void setRestHelpCount(int restHelpCount) {
        this.restHelpCount = restHelpCount;
    }
}
