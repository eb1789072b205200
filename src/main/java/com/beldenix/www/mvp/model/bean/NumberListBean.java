/*
 * Mutable pair of a number string and a boolean flag; the constructor sets both, and only setType
 * can change the flag afterwards.
 */
package com.beldenix.www.mvp.model.bean;

/**
 * 可选号码及其选中(命中)状态
 */
public class NumberListBean {
    private String number;
    private boolean type;

    public NumberListBean(String number, boolean type) {
        this.number = number;
        this.type = type;
    }

    public String getNumber() {
        return number;
    }

    public boolean isType() {
        return type;
    }

    public void setType(boolean type) {
        this.type = type;
    }
}
