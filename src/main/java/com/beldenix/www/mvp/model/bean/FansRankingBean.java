/*
 * Binds RankingBean's row type to an empty ListBean subclass, so every row field comes from
 * RankingBean.Row.
 */
package com.beldenix.www.mvp.model.bean;

/**
 * 粉丝排行榜
 */
public class FansRankingBean extends RankingBean<FansRankingBean.ListBean> {
    public static class ListBean extends RankingBean.Row {
    }
}
