/*
 * Ranking for one issue in three levels. The top object holds an avatar, a rank count and a list
 * of contest options, and each option lists its ranked users by author id and nickname. Every
 * level is Serializable, so the whole tree can be serialized together.
 */
package com.beldenix.www.mvp.model.bean.forum;

import java.io.Serializable;
import java.util.List;

/**
 * 一期的参赛排行: 每个竞赛项下的上榜用户
 */
public class ForumCompeteRankBean implements Serializable {
    private String headPic;
    /**
     * A separate count, not derived from the sizes of the lists below, so it can differ from them.
     */
    private int rankCount;
    private List<ForumCompeteRankListBean> forumCompeteRankList;

    public String getHeadPic() {
        return headPic;
    }

    public int getRankCount() {
        return rankCount;
    }

    public List<ForumCompeteRankListBean> getForumCompeteRankList() {
        return forumCompeteRankList;
    }

    public static class ForumCompeteRankListBean implements Serializable {
        private String competeOptionName;
        private List<ForumCompeteRankDetailListBean> forumCompeteRankDetailList;

        public String getCompeteOptionName() {
            return competeOptionName;
        }

        public List<ForumCompeteRankDetailListBean> getForumCompeteRankDetailList() {
            return forumCompeteRankDetailList;
        }

        /**
         * Nested two levels deep; outside this file refer to it as
         * ForumCompeteRankBean.ForumCompeteRankListBean.ForumCompeteRankDetailListBean.
         */
        public static class ForumCompeteRankDetailListBean implements Serializable {
            private int authorId;
            private String nickname;

            public int getAuthorId() {
                return authorId;
            }

            public String getNickname() {
                return nickname;
            }
        }
    }
}
