/*
 * Header data for a user's page: nickname, avatar and follower count, plus the follow state and
 * the current issue title, all read through getters only.
 */
package com.beldenix.www.mvp.model.bean;

/**
 * 淘料用户主页信息
 */
public class UserKingLiuhePageBean {
    private String nickname;
    private String headPic;
    private int fansCount;
    /** 是否已关注: 1 已关注 */
    private int concern;
    /** 当前期标题 */
    private String title;

    public String getNickname() {
        return nickname;
    }

    public String getHeadPic() {
        return headPic;
    }

    public int getFansCount() {
        return fansCount;
    }

    public int getConcern() {
        return concern;
    }

    public String getTitle() {
        return title;
    }
}
