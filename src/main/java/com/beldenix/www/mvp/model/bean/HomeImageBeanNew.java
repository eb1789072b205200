/*
 * Holds one page of gallery pictures, each with int picture and type ids, a name, an address, and
 * an int width and height.
 */
package com.beldenix.www.mvp.model.bean;

import java.util.List;

/**
 * 首页图库分页列表
 */
public class HomeImageBeanNew {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int pictureId;
        private int pictureTypeId;
        private String pictureName;
        private String pictureUrl;
        /**
         * width and height are plain ints; a height-to-width ratio such as 900 / 600 = 1.5 needs a
         * non-zero width, or the division fails.
         */
        private int width;
        private int height;

        public int getPictureId() {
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

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

    }
}
