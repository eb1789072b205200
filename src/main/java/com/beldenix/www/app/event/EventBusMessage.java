/*
 * Message object that carries either a string or a chat ListBean and is built through the
 * obtainMessage factories. The string constructor and the no-argument constructor are private, so
 * a string message can only be made through obtainMessage(String). The string constants are values
 * such a message can hold and be checked against through getMessage().
 */
package com.beldenix.www.app.event;

import com.beldenix.www.mvp.model.bean.ChatMessageListBean;

public class EventBusMessage {
    public final static String MSG_CLOSE_LOADIND = "msg_close_loadind";
    public final static String MSG_CLOSE_LOADIND_2 = "msg_close_loadind_2";
    public final static String MSG_SHOW_LOADIND = "msg_show_loadind";
    public final static String MSG_SHOW_LOADIND_2 = "msg_show_loadind_2";
    //聊天室-------------start
    public final static String MSG_CHAT_ROOM_NEW_DATA = "chat_room_new_message";
    public final static String MSG_CHAT_ROOM_NEW_DATA_2 = "chat_room_new_message_2";
    public final static String MSG_EXIT_FROM_CHAT_ROOM = "exit_from_chat_room";
    public final static String MSG_REFRESH_MEMBER_CHANGE = "group_member_change";
    public final static String MSG_REFRESH_GROUP_LIST = "refresh_group_list";
    public final static String MSG_REFRESH_CHATTING_LIST = "refresh_chatting_list";
    //聊天室-------------end

    private String mMessage;
    private ChatMessageListBean.ListBean listBean;

    public static EventBusMessage obtainMessage(String message) {
        return new EventBusMessage(message);
    }

    public static EventBusMessage obtainMessage(ChatMessageListBean.ListBean listBean) {
        return new EventBusMessage(listBean);
    }

    /**
     * Leaves both fields null. There is no setter for the message, so getMessage() returns null
     * for the whole life of this object.
     */
    public static EventBusMessage obtainMessage() {
        return new EventBusMessage();
    }

    public ChatMessageListBean.ListBean getListBean() {
        return listBean;
    }

    /**
     * This is the only setter, so a message built from a string can later carry a ListBean as
     * well.
     */
    public void setListBean(ChatMessageListBean.ListBean listBean) {
        this.listBean = listBean;
    }

    private EventBusMessage(String message) {
        this.mMessage = message;
    }

    /**
     * This constructor is public, unlike the other two, so new EventBusMessage(bean) builds the
     * same object as obtainMessage(bean).
     */
    public EventBusMessage(ChatMessageListBean.ListBean message) {
        this.listBean = message;
    }

    private EventBusMessage() {
    }

    public String getMessage() {
        return mMessage;
    }

    @Override
    public String toString() {
        return "EventBusMessage{" +
                "mMessage='" + mMessage + '\'' +
                ", listBean=" + listBean +
                '}';
    }
}
