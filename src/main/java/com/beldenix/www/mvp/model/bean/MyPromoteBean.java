/*
 * Read-only holder with a URL, rule text, amounts and member counts as Strings, an int
 * agentStatus, and three lists of nested rows. FirstLevelListBean and SecondLevelListBean share
 * createTime, statusName and nickname, and the second adds firstNickname, but they have no common
 * supertype, so code that handles both must treat them separately.
 */
package com.beldenix.www.mvp.model.bean;

import java.util.List;

/**
 * 我的推广: 推广统计、轮播广告、一级/二级下线
 */
public class MyPromoteBean {
    private String myPromoteUrl;
    private String totalPromoteAmount;
    private String totalBetAmount;
    private String promoteRule;
    private int agentStatus;
    /**
     * Member counts are Strings and must be parsed before any arithmetic; "12" + "3" concatenates
     * to "123" rather than summing to 15.
     */
    private String totalMemberCount;
    private String newMemberCountToday;
    private List<AdvertVOBean> advertVO;
    private List<FirstLevelListBean> firstLevelList;
    private List<SecondLevelListBean> secondLevelList;

    public String getMyPromoteUrl() {
        return myPromoteUrl;
    }

    public String getTotalPromoteAmount() {
        return totalPromoteAmount;
    }

    public String getTotalBetAmount() {
        return totalBetAmount;
    }

    public String getPromoteRule() {
        return promoteRule;
    }

    public int getAgentStatus() {
        return agentStatus;
    }

    public String getTotalMemberCount() {
        return totalMemberCount;
    }

    public String getNewMemberCountToday() {
        return newMemberCountToday;
    }

    public List<AdvertVOBean> getAdvertVO() {
        return advertVO;
    }

    public List<FirstLevelListBean> getFirstLevelList() {
        return firstLevelList;
    }

    public List<SecondLevelListBean> getSecondLevelList() {
        return secondLevelList;
    }

    public static class AdvertVOBean {
        private String imgPath;

        public String getImgPath() {
            return imgPath;
        }
    }

    public static class FirstLevelListBean {
        private String createTime;
        private String statusName;
        private String nickname;

        public String getCreateTime() {
            return createTime;
        }

        public String getStatusName() {
            return statusName;
        }

        public String getNickname() {
            return nickname;
        }
    }

    public static class SecondLevelListBean {
        private String createTime;
        private String statusName;
        private String nickname;
        /**
         * firstNickname is a plain String, not an id, so two first-level rows with the same
         * nickname cannot be told apart through it.
         */
        private String firstNickname;

        public String getCreateTime() {
            return createTime;
        }

        public String getStatusName() {
            return statusName;
        }

        public String getNickname() {
            return nickname;
        }

        public String getFirstNickname() {
            return firstNickname;
        }
    }
}
