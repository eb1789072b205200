/*
 * Holds one recharge-center menu entry as read-only fields; with no setters or constructor, unset
 * fields keep Java defaults, so code is 0 and strings are null.
 */
package com.beldenix.www.mvp.model.bean;

/**
 * 充值中心菜单项, code 决定跳转的充值方式
 */
public class RechargeMenuBean {
    private int code;
    private String name;
    private String description;
    private String imgPath;

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getImgPath() {
        return imgPath;
    }
}
