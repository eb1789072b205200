/*
 * One day's tip: a date string, a title, and a body given as a list of strings, which getContent
 * returns without copying.
 */
package com.beldenix.www.mvp.model.bean;

import java.util.List;

/**
 * 一天的锦囊: 标题和两段内容
 */
public class SlikBagBean {
    private String date;
    private String title;
    private List<String> content;

    public String getDate() {
        return date;
    }

    public String getTitle() {
        return title;
    }

    public List<String> getContent() {
        return content;
    }
}
