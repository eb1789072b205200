/*
 * Full data for one forum post. It holds the author's profile, the title and content, the period
 * and update time, and counters for comments, follows, fans and likes. It also holds contest picks
 * with per-value results, red-packet fields with the list of who got how much, the linked draw
 * record, and the attached pictures. Every class in the tree is Serializable, which the whole
 * object needs in order to serialize; a nested type without it would make serializing a populated
 * instance fail.
 */
package com.beldenix.www.mvp.model.bean.forum;

import java.io.Serializable;
import java.util.List;

/**
 * 论坛帖子详情
 */
public class ForumDetailsBean implements Serializable {
    private int userId;
    private String nickname;
    private String headPic;
    private String title;
    private String content;
    private String period;
    private String lastUpdateTime;
    private int commentCount;
    private int concernCount;
    private int fansCount;
    /**
     * thumbUp, thumbUpCount and thumbUpEdCount are three independent ints, and this class enforces
     * no relation between them.
     */
    private int thumbUp;
    private int thumbUpCount;
    private int thumbUpEdCount;
    /**
     * A string, while the other counters are ints, so it must be parsed before any arithmetic.
     */
    private String totalScore;
    /**
     * operationType and displayStatus are int codes that are held and returned unchanged; this
     * class defines no allowed values for them.
     */
    private int operationType;
    /**
     * An int code with no values defined in this class; forumCompete and forumCompeteTitle can be
     * null whatever it holds.
     */
    private int compete;
    private String forumCompeteTitle;
    private List<ForumCompeteBean> forumCompete;
    private String winDescription;
    /**
     * redPacket and redPacketId are separate ints, so a present id does not by itself mean
     * redPacket is set; redPacketDetail holds the list of claims.
     */
    private int redPacket;
    private int redPacketId;
    private int displayStatus;
    private RedPacketDetailBean redPacketDetail;
    /**
     * This nested LotteryRecordBean holds only a period and numbers, and is a different type from
     * the one in UserLotteryRecommendDetailBean.
     */
    private LotteryRecordBean lotteryRecord;
    /**
     * May be null or empty; each entry wraps just one imageUrl string.
     */
    private List<PictureListBean> pictureList;

    public int getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadPic() {
        return headPic;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getPeriod() {
        return period;
    }

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public int getConcernCount() {
        return concernCount;
    }

    public int getFansCount() {
        return fansCount;
    }

    public int getThumbUp() {
        return thumbUp;
    }

    public int getThumbUpCount() {
        return thumbUpCount;
    }

    public int getThumbUpEdCount() {
        return thumbUpEdCount;
    }

    public String getTotalScore() {
        return totalScore;
    }

    public int getOperationType() {
        return operationType;
    }

    public int getCompete() {
        return compete;
    }

    public String getForumCompeteTitle() {
        return forumCompeteTitle;
    }

    public List<ForumCompeteBean> getForumCompete() {
        return forumCompete;
    }

    public String getWinDescription() {
        return winDescription;
    }

    public int getRedPacket() {
        return redPacket;
    }

    public int getRedPacketId() {
        return redPacketId;
    }

    public int getDisplayStatus() {
        return displayStatus;
    }

    public RedPacketDetailBean getRedPacketDetail() {
        return redPacketDetail;
    }

    public LotteryRecordBean getLotteryRecord() {
        return lotteryRecord;
    }

    public List<PictureListBean> getPictureList() {
        return pictureList;
    }

    /**
     * One contest option with its picked values; result is an int on each value, so one option can
     * mix different results across its values.
     */
    public static class ForumCompeteBean implements Serializable {
        private String competeOptionName;
        private List<ValueBean> value;

        public String getCompeteOptionName() {
            return competeOptionName;
        }

        public List<ValueBean> getValue() {
            return value;
        }

        public static class ValueBean implements Serializable {
            private String value;
            private int result;

            public String getValue() {
                return value;
            }

            public int getResult() {
                return result;
            }
        }
    }

    public static class LotteryRecordBean implements Serializable {
        private String period;
        private List<NumberListBean> numberList;

        public String getPeriod() {
            return period;
        }

        public List<NumberListBean> getNumberList() {
            return numberList;
        }

        /**
         * A drawn number with an int colour code and two text labels, shengXiao and wuXing; unlike
         * the other LotteryRecordBean it has wuXing and lacks daXiao and danShuang.
         */
        public static class NumberListBean implements Serializable {
            private String number;
            private int color;
            private String shengXiao;
            private String wuXing;

            public String getNumber() {
                return number;
            }

            public int getColor() {
                return color;
            }

            public String getShengXiao() {
                return shengXiao;
            }

            public String getWuXing() {
                return wuXing;
            }
        }
    }

    public static class PictureListBean implements Serializable {
        private String imageUrl;

        public String getImageUrl() {
            return imageUrl;
        }
    }

    /**
     * Wraps a list of claims, each a username and an amount string; the amounts must be parsed
     * before summing.
     */
    public static class RedPacketDetailBean implements Serializable {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private String username;
            private String amount;

            public String getUsername() {
                return username;
            }

            public String getAmount() {
                return amount;
            }
        }
    }
}
