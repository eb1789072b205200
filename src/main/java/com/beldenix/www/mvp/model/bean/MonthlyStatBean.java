/*
 * Carries two separate lists: TableBean rows with a month string, two int invite counts and a
 * String amount, and LineBean points with a String key and a double value. This class links the
 * lists by neither index nor key, so matching a table row to a line point is left to the caller.
 */
package com.beldenix.www.mvp.model.bean;

import java.util.List;

/**
 * 月度报表: 表格 + 折线
 */
public class MonthlyStatBean {
    private List<TableBean> table;
    private List<LineBean> line;

    public List<TableBean> getTable() {
        return table;
    }

    public List<LineBean> getLine() {
        return line;
    }

    public static class TableBean {
        private String month;
        private int totalInviteCount;
        private int availableInviteCount;
        private String amount;

        public String getMonth() {
            return month;
        }

        public int getTotalInviteCount() {
            return totalInviteCount;
        }

        public int getAvailableInviteCount() {
            return availableInviteCount;
        }

        public String getAmount() {
            return amount;
        }
    }

    public static class LineBean {
        private String key;
        private double value;

        public String getKey() {
            return key;
        }

        public double getValue() {
            return value;
        }
    }
}
