/*
 * Serializable wrapper around one list of strings, which is null if it was never filled.
 */
package com.beldenix.www.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 论坛公告
 */
public class NoticeListsBean implements Serializable {
    private List<String> noticeList;

    public List<String> getNoticeList() {
        return noticeList;
    }
}
