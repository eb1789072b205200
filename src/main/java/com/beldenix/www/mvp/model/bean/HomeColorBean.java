/*
 * Holds home gallery rows, each with an int year, an int color, a name and a picture address, all
 * read-only.
 */
package com.beldenix.www.mvp.model.bean;

import java.util.List;

/**
 * 首页彩色/黑白画廊
 */
public class HomeColorBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int year;
        private int color;
        private String name;
        private String pictureUrl;

        public int getYear() {
            return year;
        }

        public int getColor() {
            return color;
        }

        public String getName() {
            return name;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

    }
}
