/*
 * Holds the notice pop-ups as ListBean rows with a title, content, content type, background file
 * path, click type, url, and start and end times.
 */
package com.beldenix.www.mvp.model.bean;

import java.util.List;

/**
 * 公告弹窗列表
 */
public class IndexNoticeBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String title;
        /**
         * The same field holds either an image or html, depending on contentType, so contentType
         * must be checked before content is rendered.
         */
        private String content;
        /** 内容类型: 2 图片, 其他为 html */
        private int contentType;
        private String bgFilePath;
        /** 点击跳转类型 */
        private int type;
        private String url;
        /**
         * startTime and endTime are Strings; nothing here parses them or checks whether a notice
         * falls inside its window.
         */
        private String startTime;
        private String endTime;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public int getContentType() {
            return contentType;
        }

        public String getBgFilePath() {
            return bgFilePath;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }
    }
}
