/*
 * A plain holder for a chat room's or group's id, name, type and picture, with a getter and setter
 * for each.
 */
package com.beldenix.www.mvp.model.bean;

/**
 * 聊天室或群组
 */
public class ChatRoomBean {
    private int id;
    private String name;
    /**
     * An int that reads 0 until set.
     */
    private int type;
    private String headPic;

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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }
}
