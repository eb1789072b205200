/*
 * Latest release data: an int versionCode, a display versionName and a downloadUrl, all read-only.
 */
package com.beldenix.www.mvp.model.bean;

/**
 * 最新版本信息
 */
public class VersionBean {
    private int versionCode;
    private String versionName;
    private String downloadUrl;

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }
}
