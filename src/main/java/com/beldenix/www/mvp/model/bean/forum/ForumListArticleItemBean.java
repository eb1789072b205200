/*
 * Describes one row of the forum post list: the author, the text, timing, counters, several flags
 * kept as strings, a lottery status and the attached pictures. Nearly every field is read-only.
 * Only the like state and the like count have setters, so a screen can show a new like by changing
 * the item in place instead of reloading the list.
 */
package com.beldenix.www.mvp.model.bean.forum;

import java.io.Serializable;
import java.util.List;

/**
 * 论坛帖子列表项
 */
public class ForumListArticleItemBean implements Serializable {
    private int forumId;
    /**
     * userId is a String here while forumId is an int, so matching against numeric ids needs a
     * conversion.
     */
    private String userId;
    private String nickname;
    private String headPic;
    private String title;
    private String content;
    private String createTime;
    private String number;
    private int clickCount;
    private int commentCount;
    private int thumbUp;
    /**
     * The like count is text, not a number. Code that raises it after a like must parse it, add to
     * it and write it back through setThumbUpCount.
     */
    private String thumbUpCount;
    private String compete;
    private String highQuality;
    private String top;
    private String redPacket;
    private int lotteryStatus;
    private String pictureCount;
    private List<PictureListBean> pictureList;

    public int getForumId() {
        return forumId;
    }

    public String getUserId() {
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

    public String getCreateTime() {
        return createTime;
    }

    public String getNumber() {
        return number;
    }

    public int getClickCount() {
        return clickCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public int getThumbUp() {
        return thumbUp;
    }

    public void setThumbUp(int thumbUp) {
        this.thumbUp = thumbUp;
    }

    public String getThumbUpCount() {
        return thumbUpCount;
    }

    public void setThumbUpCount(String thumbUpCount) {
        this.thumbUpCount = thumbUpCount;
    }

    public String getCompete() {
        return compete;
    }

    public String getHighQuality() {
        return highQuality;
    }

    public String getTop() {
        return top;
    }

    public String getRedPacket() {
        return redPacket;
    }

    public int getLotteryStatus() {
        return lotteryStatus;
    }

    public String getPictureCount() {
        return pictureCount;
    }

    public List<PictureListBean> getPictureList() {
        return pictureList;
    }

    /**
     * Wraps a single image address. pictureCount above is a separate String, and no code keeps it
     * in step with the size of this list.
     */
    public static class PictureListBean implements Serializable {
        private String imageUrl;

        public String getImageUrl() {
            return imageUrl;
        }
    }
}
