/*
 * Combines the user's current level name, level number and score with the full table of levels, in
 * which each entry has its own level number, name, score and picture url.
 */
package com.beldenix.www.mvp.model.bean;

import java.util.List;

/**
 * 用户等级和等级表
 */
public class UserLevelBean {
    private String levelName;
    private int userLevel;
    private int score;
    /**
     * Each entry's score is separate from the user's score above; relating the two (say 250
     * against entries at 200 and 300) is left to callers.
     */
    private List<ListBean> list;

    public String getLevelName() {
        return levelName;
    }

    public int getUserLevel() {
        return userLevel;
    }

    public int getScore() {
        return score;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int level;
        private String levelName;
        private int score;
        private String pictureUrl;

        public int getLevel() {
            return level;
        }

        public String getLevelName() {
            return levelName;
        }

        public int getScore() {
            return score;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }
    }
}
