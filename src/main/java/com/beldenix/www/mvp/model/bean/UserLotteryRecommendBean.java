/*
 * Wraps a user's list of tip posts. Each entry carries an id, title, type, time, draw result,
 * purchase flag, a price and a guaranteed-amount ratio.
 */
package com.beldenix.www.mvp.model.bean;

import java.util.List;

/**
 * 用户的心水推荐列表
 */
public class UserLotteryRecommendBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int marketArticleId;
        private String title;
        private String typeName;
        private String createTime;
        /** 开奖结果: 0 未开, 1 中, 其他 未中 */
        private int result;
        /** 是否需要购买: 1 需要 */
        private int needPurchase;
        /**
         * A double, unlike the string amounts elsewhere in this package, so callers must round it
         * when formatting for display.
         */
        private double amount;
        /**
         * Held as an int, so it cannot hold a fractional ratio.
         */
        private int marketArticlePurchaseGuaranteedAmountRatio;

        public int getMarketArticleId() {
            return marketArticleId;
        }

        public String getTitle() {
            return title;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getResult() {
            return result;
        }

        public int getNeedPurchase() {
            return needPurchase;
        }

        public double getAmount() {
            return amount;
        }

        public int getMarketArticlePurchaseGuaranteedAmountRatio() {
            return marketArticlePurchaseGuaranteedAmountRatio;
        }
    }
}
