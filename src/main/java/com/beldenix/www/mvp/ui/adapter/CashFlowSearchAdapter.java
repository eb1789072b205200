/*
 * Binds one funding record per row: title, amount, balance after the change, and time, each shown
 * as text.
 */
package com.beldenix.www.mvp.ui.adapter;

import com.beldenix.www.R;
import com.beldenix.www.mvp.model.bean.CashFlowSearchBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 资金明细列表
 */
public class CashFlowSearchAdapter extends BaseQuickAdapter<CashFlowSearchBean.ListBean, BaseViewHolder> {

    public CashFlowSearchAdapter() {
        super(R.layout.item_cash_flow_search);
    }

    @Override
    protected void convert(BaseViewHolder helper, CashFlowSearchBean.ListBean item) {
        // Appending "" also converts numeric fields to text; null fields show as "null".
        helper.setText(R.id.tvTitle, item.getTitle() + "");
        helper.setText(R.id.tvAmount, item.getAmount() + "");
        helper.setText(R.id.tvBalance, item.getBalance() + "");
        helper.setText(R.id.tvTime, item.getCreateTime() + "");
    }
}
