/*
 * Detail of one tip post: the author's profile and follow state, the recommended values each
 * flagged as hit or not, and the draw record they are judged against. The draw record gives its
 * period, its time and the list of drawn numbers. The nested types follow this shape: detail, then
 * draw record, then numbers.
 */
package com.beldenix.www.mvp.model.bean;

import java.util.List;

/**
 * 心水详情: 作者、推荐号码及对应期的开奖记录
 */
public class UserLotteryRecommendDetailBean {
    private int userId;
    private String nickname;
    private String headPic;
    private int fansCount;
    /** 是否已关注: 1 已关注 */
    private int concern;
    private String title;
    /**
     * Each entry has its own result, so one post can be only partly right.
     */
    private List<RecommendDetailListBean> recommendDetailList;
    /**
     * Has no initializer, so it is null unless filled; check it before reading the period or the
     * numbers.
     */
    private LotteryRecordBean lotteryRecord;

    public int getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadPic() {
        return headPic;
    }

    public int getFansCount() {
        return fansCount;
    }

    public int getConcern() {
        return concern;
    }

    public String getTitle() {
        return title;
    }

    public List<RecommendDetailListBean> getRecommendDetailList() {
        return recommendDetailList;
    }

    public LotteryRecordBean getLotteryRecord() {
        return lotteryRecord;
    }

    public static class RecommendDetailListBean {
        private String value;
        /** 1 命中 */
        private int result;

        public String getValue() {
            return value;
        }

        public int getResult() {
            return result;
        }
    }

    /**
     * Shares its name with ForumDetailsBean.LotteryRecordBean but is a separate type that adds
     * lotteryTime and richer number entries; the two are not interchangeable.
     */
    public static class LotteryRecordBean {
        private String period;
        private String lotteryTime;
        private List<NumberListBean> numberList;

        public String getPeriod() {
            return period;
        }

        public String getLotteryTime() {
            return lotteryTime;
        }

        public List<NumberListBean> getNumberList() {
            return numberList;
        }

        /**
         * One drawn number with three text labels (shengXiao, daXiao, danShuang) and an int colour
         * code.
         */
        public static class NumberListBean {
            private String number;
            private String shengXiao;
            private String daXiao;
            private String danShuang;
            /** 波色: 1 红, 2 蓝, 3 绿 */
            private int color;

            public String getNumber() {
                return number;
            }

            public String getShengXiao() {
                return shengXiao;
            }

            public String getDaXiao() {
                return daXiao;
            }

            public String getDanShuang() {
                return danShuang;
            }

            public int getColor() {
                return color;
            }
        }
    }
}
