/*
 * Holds one page of chat messages, where each ListBean is one message with sender and receiver
 * fields, text and time. A message can also hold attachment objects: a picture, a sent red
 * envelope, a received red envelope and a shared order, each left null when absent. ListBean
 * implements MultiItemEntity, so a multi-type adapter can pick a row layout from itemType. The
 * status and the sent envelope's state have setters, so a row can be updated in place.
 */
package com.beldenix.www.mvp.model.bean;

import java.io.Serializable;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 聊天消息列表
 */
public class ChatMessageListBean implements Serializable {
    /**
     * Null until filled, so check it before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Every nested type is Serializable too, and removing that from any one of them makes
     * serializing a message that holds it throw NotSerializableException.
     */
    public static class ListBean implements MultiItemEntity, Serializable {
        private int recordId;
        private int chatRoomId;
        /**
         * chatType is a String while itemType is an int, and only itemType drives getItemType.
         */
        private String chatType;
        private int itemType;
        private int userId;
        private String username;
        private String headPic;
        /**
         * The to-prefixed fields mirror userId, username and headPic for a second user, and
         * toUserId reads 0 when absent.
         */
        private int toUserId;
        private String toUsername;
        private String toHeadPic;
        private String content;
        private String createTime;
        /**
         * A primitive with a setter, so it defaults to 0 and can be changed after loading.
         */
        private int status;
        /**
         * Null unless a picture is present, so check it before calling getFilePath.
         */
        private PictureBean picture;
        private SendRedEnvelopeBean sendRedEnvelope;
        private ReceiveRedEnvelopeBean receiveRedEnvelope;
        private ShareOrderVOBean shareOrderVO;

        public int getRecordId() {
            return recordId;
        }

        public int getChatRoomId() {
            return chatRoomId;
        }

        public String getChatType() {
            return chatType;
        }

        @Override
        public int getItemType() {
            // Returns the stored itemType as is, so a message with no type reads 0 and gets
            // whatever layout is registered for 0.
            return itemType;
        }

        public int getUserId() {
            return userId;
        }

        public String getUsername() {
            return username;
        }

        public String getHeadPic() {
            return headPic;
        }

        public int getToUserId() {
            return toUserId;
        }

        public String getToUsername() {
            return toUsername;
        }

        public String getToHeadPic() {
            return toHeadPic;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public PictureBean getPicture() {
            return picture;
        }

        public SendRedEnvelopeBean getSendRedEnvelope() {
            return sendRedEnvelope;
        }

        /**
         * Replaces the whole envelope object by reference, and passing null drops it from the
         * message.
         */
        public void setSendRedEnvelope(SendRedEnvelopeBean sendRedEnvelope) {
            this.sendRedEnvelope = sendRedEnvelope;
        }

        public ReceiveRedEnvelopeBean getReceiveRedEnvelope() {
            return receiveRedEnvelope;
        }

        public ShareOrderVOBean getShareOrderVO() {
            return shareOrderVO;
        }

        public static class PictureBean implements Serializable {
            private String filePath;

            public String getFilePath() {
                return filePath;
            }
        }

        /**
         * Names both sides of a received envelope by id and name, and it has no setters, so it is
         * read-only.
         */
        public static class ReceiveRedEnvelopeBean implements Serializable {
            private int redEnvelopeId;
            private int sendUserId;
            private String sendUsername;
            private int receiveUserId;
            private String receiveUsername;

            public int getRedEnvelopeId() {
                return redEnvelopeId;
            }

            public int getSendUserId() {
                return sendUserId;
            }

            public String getSendUsername() {
                return sendUsername;
            }

            public int getReceiveUserId() {
                return receiveUserId;
            }

            public String getReceiveUsername() {
                return receiveUsername;
            }
        }

        public static class SendRedEnvelopeBean implements Serializable {
            private int redEnvelopeId;
            private String message;
            /**
             * displayStatus, operationType and received are ints that read 0 when absent, and only
             * the last two can be changed.
             */
            private int displayStatus;
            private int operationType;
            private int received;

            public int getRedEnvelopeId() {
                return redEnvelopeId;
            }

            public String getMessage() {
                return message;
            }

            public int getDisplayStatus() {
                return displayStatus;
            }

            public int getOperationType() {
                return operationType;
            }

            /**
             * Sets the value in place, and the owning ListBean sees the change at once because it
             * holds this same object.
             */
            public void setOperationType(int operationType) {
                this.operationType = operationType;
            }

            public int getReceived() {
                return received;
            }

            public void setReceived(int received) {
                this.received = received;
            }
        }

        /**
         * Describes a shared order, and betAmount and buyCodeCase are Strings, so they are shown
         * as given.
         */
        public static class ShareOrderVOBean implements Serializable {
            private String orderId;
            private String lotteryName;
            /**
             * playType is an int and playTypeName a String, and neither is derived from the other
             * here.
             */
            private int playType;
            private String playTypeName;
            private String issue;
            private String betAmount;
            private String buyCodeCase;

            public String getOrderId() {
                return orderId;
            }

            public String getLotteryName() {
                return lotteryName;
            }

            public int getPlayType() {
                return playType;
            }

            public String getPlayTypeName() {
                return playTypeName;
            }

            public String getIssue() {
                return issue;
            }

            public String getBetAmount() {
                return betAmount;
            }

            public String getBuyCodeCase() {
                return buyCodeCase;
            }
        }
    }
}
