/*
 * Holds a top-level comment: author, text, time, thumb fields, a reply count and the first replies
 * in subCommentList. Only the three local fields have setters, so all other data stays as loaded.
 */
package com.beldenix.www.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 一级评论; pageNum / loadFinish / addComment 为本地展开回复用的状态
 */
public class CommentListBean implements Serializable {
    private int id;
    private int userId;
    private int relatedId;
    private String nickname;
    private String headPic;
    private int userVip;
    private String content;
    private String createTime;
    private int thumbUp;
    private int thumbUpCount;
    /**
     * Kept separately from subCommentList, and nothing here keeps the two in step.
     */
    private int secondLevelCount;
    private List<SubCommentListBean> subCommentList;
    /**
     * Starts at 1 through the initializer, so a new comment begins paging replies at page 1.
     */
    private int pageNum = 1;
    /**
     * False by default, and setLoadFinish is the only way it becomes true.
     */
    private boolean loadFinish;
    /**
     * False by default and changed only through setAddComment.
     */
    private boolean addComment;

    public int getId() {
        return id;
    }

    public int getUserId() {
        return userId;
    }

    public int getRelatedId() {
        return relatedId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadPic() {
        return headPic;
    }

    public int getUserVip() {
        return userVip;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getThumbUp() {
        return thumbUp;
    }

    public int getThumbUpCount() {
        return thumbUpCount;
    }

    public int getSecondLevelCount() {
        return secondLevelCount;
    }

    public List<SubCommentListBean> getSubCommentList() {
        return subCommentList;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public boolean isLoadFinish() {
        return loadFinish;
    }

    public void setLoadFinish(boolean loadFinish) {
        this.loadFinish = loadFinish;
    }

    public boolean isAddComment() {
        return addComment;
    }

    public void setAddComment(boolean addComment) {
        this.addComment = addComment;
    }
}
