/*
 * Serializable wrapper for a list of user rows, each with a String userId, username and headPic,
 * plus five ints: professionalStatus, fansCount, publishCount, thumbUpCount and concern.
 */
package com.beldenix.www.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 我的关注/粉丝
 */
public class MyConcernBean implements Serializable {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        /**
         * userId is a String here but an int in LevelRankingBean and RankingBean.Row, so comparing
         * ids across these beans needs a conversion, as with "42" versus 42.
         */
        private String userId;
        private String username;
        private String headPic;
        private int professionalStatus;
        private int fansCount;
        private int publishCount;
        private int thumbUpCount;
        private int concern;

        public String getUserId() {
            return userId;
        }

        public String getUsername() {
            return username;
        }

        public String getHeadPic() {
            return headPic;
        }

        public int getProfessionalStatus() {
            return professionalStatus;
        }

        public int getFansCount() {
            return fansCount;
        }

        public int getPublishCount() {
            return publishCount;
        }

        public int getThumbUpCount() {
            return thumbUpCount;
        }

        public int getConcern() {
            return concern;
        }
    }
}
