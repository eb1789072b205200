/*
 * Holds promotion totals as strings and a list of BetHistoryVOListBean rows. Every outer setter,
 * and the row's setDate and setAmount, return the object for chaining. The row's other four
 * setters return void.
 */
package com.beldenix.www.mvp.model.bean;

import java.util.List;

public class PromotionalRecordsBean {

    /**
     * Totals are strings, so checking them against a sum of row amounts means parsing both sides.
     */
    private String totalBrokerageAmount;
    private String totalBetAmount;
    private String yesterdayBetAmount;
    /**
     * Null until set. The getter returns this same list, so edits by a caller change this bean.
     */
    private List<BetHistoryVOListBean> list;

    public String getTotalBrokerageAmount() {
        return totalBrokerageAmount;
    }

    /**
     * Returns this, allowing e.g. new PromotionalRecordsBean().setTotalBetAmount(a).setList(rows).
     */
    public PromotionalRecordsBean setTotalBrokerageAmount(String totalBrokerageAmount) {
        this.totalBrokerageAmount = totalBrokerageAmount;
        return this;
    }

    public String getTotalBetAmount() {
        return totalBetAmount;
    }

    public PromotionalRecordsBean setTotalBetAmount(String totalBetAmount) {
        this.totalBetAmount = totalBetAmount;
        return this;
    }

    public String getYesterdayBetAmount() {
        return yesterdayBetAmount;
    }

    public PromotionalRecordsBean setYesterdayBetAmount(String yesterdayBetAmount) {
        this.yesterdayBetAmount = yesterdayBetAmount;
        return this;
    }

    public List<BetHistoryVOListBean> getList() {
        return list;
    }

    public PromotionalRecordsBean setList(List<BetHistoryVOListBean> list) {
        this.list = list;
        return this;
    }

    /**
     * Static nested class, so rows can be created without an enclosing PromotionalRecordsBean.
     */
    public static class BetHistoryVOListBean {

        private String date;
        private String amount;
        private String createTime;
        private String statusName;
        /**
         * statusColor and statusName sit next to status with nothing tying them together, so the
         * three can disagree if set separately.
         */
        private int statusColor;
        private int status;


        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getStatusColor() {
            return statusColor;
        }

        public void setStatusColor(int statusColor) {
            this.statusColor = statusColor;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getDate() {
            return date;
        }

        /**
         * Chainable, as is setAmount. The status and time setters return void, so a chain that
         * calls one of them must put it last.
         */
        public BetHistoryVOListBean setDate(String date) {
            this.date = date;
            return this;
        }

        public String getAmount() {
            return amount;
        }

        public BetHistoryVOListBean setAmount(String amount) {
            this.amount = amount;
            return this;
        }


    }
}
