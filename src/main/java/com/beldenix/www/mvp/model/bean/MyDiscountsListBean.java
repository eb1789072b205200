/*
 * Pairs a category name with a list of AdvertListBean entries, each an int id and an image path;
 * the list is null if it was never filled.
 */
package com.beldenix.www.mvp.model.bean;

import java.util.List;

/**
 * 优惠活动: 一个分类和它的活动图
 */
public class MyDiscountsListBean {
    private String name;
    private List<AdvertListBean> advertList;

    public String getName() {
        return name;
    }

    public List<AdvertListBean> getAdvertList() {
        return advertList;
    }

    public static class AdvertListBean {
        private int id;
        private String imgPath;

        public int getId() {
            return id;
        }

        public String getImgPath() {
            return imgPath;
        }
    }
}
