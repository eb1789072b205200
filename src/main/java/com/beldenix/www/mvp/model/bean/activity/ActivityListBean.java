/*
 * One entry in the user's activity list: an id, title, content and an int status code, with
 * getters only.
 */
package com.beldenix.www.mvp.model.bean.activity;

/**
 * 我的活动列表的一项
 */
public class ActivityListBean {
    private int id;
    private String title;
    private String content;
    /** 0 进行中, 1 可领取, 2 已完成, 3 购买VIP */
    private int status;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getStatus() {
        return status;
    }
}
