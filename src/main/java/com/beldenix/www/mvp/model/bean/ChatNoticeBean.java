/*
 * Holds chat room notices as a list of strings, which a caller may also replace.
 */
package com.beldenix.www.mvp.model.bean;

import java.util.List;

/**
 * 聊天室公告
 */
public class ChatNoticeBean {
    private List<String> noticeList;

    public List<String> getNoticeList() {
        return noticeList;
    }

    public void setNoticeList(List<String> noticeList) {
        this.noticeList = noticeList;
    }
}
