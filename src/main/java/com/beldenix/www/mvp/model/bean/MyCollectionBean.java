/*
 * Serializable wrapper for a list of entries; each ListBean carries a collectionId separate from
 * its pictureId, both Strings, along with a name, URL, creation time and an int lotteryType.
 */
package com.beldenix.www.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 我的收藏
 */
public class MyCollectionBean implements Serializable {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        /**
         * Nested ListBean must stay Serializable, because serializing the outer list walks into
         * each element and throws NotSerializableException otherwise.
         */
        private String collectionId;
        private String pictureId;
        private String pictureName;
        private String pictureUrl;
        private String createTime;
        private int lotteryType;

        public String getCollectionId() {
            return collectionId;
        }

        public String getPictureId() {
            return pictureId;
        }

        public String getPictureName() {
            return pictureName;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getLotteryType() {
            return lotteryType;
        }
    }
}
