/*
 * Holds home image rows, each with the poster's head picture, title, nickname and creation time,
 * all Strings with getters only; unlike HomeImageBeanNew, a row carries no picture id or size.
 */
package com.beldenix.www.mvp.model.bean;

import java.util.List;

/**
 * 首页图片列表
 */
public class HomeImageBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String headPic;
        private String title;
        private String nickname;
        private String createTime;

        public String getHeadPic() {
            return headPic;
        }

        public String getTitle() {
            return title;
        }

        public String getNickname() {
            return nickname;
        }

        public String getCreateTime() {
            return createTime;
        }

    }
}
