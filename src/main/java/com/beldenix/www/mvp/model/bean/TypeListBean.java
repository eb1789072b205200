/*
 * Serializable list of post types, each a long id with its display name; the nested ListBean is
 * also Serializable, which the whole list needs in order to serialize.
 */
package com.beldenix.www.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 帖子类型列表
 */
public class TypeListBean implements Serializable {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        /**
         * A long, unlike the int ids used by most other beans in this package.
         */
        private long articleTypeId;
        private String articleTypeName;

        public long getArticleTypeId() {
            return articleTypeId;
        }

        public String getArticleTypeName() {
            return articleTypeName;
        }
    }
}
