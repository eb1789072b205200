/*
 * Wraps the activity-centre banner list, where each entry only exposes an image path.
 */
package com.beldenix.www.mvp.model.bean;

import java.util.List;

/**
 * 活动中心的轮播广告
 */
public class ActivitysBannerBean {
    /**
     * Null if never set, so check it before binding.
     */
    private List<AdvertListBean> advertList;

    public List<AdvertListBean> getAdvertList() {
        return advertList;
    }

    public static class AdvertListBean {
        private String imgPath;

        public String getImgPath() {
            return imgPath;
        }
    }
}
