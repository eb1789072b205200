/*
 * Serializable wrapper for a list of entries with title, content, startTime, endTime and
 * statusName, all Strings. Because the start and end times are text, ordering or range checks need
 * parsing first; plain string comparison works only if both values share one fixed format.
 */
package com.beldenix.www.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 消息(活动)列表
 */
public class NoticesBean implements Serializable {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private String title;
        private String content;
        private String startTime;
        private String endTime;
        private String statusName;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getStatusName() {
            return statusName;
        }
    }
}
