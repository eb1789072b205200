/*
 * Mirrors a nested chart shape: hot and cold each wrap a Series whose data list holds name/value
 * pairs. Hot and Cold have identical contents but are distinct types, so each must be read through
 * its own getter; Legend and Title declare no members.
 */
package com.beldenix.www.mvp.model.bean;

import java.util.List;

/**
 * 饼图统计: hot 热图, cold 冷图
 */
public class PieChartBean {
    private Hot hot;
    private Cold cold;

    public Hot getHot() {
        return hot;
    }

    public Cold getCold() {
        return cold;
    }

    public static class Hot {
        private Series series;

        public Series getSeries() {
            return series;
        }

    }

    public static class Cold {
        private Series series;

        public Series getSeries() {
            return series;
        }

    }

    public static class Series {
        private List<Data> data;

        public List<Data> getData() {
            return data;
        }

    }

    public static class Data {
        private String name;
        private int value;

        public String getName() {
            return name;
        }

        public int getValue() {
            return value;
        }

    }

    public static class Legend {
    }

    public static class Title {
    }
}
