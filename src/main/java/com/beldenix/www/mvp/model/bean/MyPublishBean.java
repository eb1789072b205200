/*
 * Serializable wrapper for a list of entries; each ListBean has a String id, text fields, a String
 * amount, int clickCount, lotteryType and marketArticleType, and String publishTime, verifyStatus
 * and reason.
 */
package com.beldenix.www.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 我的发布
 */
public class MyPublishBean implements Serializable {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private String id;
        private String title;
        private String description;
        private String amount;
        private int clickCount;
        private int lotteryType;
        private int marketArticleType;
        private String publishTime;
        /**
         * verifyStatus is a String rather than an int code, so compare it with equals, not ==;
         * reason is a separate String and stays null when unset.
         */
        private String verifyStatus;
        private String reason;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getAmount() {
            return amount;
        }

        public int getClickCount() {
            return clickCount;
        }

        public int getLotteryType() {
            return lotteryType;
        }

        public int getMarketArticleType() {
            return marketArticleType;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public String getVerifyStatus() {
            return verifyStatus;
        }

        public String getReason() {
            return reason;
        }
    }
}
