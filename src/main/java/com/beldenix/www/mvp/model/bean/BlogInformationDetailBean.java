/*
 * Holds one blog news item with its pictures and thumb fields, and thumbUp and thumbUpCount alone
 * have setters, so they are the only mutable state.
 */
package com.beldenix.www.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 博文资讯详情
 */
public class BlogInformationDetailBean implements Serializable {
    private int infoId;
    private String title;
    private String createTime;
    /**
     * Null when no picture list is present, otherwise each entry is a PictureListBean.
     */
    private List<PictureListBean> pictureList;
    private int thumbUp;
    private int thumbUpCount;

    public int getInfoId() {
        return infoId;
    }

    public String getTitle() {
        return title;
    }

    public String getCreateTime() {
        return createTime;
    }

    public List<PictureListBean> getPictureList() {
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

    /**
     * This nested type is also used by BlogInformationBean, so renaming or moving it breaks that
     * class too.
     */
    public static class PictureListBean implements Serializable {
        private String imageUrl;
        /**
         * width and height are ints that read 0 when absent, so an aspect ratio computed from them
         * can divide by zero.
         */
        private int width;
        private int height;

        public String getImageUrl() {
            return imageUrl;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }
}
