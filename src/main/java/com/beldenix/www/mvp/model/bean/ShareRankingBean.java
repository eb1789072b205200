/*
 * Reuses RankingBean's generic shape with ListBean as the row type; ListBean adds nothing to
 * RankingBean.Row.
 */
package com.beldenix.www.mvp.model.bean;

/**
 * 分享排行榜: 当前用户 + 排行列表
 */
public class ShareRankingBean extends RankingBean<ShareRankingBean.ListBean> {
    public static class ListBean extends RankingBean.Row {
    }
}
