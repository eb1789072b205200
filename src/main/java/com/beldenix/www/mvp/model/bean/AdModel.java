/*
 * Wraps an ad response: a status code checked by isSuccess and, inside data, a list of ads that
 * each have a target url and an image path.
 */
package com.beldenix.www.mvp.model.bean;

import com.beldenix.www.app.api.ApiConstants;

import java.util.List;

/**
 * 按类型取的广告 (悬浮窗用)
 */
public class AdModel {
    private int code;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Compares the raw code with ApiConstants.RequestSuccess, and data may still be null even when
     * this returns true.
     */
    public boolean isSuccess() {
        return code == ApiConstants.RequestSuccess;
    }

    public static class DataBean {
        private List<AdvertListBean> advertList;

        public List<AdvertListBean> getAdvertList() {
            return advertList;
        }

        public static class AdvertListBean {
            private String url;
            private String imgPath;

            public String getUrl() {
                return url;
            }

            public String getImgPath() {
                return imgPath;
            }
        }
    }
}
