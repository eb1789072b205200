/*
 * Wraps a single int entry status, read through one getter and with no setter.
 */
package com.beldenix.www.mvp.model.bean;

/**
 * 用户聊天室状态 (chatEnterStatus: 1 允许进入, 0 禁止)
 */
public class UserSppechStateBean {
    private int chatEnterStatus;

    public int getChatEnterStatus() {
        return chatEnterStatus;
    }

}
