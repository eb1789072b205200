/*
 * Holds one batch of records: total is a separate count that need not equal recordList.size(), and
 * each RecordListBean carries id, period, time and its drawn numbers.
 */
package com.beldenix.www.mvp.model.bean;

import java.util.List;

/**
 * 开奖记录 (一页)
 */
public class LotteryRecordBean {
    private int total;
    private List<RecordListBean> recordList;

    public int getTotal() {
        return total;
    }

    public List<RecordListBean> getRecordList() {
        return recordList;
    }

    public static class RecordListBean {
        /**
         * id is a String here, so ids sort as text, with "10" before "9", unless they are parsed
         * first.
         */
        private String id;
        private String period;
        private String lotteryTime;
        private List<NumberListBean> numberList;

        public String getId() {
            return id;
        }

        public String getPeriod() {
            return period;
        }

        public String getLotteryTime() {
            return lotteryTime;
        }

        public List<NumberListBean> getNumberList() {
            return numberList;
        }

        /**
         * This nested NumberListBean keeps color as a String, unlike the int color in
         * LastLotteryRecordBean and LotteryeDetailBean, so code shared across them must convert
         * before comparing.
         */
        public static class NumberListBean {
            private String number;
            private String color;
            private String shengXiao;
            private String wuXing;

            public String getNumber() {
                return number;
            }

            public String getColor() {
                return color;
            }

            public String getShengXiao() {
                return shengXiao;
            }

            public String getWuXing() {
                return wuXing;
            }
        }
    }
}
