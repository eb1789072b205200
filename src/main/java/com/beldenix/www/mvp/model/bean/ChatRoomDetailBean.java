/*
 * Holds a group's details and member list, with a getter and setter for every field, so callers
 * can build or edit it as well as fill it from data.
 */
package com.beldenix.www.mvp.model.bean;

import java.util.List;

/**
 * 群组详情和成员
 */
public class ChatRoomDetailBean {
    private int id;
    private String name;
    private String headPic;
    private String description;
    private String createTime;
    /**
     * Null until set, so check it before iterating members.
     */
    private List<UserBean> userList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public List<UserBean> getUserList() {
        return userList;
    }

    /**
     * Stores the given list itself, not a copy, so later changes to that list show through
     * getUserList.
     */
    public void setUserList(List<UserBean> userList) {
        this.userList = userList;
    }
}
