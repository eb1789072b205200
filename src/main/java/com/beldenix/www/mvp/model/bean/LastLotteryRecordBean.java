/*
 * Read-only holder with scalar fields at the top, a list of NumberListBean entries, a separate
 * list of plain strings, and RecommendListBean groups that nest DetailListBean rows. Nothing in
 * the class assigns its private fields and there are no setters, so they can only be set
 * reflectively. Fields left unset keep Java defaults: null for strings and lists, 0 for ints.
 */
package com.beldenix.www.mvp.model.bean;

import java.util.List;

/**
 * 最新一期开奖结果
 */
public class LastLotteryRecordBean {
    private int lotteryType;
    private String period;
    private String title;
    private int interval;
    /**
     * This nested NumberListBean is a different type from the top-level NumberListBean and from
     * the ones nested in LotteryRecordBean and LotteryeDetailBean, so imports must name the right
     * one.
     */
    private List<NumberListBean> numberList;
    private List<String> originalDataList;
    private String nextLotteryTime;
    private String videoUrl;
    private int display;
    private List<RecommendListBean> recommendList;

    public int getLotteryType() {
        return lotteryType;
    }

    public String getPeriod() {
        return period;
    }

    public String getTitle() {
        return title;
    }

    public int getInterval() {
        return interval;
    }

    public List<NumberListBean> getNumberList() {
        return numberList;
    }

    public List<String> getOriginalDataList() {
        return originalDataList;
    }

    public String getNextLotteryTime() {
        return nextLotteryTime;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public int getDisplay() {
        return display;
    }

    public List<RecommendListBean> getRecommendList() {
        return recommendList;
    }

    public static class NumberListBean {
        private String number;
        /**
         * color is an int here, while LotteryRecordBean's number entry stores color as a String,
         * so values from the two need conversion before they can be compared.
         */
        private int color;
        private String shengXiao;
        private String wuXing;

        public String getNumber() {
            return number;
        }

        public int getColor() {
            return color;
        }

        public String getShengXiao() {
            return shengXiao;
        }

        public String getWuXing() {
            return wuXing;
        }

    }

    /**
     * Two levels of nesting: each group carries year and period, and its detailList holds named
     * rows, each with its own list of value strings.
     */
    public static class RecommendListBean {
        private int year;
        private String period;
        private List<DetailListBean> detailList;

        public int getYear() {
            return year;
        }

        public String getPeriod() {
            return period;
        }

        public List<DetailListBean> getDetailList() {
            return detailList;
        }

        public static class DetailListBean {
            private String name;
            private int right;
            private List<String> valueList;

            public String getName() {
                return name;
            }

            public int getRight() {
                return right;
            }

            public List<String> getValueList() {
                return valueList;
            }

        }
    }
}
