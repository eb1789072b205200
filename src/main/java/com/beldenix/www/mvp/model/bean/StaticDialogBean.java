/*
 * Wraps the list of entries for the type picker dialog; each ListBean pairs a detail title with an
 * icon name.
 */
package com.beldenix.www.mvp.model.bean;

import java.util.List;

/**
 * 类型选择弹窗的条目(来自 assets json)
 */
public class StaticDialogBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * The accessor getDetail_title keeps the underscored field name rather than camel case.
         */
        private String detail_title;
        /** 图标 drawable 名 */
        private String bg;

        public String getDetail_title() {
            return detail_title;
        }

        public String getBg() {
            return bg;
        }
    }
}
