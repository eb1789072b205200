/*
 * Mutable holder of two birth strings and a list of Integer numbers. Unlike most of the beans here
 * it has setters, and setNumberList keeps the caller's list reference rather than a copy, so later
 * edits to that list show through getNumberList.
 */
package com.beldenix.www.mvp.model.bean;

import java.util.List;

/**
 * 恋人特码结果: 两人生日及匹配出的号码
 */
public class LoveCodeBean {
    private String mineBirth;
    private String objBirth;
    private List<Integer> numberList;

    public String getMineBirth() {
        return mineBirth;
    }

    public void setMineBirth(String mineBirth) {
        this.mineBirth = mineBirth;
    }

    public String getObjBirth() {
        return objBirth;
    }

    public void setObjBirth(String objBirth) {
        this.objBirth = objBirth;
    }

    public List<Integer> getNumberList() {
        return numberList;
    }

    public void setNumberList(List<Integer> numberList) {
        this.numberList = numberList;
    }
}
