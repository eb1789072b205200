/*
 * Lists commander ranking rows, each a username, an int score and a level name.
 */
package com.beldenix.www.mvp.model.bean;

import java.util.List;

/**
 * 指挥官榜
 */
public class CommanderListBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String username;
        /**
         * Reads 0 when absent, and the row order comes from the list, not from this score.
         */
        private int score;
        private String levelName;

        public String getUsername() {
            return username;
        }

        public int getScore() {
            return score;
        }

        public String getLevelName() {
            return levelName;
        }
    }
}
