/*
 * Lists help entries for the market page, each an id and a display name.
 */
package com.beldenix.www.mvp.model.bean;

import java.util.List;

/**
 * 淘料市场帮助说明
 */
public class ArticleMarketHelp {
    private List<AdvertListBean> advertList;

    public List<AdvertListBean> getAdvertList() {
        return advertList;
    }

    public static class AdvertListBean {
        /**
         * Reads 0 if the id is absent.
         */
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
