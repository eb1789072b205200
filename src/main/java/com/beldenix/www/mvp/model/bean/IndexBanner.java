/*
 * Holds carousel ads as AdvertListBean rows. Each row has a name, image path, url, webBrowser and
 * isToBet strings, a game code, an int subType, a remark and a long countdown.
 */
package com.beldenix.www.mvp.model.bean;

import java.util.List;

/**
 * 轮播广告
 */
public class IndexBanner {
    private List<AdvertListBean> advertList;

    public List<AdvertListBean> getAdvertList() {
        return advertList;
    }

    public static class AdvertListBean {
        private String name;
        private String imgPath;
        private String url;
        private String webBrowser;
        /** 页面类型 */
        private String isToBet;
        /** 彩票类型 code */
        private String gameCode;
        /** 活动类型: 1 每日礼包, 2 VIP排行榜, 3 邀请分享 */
        private int subType;
        private String remark;
        /** 倒计时(毫秒) */
        private long countdown;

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

        public int getSubType() {
            return subType;
        }

        public String getRemark() {
            return remark;
        }

        public long getCountdown() {
            return countdown;
        }
    }
}
