/*
 * Holds one page of fund flow rows, each with a title, amount, balance and time, all as strings.
 */
package com.beldenix.www.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 资金明细
 */
public class CashFlowSearchBean implements Serializable {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private String title;
        /**
         * amount and balance are Strings, so any sum needs parsing first, and a null value must be
         * handled.
         */
        private String amount;
        private String balance;
        private String createTime;

        public String getTitle() {
            return title;
        }

        public String getAmount() {
            return amount;
        }

        public String getBalance() {
            return balance;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
