/*
 * Lists purchase entries as ListBean rows with a name and an image path; lotteryId is kept as a
 * String, not an int.
 */
package com.beldenix.www.mvp.model.bean;

import java.util.List;

/**
 * 购彩入口列表
 */
public class GPCBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String name;
        private String imgPath;
        /** 购彩时的 lotteryId */
        private String lotteryId;

        public String getName() {
            return name;
        }

        public String getImgPath() {
            return imgPath;
        }

        public String getLotteryId() {
            return lotteryId;
        }
    }
}
