/*
 * Read-only holder of three strings, inviteCode, qrCodePath and inviteUrl; it has no setters, so
 * they are set only from outside the class.
 */
package com.beldenix.www.mvp.model.bean;

/**
 * 我的邀请二维码
 */
public class MyQrCodeBean {
    private String inviteCode;
    private String qrCodePath;
    private String inviteUrl;

    public String getInviteCode() {
        return inviteCode;
    }

    public String getQrCodePath() {
        return qrCodePath;
    }

    public String getInviteUrl() {
        return inviteUrl;
    }
}
