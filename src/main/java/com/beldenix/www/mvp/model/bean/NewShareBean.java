/*
 * Read-only holder of seven strings: a record id, title, content and four URLs (url, pictureUrl,
 * indexUrl, qrcodeUrl); unset fields stay null, so check each URL for null before using it.
 */
package com.beldenix.www.mvp.model.bean;

/**
 * 分享内容
 */
public class NewShareBean {
    private String shareRecordId;
    private String title;
    private String content;
    private String url;
    private String pictureUrl;
    private String indexUrl;
    private String qrcodeUrl;

    public String getShareRecordId() {
        return shareRecordId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public String getIndexUrl() {
        return indexUrl;
    }

    public String getQrcodeUrl() {
        return qrcodeUrl;
    }

}
