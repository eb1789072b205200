/*
 * The outer class has no fields and only nests PictureListBean, which holds one image URL.
 */
package com.beldenix.www.mvp.model.bean;

/**
 * 我的发布: 详情及其图片
 */
public class MyPublishDetailBean {
    public static class PictureListBean {
        private String imageUrl;

        public String getImageUrl() {
            return imageUrl;
        }
    }
}
