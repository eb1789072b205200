/*
 * One expert user returned by a search: numeric id, display name, avatar path and follower count,
 * exposed through getters only.
 */
package com.beldenix.www.mvp.model.bean;

/**
 * 搜索到的专家用户
 */
public class SearchProfessionalBean {
    private int userId;
    private String nickname;
    private String headPic;
    private int fansCount;

    public int getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadPic() {
        return headPic;
    }

    public int getFansCount() {
        return fansCount;
    }
}
