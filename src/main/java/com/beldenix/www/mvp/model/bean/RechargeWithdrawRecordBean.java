/*
 * Read-only holder for a page of recharge and withdrawal records: the outer object only wraps a
 * list, and each nested ListBean carries one order's number, time, status, type, amount and
 * channel.
 */
package com.beldenix.www.mvp.model.bean;

import java.util.List;

/**
 * 充值/提款记录
 */
public class RechargeWithdrawRecordBean {
    /**
     * Has no initializer, so it is null rather than empty until filled; callers must check before
     * iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String orderNo;
        private String createTime;
        private String statusName;
        /**
         * Stored as an int, while the amount and the other display values are strings, so no
         * number formatting happens here.
         */
        private int statusColor;
        private String tradeTypeName;
        private String amount;
        private String channel;

        public String getOrderNo() {
            return orderNo;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getStatusName() {
            return statusName;
        }

        public int getStatusColor() {
            return statusColor;
        }

        public String getTradeTypeName() {
            return tradeTypeName;
        }

        public String getAmount() {
            return amount;
        }

        public String getChannel() {
            return channel;
        }
    }
}
