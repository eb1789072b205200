/*
 * One directory entry that pairs a display name and an icon with a url, all kept as plain strings.
 */
package com.beldenix.www.mvp.model.bean;

/**
 * 淘金侦探(网址目录)条目
 */
public class TreasureHuntBean {
    private String name;
    private String icon;
    private String url;

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getUrl() {
        return url;
    }

}
