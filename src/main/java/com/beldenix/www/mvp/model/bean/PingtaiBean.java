/*
 * Wraps a list of entries, each an int id, a name and a url, with getters only; fields that are
 * never filled stay null or 0.
 */
package com.beldenix.www.mvp.model.bean;

import java.util.List;

/**
 * 可绑定的游戏平台列表
 */
public class PingtaiBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int id;
        private String name;
        private String url;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }
    }
}
