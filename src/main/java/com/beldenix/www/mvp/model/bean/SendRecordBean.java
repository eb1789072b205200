/*
 * Red-packet record summary: an outer total count and amount, plus a list of entries. Each entry
 * records the sender name, the amount, the time, and how many of its packets were received out of
 * its total. Unlike most beans in this package it has setters, so callers can build or adjust it
 * in place.
 */
package com.beldenix.www.mvp.model.bean;

import java.util.List;

/**
 * 红包记录
 */
public class SendRecordBean {
    /**
     * This is the outer count of records, separate from each entry's own totalCount of packets.
     */
    private int totalCount;
    private String totalAmount;
    /**
     * setList keeps the caller's list reference itself, so later changes to that list show through
     * getList.
     */
    private List<ListBean> list;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * 一条红包记录
     */
    public static class ListBean {
        private String username;
        private String amount;
        private String createTime;
        /**
         * With totalCount this gives progress such as 3 of 10 packets received; the class enforces
         * no bound between the two counts.
         */
        private int receivedCount;
        private int totalCount;

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getReceivedCount() {
            return receivedCount;
        }

        public void setReceivedCount(int receivedCount) {
            this.receivedCount = receivedCount;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }
    }
}
