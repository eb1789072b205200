/*
 * Wraps the list of items a user has published. Each item holds ids, the author's avatar and name,
 * the creation time and the title, all as strings.
 */
package com.beldenix.www.mvp.model.bean;

import java.util.List;

/**
 * 个人主页: 他的发布
 */
public class UserPublishList {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * Both id and userId are strings here, while other beans use ints for user ids; compare
         * them with equals, not ==.
         */
        private String id;
        private String userId;
        private String headPic;
        private String username;
        private String createTime;
        private String title;

        public String getId() {
            return id;
        }

        public String getUserId() {
            return userId;
        }

        public String getHeadPic() {
            return headPic;
        }

        public String getUsername() {
            return username;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getTitle() {
            return title;
        }
    }
}
