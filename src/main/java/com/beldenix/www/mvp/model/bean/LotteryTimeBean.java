/*
 * Lists one time value per lotteryType, held as a long so that values above Integer.MAX_VALUE
 * (2,147,483,647), such as millisecond counts, do not overflow.
 */
package com.beldenix.www.mvp.model.bean;

import java.util.List;

/**
 * 各彩种开奖时间 (lotteryType: 1 港彩 2 澳彩 3 大乐透 5 新澳彩 6 台彩)
 */
public class LotteryTimeBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int lotteryType;
        private long lotteryTimeMilli;

        public int getLotteryType() {
            return lotteryType;
        }

        public long getLotteryTimeMilli() {
            return lotteryTimeMilli;
        }

    }
}
