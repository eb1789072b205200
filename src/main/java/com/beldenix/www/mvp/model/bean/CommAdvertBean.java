/*
 * Holds ad slots, where each AdvertListBean has an image and link, string fields webBrowser,
 * isToBet and gameCode, a content type, text and an optional list of WebListBean links.
 */
package com.beldenix.www.mvp.model.bean;

import java.util.List;

/**
 * 广告位 (contentType 1 为富文本 description)
 */
public class CommAdvertBean {
    private List<AdvertListBean> advertList;

    public List<AdvertListBean> getAdvertList() {
        return advertList;
    }

    public static class AdvertListBean {
        private String name;
        private String imgPath;
        private String url;
        private String webBrowser;
        /**
         * isToBet and webBrowser are Strings, not booleans, so compare them as text and allow for
         * null.
         */
        private String isToBet;
        private String gameCode;
        /**
         * A primitive, so an ad without a type reads 0 and does not match the rich-text value 1.
         */
        private int contentType;
        private String description;
        /**
         * Null when the ad has no links, otherwise each entry holds a title, a url and a String
         * location type.
         */
        private List<WebListBean> webList;

        public String getName() {
            return name;
        }

        public String getImgPath() {
            return imgPath;
        }

        public String getUrl() {
            return url;
        }

        public String getWebBrowser() {
            return webBrowser;
        }

        public String getIsToBet() {
            return isToBet;
        }

        public String getGameCode() {
            return gameCode;
        }

        public int getContentType() {
            return contentType;
        }

        public String getDescription() {
            return description;
        }

        public List<WebListBean> getWebList() {
            return webList;
        }

        public static class WebListBean {
            private String webTitle;
            private String webUrl;
            private String locationType;

            public String getWebTitle() {
                return webTitle;
            }

            public String getWebUrl() {
                return webUrl;
            }

            public String getLocationType() {
                return locationType;
            }

        }
    }
}
