/*
 * Holds h5Host and startPictureUrl as strings, each null until set and returned unchanged, with no
 * format check.
 */
package com.beldenix.www.mvp.model.bean;

public class SplashBean {

    private String h5Host;
    private String startPictureUrl;

    public String getH5Host() {
        return h5Host;
    }

    public void setH5Host(String h5Host) {
        this.h5Host = h5Host;
    }

    public String getStartPictureUrl() {
        return startPictureUrl;
    }

    public void setStartPictureUrl(String startPictureUrl) {
        this.startPictureUrl = startPictureUrl;
    }
}
