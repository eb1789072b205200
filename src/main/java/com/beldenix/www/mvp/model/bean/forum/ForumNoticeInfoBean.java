/*
 * Read-only notice detail: the title, the body, the comment count, and the like flag with its
 * count. Unlike the post list item, thumbUpCount is an int here, and nothing can be changed once
 * the object is filled.
 */
package com.beldenix.www.mvp.model.bean.forum;

import java.io.Serializable;
import java.util.List;

/**
 * 论坛公告详情
 */
public class ForumNoticeInfoBean implements Serializable {
    private String title;
    private String content;
    private int commentCount;
    private int thumbUp;
    private int thumbUpCount;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public int getThumbUp() {
        return thumbUp;
    }

    public int getThumbUpCount() {
        return thumbUpCount;
    }
}
