/*
 * Holds only the h5Url string, exposed through a single getter.
 */
package com.beldenix.www.mvp.model.bean;

/**
 * 网页版地址
 */
public class WebVersionBean {
    private String h5Url;

    public String getH5Url() {
        return h5Url;
    }

}
