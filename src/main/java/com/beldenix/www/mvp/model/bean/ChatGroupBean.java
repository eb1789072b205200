/*
 * Holds two ChatRoomBean lists and an int flag with plain accessors, and toString prints all
 * three.
 */
package com.beldenix.www.mvp.model.bean;

import java.util.List;

public class ChatGroupBean {
    //聊天群列表
    private List<ChatRoomBean> chatGroupList;
    //聊天室列表
    private List<ChatRoomBean> chatRoomList;
    /**
     * An int rather than a boolean, so the caller decides which values count as shown; left unset,
     * it reads 0.
     */
    private int create_chat_room;//创建聊天室按钮是否显示


    public List<ChatRoomBean> getChatGroupList() {
        return chatGroupList;
    }

    public void setChatGroupList(List<ChatRoomBean> chatGroupList) {
        this.chatGroupList = chatGroupList;
    }

    public List<ChatRoomBean> getChatRoomList() {
        return chatRoomList;
    }

    public void setChatRoomList(List<ChatRoomBean> chatRoomList) {
        this.chatRoomList = chatRoomList;
    }

    public int getCreate_chat_room() {
        return create_chat_room;
    }

    public void setCreate_chat_room(int create_chat_room) {
        this.create_chat_room = create_chat_room;
    }

    /**
     * Concatenation uses each list's own toString, which prints the ChatRoomBean elements in turn;
     * a null list prints as null.
     */
    @Override
    public String toString() {
        return "ChatGroupBean{" +
                "chatGroupList=" + chatGroupList +
                ", chatRoomList=" + chatRoomList +
                ", create_chat_room=" + create_chat_room +
                '}';
    }
}
