/*
 * Fills bet record rows with lottery and play type, issue, bought codes and amount, and registers
 * the share button so its taps reach the host through the item-child click callback.
 */
package com.beldenix.www.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenix.www.R;
import com.beldenix.www.mvp.model.bean.MyShareBetsBean;

public class MyShareBetsAdapter extends BaseQuickAdapter<MyShareBetsBean, BaseViewHolder> {

    public MyShareBetsAdapter() {
        super(R.layout.item_share_bets_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyShareBetsBean item) {
        // Joins both names with a dash, so lottery A and play type B show as A-B.
        helper.setText(R.id.tvTCName, item.getLotteryName() + "-" + item.getPlayTypeName() + "");
        helper.setText(R.id.tvTCTime, item.getIssue() + "期");
        helper.setText(R.id.tvTCContent, item.getBuyCodeCase());
        // The amount is prefixed with the full-width yen sign.
        helper.setText(R.id.tvTCMonery, "￥" + item.getBetAmount());
        helper.addOnClickListener(R.id.tvTCShare);
    }

}
