/*
 * Serializable wrapper for a list of rows, each with username, content, createTime and an int read
 * flag.
 */
package com.beldenix.www.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 通知列表; read 1 为已读
 */
public class NoticeListBean implements Serializable {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private String username;
        private String content;
        private String createTime;
        /**
         * read is an int flag, not a boolean, so it must be compared numerically; if it is never
         * set it defaults to 0.
         */
        private int read;

        public String getUsername() {
            return username;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getRead() {
            return read;
        }
    }
}
