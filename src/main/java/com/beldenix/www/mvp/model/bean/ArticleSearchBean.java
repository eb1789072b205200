/*
 * Holds one page of article list rows, where each ListBean carries the article's title, counters
 * and author stats. Both levels are Serializable, so a single row or the whole page can be passed
 * on as one object.
 */
package com.beldenix.www.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 文章列表
 */
public class ArticleSearchBean implements Serializable {
    /**
     * Null until filled, and a missing list differs from an empty page, so check for null first.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Must stay Serializable, or serializing the outer bean throws NotSerializableException once
     * the list holds rows.
     */
    public static class ListBean implements Serializable {
        private int articleId;
        /**
         * editable is an int flag that reads 0 when no value is present.
         */
        private int editable;
        private String title;
        private String createTime;
        private int clickCount;
        private int commentCount;
        private int thumbUpCount;
        private String username;
        private String headPic;
        private int userVip;
        private int index;
        private String articleTypeName;
        private int fansCount;
        /**
         * consecutiveCount, lotteryWinCount and lotteryWinRate are Strings, unlike the int
         * counters above, so they arrive preformatted and can be null.
         */
        private String consecutiveCount;
        private String lotteryWinCount;
        private String lotteryWinRate;

        public int getArticleId() {
            return articleId;
        }

        public int getEditable() {
            return editable;
        }

        public String getTitle() {
            return title;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getClickCount() {
            return clickCount;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public int getThumbUpCount() {
            return thumbUpCount;
        }

        public String getUsername() {
            return username;
        }

        public String getHeadPic() {
            return headPic;
        }

        public int getUserVip() {
            return userVip;
        }

        public int getIndex() {
            return index;
        }

        public String getArticleTypeName() {
            return articleTypeName;
        }

        public int getFansCount() {
            return fansCount;
        }

        public String getConsecutiveCount() {
            return consecutiveCount;
        }

        public String getLotteryWinCount() {
            return lotteryWinCount;
        }

        public String getLotteryWinRate() {
            return lotteryWinRate;
        }
    }
}
