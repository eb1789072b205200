/*
 * Holds the hottest comments as a list of CommentListBean plus an int maxId; it is read-only and
 * Serializable.
 */
package com.beldenix.www.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 最热评论
 */
public class FindHotCommentBean implements Serializable {
    private int maxId;
    private List<CommentListBean> list;

    public int getMaxId() {
        return maxId;
    }

    public List<CommentListBean> getList() {
        return list;
    }
}
