/*
 * Holds one article's text, timestamps, counters and author fields, and every field has only a
 * getter, so the object is read-only to callers.
 */
package com.beldenix.www.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 文章详情
 */
public class ArticleDetailsBean implements Serializable {
    /**
     * No serialVersionUID is declared, so the JVM derives one from the class shape, and adding or
     * removing fields changes it and breaks reading older serialized copies.
     */
    private int articleId;
    private String title;
    private String description;
    /**
     * createTime is a String here, so any formatting or parsing is left to the caller.
     */
    private String createTime;
    /**
     * Int counters like this one read 0 when absent, which looks the same as a real zero.
     */
    private int clickCount;
    private int commentCount;
    private int thumbUp;
    private int thumbUpCount;
    private int concern;
    private int concernCount;
    private int comment;
    private int userId;
    private String username;
    private String headPic;
    private int userVip;
    private int lotteryType;

    public int getArticleId() {
        return articleId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getClickCount() {
        return clickCount;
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

    public int getConcern() {
        return concern;
    }

    public int getConcernCount() {
        return concernCount;
    }

    public int getComment() {
        return comment;
    }

    public int getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public String getHeadPic() {
        return headPic;
    }

    public int getUserVip() {
        return userVip;
    }

    public int getLotteryType() {
        return lotteryType;
    }
}
