/*
 * Holds the user's own likes as a list of ListBean rows, each with an int type, a related id, a
 * poster name and picture, a time, a title and a lottery type. Unlike the comments bean it is not
 * Serializable, so Java serialization of it fails.
 */
package com.beldenix.www.mvp.model.bean;

import java.util.List;

/**
 * 我的点赞
 */
public class CommonThumbUpBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int type;
        private String relatedId;
        private String headPic;
        private String username;
        private String createTime;
        private String title;
        private int lotteryType;

        public int getType() {
            return type;
        }

        public String getRelatedId() {
            return relatedId;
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

        public int getLotteryType() {
            return lotteryType;
        }
    }
}
