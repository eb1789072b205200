/*
 * Serializable reply under a comment, recording who wrote it and whom it answers, the text, the
 * creation time and the like state; all values are read through getters only.
 */
package com.beldenix.www.mvp.model.bean;

import java.io.Serializable;

/**
 * 二级评论(回复)
 */
public class SubCommentListBean implements Serializable {
    private int id;
    /**
     * commentId and relatedId are separate ints from this reply's own id, so code linking replies
     * must pick the right one.
     */
    private int commentId;
    private int relatedId;
    private int userId;
    private String nickname;
    private String headPic;
    private int userVip;
    /**
     * The target's id is a String, while the author's userId is an int, so comparing the two needs
     * a conversion.
     */
    private String toUserId;
    private String toNickname;
    private int toUserVip;
    private String content;
    private String createTime;
    /**
     * These are two separate like fields, and this class keeps no link between them.
     */
    private int thumbUp;
    private int thumbUpCount;

    public int getId() {
        return id;
    }

    public int getCommentId() {
        return commentId;
    }

    public int getRelatedId() {
        return relatedId;
    }

    public int getUserId() {
        return userId;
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

    public String getToUserId() {
        return toUserId;
    }

    public String getToNickname() {
        return toNickname;
    }

    public int getToUserVip() {
        return toUserVip;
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
}
