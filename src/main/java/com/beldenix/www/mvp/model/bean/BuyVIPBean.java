/*
 * Carries two int counts with plain accessors. Neither is checked, so negative values pass
 * through, and an unset count reads 0.
 */
package com.beldenix.www.mvp.model.bean;

public class BuyVIPBean {
    /**
     * changeNicknameCount : 2
     * deBindingAccountCount : 2
     */

    private int changeNicknameCount;
    private int deBindingAccountCount;

    public int getChangeNicknameCount() {
        return changeNicknameCount;
    }

    public void setChangeNicknameCount(int changeNicknameCount) {
        this.changeNicknameCount = changeNicknameCount;
    }

    public int getDeBindingAccountCount() {
        return deBindingAccountCount;
    }

    public void setDeBindingAccountCount(int deBindingAccountCount) {
        this.deBindingAccountCount = deBindingAccountCount;
    }
}
