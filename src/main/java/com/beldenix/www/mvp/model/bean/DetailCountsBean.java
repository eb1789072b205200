/*
 * Shared base for detail beans, holding int like, comment and collect flags plus like, comment,
 * collect and click counts. Only collect has a setter, so it is the one value a screen can change
 * in place. Setting it leaves collectCount untouched, so any count on screen has to be adjusted
 * separately.
 */
package com.beldenix.www.mvp.model.bean;

import java.io.Serializable;

/**
 * 详情 (图库、幽默猜测) 的点赞/评论/收藏状态和计数
 */
public class DetailCountsBean implements Serializable {
    private int thumbUp;
    private int comment;
    private int collect;
    private int thumbUpCount;
    private int commentCount;
    private int collectCount;
    private int clickCount;

    public int getThumbUp() {
        return thumbUp;
    }

    public int getComment() {
        return comment;
    }

    public int getCollect() {
        return collect;
    }

    public void setCollect(int collect) {
        this.collect = collect;
    }

    public int getThumbUpCount() {
        return thumbUpCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public int getCollectCount() {
        return collectCount;
    }

    public int getClickCount() {
        return clickCount;
    }
}
