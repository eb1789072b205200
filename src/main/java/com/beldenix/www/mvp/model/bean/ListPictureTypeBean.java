/*
 * Holds two independent lists, ListBean and RecommendListBean, which share pictureId,
 * pictureTypeId, pictureName and update but have no common supertype; only the recommended entries
 * carry pictureUrl, and only ListBean carries number. Both nested classes implement Serializable
 * because Java serialization of the outer object walks into every list element and throws
 * NotSerializableException on one that is not.
 */
package com.beldenix.www.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 图库类别列表: 全部 (list) 和热门推荐 (recommendList)
 */
public class ListPictureTypeBean implements Serializable {
    private List<ListBean> list;
    private List<RecommendListBean> recommendList;

    public List<ListBean> getList() {
        return list;
    }

    public List<RecommendListBean> getRecommendList() {
        return recommendList;
    }

    public static class ListBean implements Serializable {
        /**
         * pictureId is a String while pictureTypeId is an int, so the two ids cannot be swapped
         * for each other in lookups.
         */
        private String pictureId;
        private int pictureTypeId;
        private String pictureName;
        /** 最新期数 */
        private int number;
        /** 1 本期已更新 */
        private int update;

        public String getPictureId() {
            return pictureId;
        }

        public int getPictureTypeId() {
            return pictureTypeId;
        }

        public String getPictureName() {
            return pictureName;
        }

        public int getNumber() {
            return number;
        }

        public int getUpdate() {
            return update;
        }
    }

    public static class RecommendListBean implements Serializable {
        private String pictureId;
        private int pictureTypeId;
        private String pictureName;
        private String pictureUrl;
        /** 0 已更 */
        private int update;

        public String getPictureId() {
            return pictureId;
        }

        public int getPictureTypeId() {
            return pictureTypeId;
        }

        public String getPictureName() {
            return pictureName;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public int getUpdate() {
            return update;
        }
    }
}
