/*
 * One choice in the lottery-switch dialog: an int lotteryType, a display name and a time string,
 * all read-only.
 */
package com.beldenix.www.mvp.model.bean;

import java.util.List;

/**
 * 切换彩种弹窗的一个彩种
 */
public class DialogLotteryButtonListBean {
    private int lotteryType;
    private String lotteryName;
    private String lotteryTime;

    public int getLotteryType() {
        return lotteryType;
    }

    public String getLotteryName() {
        return lotteryName;
    }

    public String getLotteryTime() {
        return lotteryTime;
    }

}
