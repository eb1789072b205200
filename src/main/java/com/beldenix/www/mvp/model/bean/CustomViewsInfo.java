/*
 * Wraps a single string that is set once in the constructor; getXBannerUrl hands it back
 * unchanged, and there is no setter.
 */
package com.beldenix.www.mvp.model.bean;

/**
 * 公告轮播的一页: 图片地址或 html 内容
 */
public class CustomViewsInfo {
    private String info;

    public CustomViewsInfo(String info) {
        this.info = info;
    }

    public String getXBannerUrl() {
        return info;
    }
}
