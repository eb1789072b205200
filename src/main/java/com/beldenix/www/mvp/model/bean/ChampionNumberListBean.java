/*
 * One selectable champion period: a number and the title to show for it.
 */
package com.beldenix.www.mvp.model.bean;

/**
 * 历史冠军可选期数
 */
public class ChampionNumberListBean {
    private int number;
    private String title;

    public int getNumber() {
        return number;
    }

    public String getTitle() {
        return title;
    }
}
