/*
 * Serializable example of a user who broke forum rules, read-only: user id, nickname, avatar,
 * reason, penalty text and time. Only userId is numeric; reason, punish and createTime are strings
 * returned as stored.
 */
package com.beldenix.www.mvp.model.bean.forum;

import java.io.Serializable;

/**
 * 小黑屋违规示例
 */
public class ForumBlackRoomBean implements Serializable {
    private int userId;
    private String nickname;
    private String headPic;
    private String reason;
    private String punish;
    private String createTime;

    public int getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadPic() {
        return headPic;
    }

    public String getReason() {
        return reason;
    }

    public String getPunish() {
        return punish;
    }

    public String getCreateTime() {
        return createTime;
    }
}
