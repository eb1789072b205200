/*
 * Groups attribute numbers in two levels: each ListBean is one titled category, and each ItemBean
 * in it names one attribute with its numbers.
 */
package com.beldenix.www.mvp.model.bean;

import java.util.List;

/**
 * 属性参照: 每类属性 (生肖、波色、五行 …) 下各属性对应的号码
 */
public class AttributeReferenceBean {
    private String year;
    private List<ListBean> list;

    public String getYear() {
        return year;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String title;
        private List<ItemBean> items;

        public String getTitle() {
            return title;
        }

        public List<ItemBean> getItems() {
            return items;
        }
    }

    public static class ItemBean {
        private String name;
        /**
         * Holds all numbers for the attribute in one String, so splitting it is up to the caller.
         */
        private String numbers;

        public String getName() {
            return name;
        }

        public String getNumbers() {
            return numbers;
        }
    }
}
