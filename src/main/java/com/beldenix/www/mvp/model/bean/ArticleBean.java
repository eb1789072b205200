/*
 * Carries a post's title, body text, type id and type name as one Serializable object, so it can
 * be handed over in one piece.
 */
package com.beldenix.www.mvp.model.bean;

import java.io.Serializable;

/**
 * 帖子内容(发布页回填)
 */
public class ArticleBean implements Serializable {
    private String title;
    private String description;
    /**
     * A long that reads 0 when the id is absent.
     */
    private long articleTypeId;
    private String articleTypeName;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public long getArticleTypeId() {
        return articleTypeId;
    }

    public String getArticleTypeName() {
        return articleTypeName;
    }
}
