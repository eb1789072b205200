/*
 * Serializable record of one helping user, holding a numeric id, nickname and avatar that are read
 * through getters.
 */
package com.beldenix.www.mvp.model.bean.activity;

import java.io.Serializable;
import java.util.List;

/**
 * 助力用户
 */
public class HelpUserBean implements Serializable {
    private int id;
    private String nickname;
    private String headPic;

    public int getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadPic() {
        return headPic;
    }
}
