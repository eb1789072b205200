/*
 * Serializable value for one grid image: a full-size address, an optional thumbnail address and an
 * id, none of which change after construction.
 */
package com.beldenix.www.app.view.nineview;

import java.io.Serializable;

/**
 * 九宫格的一项: 原图地址, 缩略图地址; 已上传的图片带 id
 */
public class NineGridBean implements Serializable {
    private String originUrl;
    private String thumbUrl;
    private String id;

    public NineGridBean(String originUrl) {
        this.originUrl = originUrl;
    }

    public NineGridBean(String originUrl, String thumbUrl, String id) {
        this.originUrl = originUrl;
        this.thumbUrl = thumbUrl;
        this.id = id;
    }

    public String getOriginUrl() {
        return originUrl;
    }

    public String getThumbUrl() {
        // A bean built with the one-argument constructor has no thumbnail, so the grid loads its
        // full-size address instead.
        return thumbUrl != null ? thumbUrl : originUrl;
    }

    public String getId() {
        return id;
    }
}
