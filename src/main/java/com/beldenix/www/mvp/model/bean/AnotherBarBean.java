/*
 * Lists name and count pairs, one pair per statistic, in the order supplied.
 */
package com.beldenix.www.mvp.model.bean;

import java.util.List;

/**
 * 两面统计: 单双、大小 … 各出现的次数
 */
public class AnotherBarBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String name;
        /**
         * A primitive, so a missing count reads as 0.
         */
        private int count;

        public String getName() {
            return name;
        }

        public int getCount() {
            return count;
        }
    }
}
