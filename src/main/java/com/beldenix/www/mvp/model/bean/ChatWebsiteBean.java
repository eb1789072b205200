/*
 * Holds named chat room links, each a name and url pair, with setters at both levels.
 */
package com.beldenix.www.mvp.model.bean;

import java.util.List;

/**
 * 聊天室网址
 */
public class ChatWebsiteBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Keeps the given list itself, so later edits to it show through getList.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * 一个网址
     */
    public static class ListBean {
        private String name;
        /**
         * Null until set.
         */
        private String url;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
