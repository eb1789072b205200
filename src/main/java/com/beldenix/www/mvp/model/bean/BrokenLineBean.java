/*
 * Lists draws in order, each with its period label and its numbers as strings.
 */
package com.beldenix.www.mvp.model.bean;

import java.util.List;

/**
 * 正码/特码历史: 每期的号码
 */
public class BrokenLineBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String period;
        /**
         * These are Strings, not ints, so convert them before any numeric use.
         */
        private List<String> numbers;

        public String getPeriod() {
            return period;
        }

        public List<String> getNumbers() {
            return numbers;
        }
    }
}
