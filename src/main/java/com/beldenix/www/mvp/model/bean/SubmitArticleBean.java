/*
 * Carries an article submission as public fields with no accessors, so callers read and write them
 * directly.
 */
package com.beldenix.www.mvp.model.bean;

import java.util.List;

public class SubmitArticleBean {
    public String title;
    public int type;
    public List<String> contentList;
    public int charge;
    public int numberType;
    public int amount;
}
