/*
 * Read-only header data for the forum index: the current period, the next number, a description,
 * one notice given as an id plus a title, and two string lists for head pictures and headlines.
 */
package com.beldenix.www.mvp.model.bean.forum;

import java.io.Serializable;
import java.util.List;

/**
 * 论坛首页头部信息
 */
public class ForumIndexClassBean implements Serializable {
    private String currentPeriod;
    private String nextLotteryNumber;
    private String description;
    /**
     * noticeId is a String, while forumId in the post list item is an int, so compare notice ids
     * as text.
     */
    private String noticeId;
    private String noticeTitle;
    private List<String> headPicList;
    private List<String> headline;

    public String getCurrentPeriod() {
        return currentPeriod;
    }

    public String getNextLotteryNumber() {
        return nextLotteryNumber;
    }

    public String getDescription() {
        return description;
    }

    public String getNoticeId() {
        return noticeId;
    }

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public List<String> getHeadPicList() {
        return headPicList;
    }

    public List<String> getHeadline() {
        return headline;
    }
}
