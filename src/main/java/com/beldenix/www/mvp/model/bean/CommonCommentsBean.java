/*
 * Holds one page of the user's own comments as a list of ListBean entries. Each entry gives an
 * author, a picture, a time and a lottery type, and carries its own list of CommentListBean lines.
 * Every level implements Serializable and has only getters, so nothing in this file changes a
 * field once it is filled.
 */
package com.beldenix.www.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 我的评论
 */
public class CommonCommentsBean implements Serializable {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One entry of list; its comments sit inside it in commentList instead of appearing as
     * separate top-level entries.
     */
    public static class ListBean implements Serializable {
        private String relatedId;
        private String title;
        private String userId;
        private String username;
        private String headPic;
        private String createTime;
        private int lotteryType;
        private List<CommentListBean> commentList;

        public String getRelatedId() {
            return relatedId;
        }

        public String getTitle() {
            return title;
        }

        public String getUserId() {
            return userId;
        }

        public String getUsername() {
            return username;
        }

        public String getHeadPic() {
            return headPic;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getLotteryType() {
            return lotteryType;
        }

        public List<CommentListBean> getCommentList() {
            return commentList;
        }

        /**
         * One comment inside an entry. It pairs a writer (userId, username, headPic) with a target
         * (toUserId, toUsername), and holds the text in content.
         */
        public static class CommentListBean implements Serializable {
            private String userId;
            private String username;
            private String headPic;
            private String toUserId;
            private String toUsername;
            private String content;

            public String getUserId() {
                return userId;
            }

            public String getUsername() {
                return username;
            }

            public String getHeadPic() {
                return headPic;
            }

            public String getToUserId() {
                return toUserId;
            }

            public String getToUsername() {
                return toUsername;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
