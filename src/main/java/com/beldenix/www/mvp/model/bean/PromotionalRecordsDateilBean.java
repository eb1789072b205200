/*
 * Wraps a list of rows, each a long userId, a nickname and a String amount; userId is a long here
 * but an int in RankingBean.Row, so moving ids between the two needs a range check.
 */
package com.beldenix.www.mvp.model.bean;

import java.util.List;

/**
 * 推广记录详情: 某日各下级的投注额
 */
public class PromotionalRecordsDateilBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private long userId;
        private String nickname;
        private String amount;

        public long getUserId() {
            return userId;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAmount() {
            return amount;
        }
    }
}
