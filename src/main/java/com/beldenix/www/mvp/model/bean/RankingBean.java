/*
 * Generic holder: the top level carries the current user's nickname, count, index and headPic, and
 * list holds rows of type T, bounded by Row. A subclass of Row can add fields, and getList then
 * returns those rows typed, with no casts.
 */
package com.beldenix.www.mvp.model.bean;

import java.util.List;

/**
 * 排行榜 (粉丝、分享): 当前用户 + 排行列表
 */
public class RankingBean<T extends RankingBean.Row> {
    private String nickname;
    private int count;
    private int index;
    private String headPic;
    private List<T> list;

    public String getNickname() {
        return nickname;
    }

    public int getCount() {
        return count;
    }

    public int getIndex() {
        return index;
    }

    public String getHeadPic() {
        return headPic;
    }

    public List<T> getList() {
        return list;
    }

    /**
     * Row is a plain concrete class, so RankingBean<RankingBean.Row> works without any subclass.
     */
    public static class Row {
        private int userId;
        private String nickname;
        private int count;
        private int index;
        private String headPic;

        public int getUserId() {
            return userId;
        }

        public String getNickname() {
            return nickname;
        }

        public int getCount() {
            return count;
        }

        public int getIndex() {
            return index;
        }

        public String getHeadPic() {
            return headPic;
        }
    }
}
