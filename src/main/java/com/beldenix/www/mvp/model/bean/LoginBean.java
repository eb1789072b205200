/*
 * Read-only holder for token, nickname, numeric userId and mobile; it has no setters, so the
 * fields are filled from outside the class.
 */
package com.beldenix.www.mvp.model.bean;

/**
 * 登录/注册结果
 */
public class LoginBean {
    private String token;
    private String nickname;
    private int userId;
    private String mobile;

    public String getToken() {
        return token;
    }

    public String getNickname() {
        return nickname;
    }

    public int getUserId() {
        return userId;
    }

    public String getMobile() {
        return mobile;
    }

}
