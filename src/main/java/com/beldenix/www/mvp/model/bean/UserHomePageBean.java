/*
 * Profile header for a user's home page: avatar, name, level name, follow state and five counters.
 * The class offers no way to update them, so after a follow change new counts appear only on a new
 * instance.
 */
package com.beldenix.www.mvp.model.bean;

/**
 * 用户主页 (concernStatus: 1 已关注)
 */
public class UserHomePageBean {
    private String headPic;
    private String nickname;
    private String levelName;
    private int thumbUpCount;
    /**
     * Compare with 1 to test for followed; this class gives other values no separate meaning.
     */
    private int concernStatus;
    private int concernCount;
    private int fansCount;
    private int collectCount;
    private int publishCount;

    public String getHeadPic() {
        return headPic;
    }

    public String getNickname() {
        return nickname;
    }

    public String getLevelName() {
        return levelName;
    }

    public int getThumbUpCount() {
        return thumbUpCount;
    }

    public int getConcernStatus() {
        return concernStatus;
    }

    public int getConcernCount() {
        return concernCount;
    }

    public int getFansCount() {
        return fansCount;
    }

    public int getCollectCount() {
        return collectCount;
    }

    public int getPublishCount() {
        return publishCount;
    }

}
