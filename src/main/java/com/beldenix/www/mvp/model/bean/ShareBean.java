/*
 * Text and link for an invite share: a title, body content and a url string, read-only once
 * populated.
 */
package com.beldenix.www.mvp.model.bean;

/**
 * 邀请分享内容
 */
public class ShareBean {
    private String title;
    private String content;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }
}
