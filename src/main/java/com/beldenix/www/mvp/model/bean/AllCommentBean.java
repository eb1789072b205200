/*
 * Groups one CommentListBean, held as firstLevelComment, with a list of SubCommentListBean
 * entries. Both stay null until their setters run, and getList returns the stored list itself.
 */
package com.beldenix.www.mvp.model.bean;

import java.util.List;

public class AllCommentBean {

    private CommentListBean firstLevelComment;
    private List<SubCommentListBean> list;

    public CommentListBean getFirstLevelComment() {
        return firstLevelComment;
    }

    public void setFirstLevelComment(CommentListBean firstLevelComment) {
        this.firstLevelComment = firstLevelComment;
    }

    public List<SubCommentListBean> getList() {
        return list;
    }

    public void setList(List<SubCommentListBean> list) {
        this.list = list;
    }

}
