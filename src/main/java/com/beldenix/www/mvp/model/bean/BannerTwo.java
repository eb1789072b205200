/*
 * Carries forum banner entries, each with a name, image path and link url, and both classes are
 * Serializable so the list can travel in one piece.
 */
package com.beldenix.www.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 论坛轮播图
 */
public class BannerTwo implements Serializable {
    private List<AdvertListBean> advertList;

    public List<AdvertListBean> getAdvertList() {
        return advertList;
    }

    public static class AdvertListBean implements Serializable {
        private String name;
        private String imgPath;
        /**
         * Null when absent.
         */
        private String url;

        public String getName() {
            return name;
        }

        public String getImgPath() {
            return imgPath;
        }

        public String getUrl() {
            return url;
        }
    }
}
