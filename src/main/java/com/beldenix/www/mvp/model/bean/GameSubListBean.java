/*
 * Describes one game under a platform: an id, code, name and icon, an int platform code, and int
 * status, display and hasChild values. Only status 2 and hasChild 1 have meanings given in this
 * class. Other values of those ints, and all values of display, are not explained here.
 */
package com.beldenix.www.mvp.model.bean;

import java.io.Serializable;

/**
 * 平台下的游戏
 */
public class GameSubListBean implements Serializable {
    private int id;
    private String code;
    private String name;
    private String icon;
    private int platformCode;
    /** 2 维护中 */
    private int status;
    private int display;
    /** 1 有下级游戏 */
    private int hasChild;

    public int getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public int getPlatformCode() {
        return platformCode;
    }

    public int getStatus() {
        return status;
    }

    public int getDisplay() {
        return display;
    }

    public int getHasChild() {
        return hasChild;
    }
}
