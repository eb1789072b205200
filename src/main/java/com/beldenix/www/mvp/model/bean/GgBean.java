/*
 * Holds the home page notices as a plain list of strings.
 */
package com.beldenix.www.mvp.model.bean;

import java.util.List;

/**
 * 首页公告
 */
public class GgBean {
    private List<String> noticeList;

    public List<String> getNoticeList() {
        return noticeList;
    }

}
