/*
 * Lists one summary per chat room (name, type, picture, tip, last record, time and unread count)
 * plus one flag for the whole list. Only tip and the unread count have setters, so those two can
 * be changed in place. The outer class is not Serializable, but each summary is, so single
 * summaries can be passed on.
 */
package com.beldenix.www.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 聊天消息概览: 各聊天室的未读数和最后一条消息
 */
public class ChatMessagesOverviewBean {
    /** 是否允许创建群组 (1 允许) */
    private int createChatRoom;
    /**
     * Null until filled.
     */
    private List<MessageOverviewBean> list;

    public int getCreateChatRoom() {
        return createChatRoom;
    }

    public List<MessageOverviewBean> getList() {
        return list;
    }

    public static class MessageOverviewBean implements Serializable {
        private int chatRoomId;
        private String chatRoomName;
        private int type;
        private String headPic;
        private String tip;
        /**
         * Holds the last message as a single String, with no message type kept alongside it.
         */
        private String record;
        private String createTime;
        /**
         * A primitive, so a room without a count reads as 0 unread.
         */
        private int notReadCount;

        public int getChatRoomId() {
            return chatRoomId;
        }

        public String getChatRoomName() {
            return chatRoomName;
        }

        public int getType() {
            return type;
        }

        public String getHeadPic() {
            return headPic;
        }

        public String getTip() {
            return tip;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }

        public String getRecord() {
            return record;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getNotReadCount() {
            return notReadCount;
        }

        public void setNotReadCount(int notReadCount) {
            this.notReadCount = notReadCount;
        }
    }
}
