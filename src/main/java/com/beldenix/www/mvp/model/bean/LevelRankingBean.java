/*
 * Pairs the current user's own fields at the top level with a list of ListBean rows that repeat
 * those fields and add userId. The top level and ListBean share field names but no common type, so
 * code that renders both must read each one separately; unset fields keep Java defaults (null, 0).
 */
package com.beldenix.www.mvp.model.bean;

import java.util.List;

/**
 * 等级排行榜: 当前用户 + 排行列表
 */
public class LevelRankingBean {
    private String nickname;
    private int score;
    private String levelName;
    private int index;
    private String headPic;
    private String pictureUrl;
    /**
     * list stays null, not empty, when it was never filled, so check for null before iterating it.
     */
    private List<ListBean> list;

    public String getNickname() {
        return nickname;
    }

    public int getScore() {
        return score;
    }

    public String getLevelName() {
        return levelName;
    }

    public int getIndex() {
        return index;
    }

    public String getHeadPic() {
        return headPic;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int userId;
        private String nickname;
        private String levelName;
        private int score;
        private int index;
        private String headPic;
        private String pictureUrl;

        public int getUserId() {
            return userId;
        }

        public String getNickname() {
            return nickname;
        }

        public String getLevelName() {
            return levelName;
        }

        public int getScore() {
            return score;
        }

        public int getIndex() {
            return index;
        }

        public String getHeadPic() {
            return headPic;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }
    }
}
