/*
 * Holds the discovery feed as a list of ListBean cards. Each card has an id, a title, an image
 * with its width and height, an author picture, a type, and a like flag and count. The title, like
 * flag and like count have setters, so a card can be updated in place after a like without
 * reloading the list.
 */
package com.beldenix.www.mvp.model.bean;

import java.util.List;

/**
 * 发现列表
 */
public class FindFragmentBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int discoveryId;
        private String title;
        private String imageUrl;
        private String headPic;
        private int width;
        private int height;
        private int type;
        private int thumbUp;
        private String thumbUpCount;

        public int getDiscoveryId() {
            return discoveryId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getHeadPic() {
            return headPic;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public int getType() {
            return type;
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

        /**
         * The count is a String, so bumping it after a like means parsing and reformatting it; for
         * example "12" becomes "13".
         */
        public void setThumbUpCount(String thumbUpCount) {
            this.thumbUpCount = thumbUpCount;
        }
    }
}
