package com.beldenix.www.mvp.model.bean;

import java.util.List;

/**
 * 粉丝排行榜
 */
public class FansRankingBean {
    private String nickname;
    private int count;
    private int index;
    private String headPic;
    private List<ListBean> list;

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

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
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
