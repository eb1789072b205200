/*
 * Holds one fans-ranking response: the current user's own index, count, head picture and
 * countdown, plus the ranked entries in list. The class has only getters, so its values arrive
 * through serialization or reflection and callers cannot change them.
 */
package com.beldenix.www.mvp.model.bean.forum;

import java.io.Serializable;
import java.util.List;

/**
 * 粉丝榜: 当前用户的排名和榜单
 */
public class ForumFansRankingBean implements Serializable {
    private int index;
    private int count;
    private String headPic;
    private long countdown;
    private List<ListBean> list;

    public int getIndex() {
        return index;
    }

    public int getCount() {
        return count;
    }

    public String getHeadPic() {
        return headPic;
    }

    public long getCountdown() {
        return countdown;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One ranked user. Here index and count describe that entry, while the outer fields with the
     * same names describe the current user.
     */
    public static class ListBean implements Serializable {
        private int userId;
        private String nickname;
        private String headPic;
        private int index;
        private int count;
        /** 0 未关注, 1 已关注, 2 自己 */
        private int concern;

        public int getUserId() {
            return userId;
        }

        public String getNickname() {
            return nickname;
        }

        public String getHeadPic() {
            return headPic;
        }

        public int getIndex() {
            return index;
        }

        public int getCount() {
            return count;
        }

        public int getConcern() {
            return concern;
        }
    }
}
