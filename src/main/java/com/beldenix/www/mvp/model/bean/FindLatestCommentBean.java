/*
 * Holds the newest comments as a list of CommentListBean, without the maxId that the hot list
 * carries.
 */
package com.beldenix.www.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 最新评论
 */
public class FindLatestCommentBean implements Serializable {
    private List<CommentListBean> list;

    public List<CommentListBean> getList() {
        return list;
    }
}
