/*
 * One row of the blog news list: id, title, time, pictures and thumb state. The four thumb fields
 * are the only ones with setters, so a caller can update them in place.
 */
package com.beldenix.www.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 博文资讯列表项
 */
public class BlogInformationBean implements Serializable {
    private int infoId;
    private String title;
    private String createTime;
    /**
     * Reuses the detail bean's picture type, which is Serializable; otherwise serializing this row
     * would fail.
     */
    private List<BlogInformationDetailBean.PictureListBean> pictureList;
    private int thumbUp;
    private int thumbUpCount;
    /**
     * thumbDown and thumbDownCount exist here but not in the detail bean, so they cannot be copied
     * from it.
     */
    private int thumbDown;
    private int thumbDownCount;

    public int getInfoId() {
        return infoId;
    }

    public String getTitle() {
        return title;
    }

    public String getCreateTime() {
        return createTime;
    }

    public List<BlogInformationDetailBean.PictureListBean> getPictureList() {
        return pictureList;
    }

    public int getThumbUp() {
        return thumbUp;
    }

    public void setThumbUp(int thumbUp) {
        this.thumbUp = thumbUp;
    }

    public int getThumbUpCount() {
        return thumbUpCount;
    }

    public void setThumbUpCount(int thumbUpCount) {
        this.thumbUpCount = thumbUpCount;
    }

    public int getThumbDown() {
        return thumbDown;
    }

    public void setThumbDown(int thumbDown) {
        this.thumbDown = thumbDown;
    }

    public int getThumbDownCount() {
        return thumbDownCount;
    }

    public void setThumbDownCount(int thumbDownCount) {
        this.thumbDownCount = thumbDownCount;
    }
}
