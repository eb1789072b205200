/*
 * Binds each balance-fund record with type name, time, amount, and resulting balance.
 */
package com.beldenix.www.mvp.ui.adapter;

import com.beldenix.www.R;
import com.beldenix.www.mvp.model.bean.DepositDetailBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 余额宝资金明细
 */
public class YuEBaoFundingDetailsAdapter extends BaseQuickAdapter<DepositDetailBean, BaseViewHolder> {

    public YuEBaoFundingDetailsAdapter() {
        super(R.layout.item_yu_ebao_funding_details);
    }

    @Override
    protected void convert(BaseViewHolder helper, DepositDetailBean item) {
        helper.setText(R.id.name, item.getTypeName());
        helper.setText(R.id.time, item.getCreateTime());
        // Passed straight to setText, unlike the balance, which gets a "余额 " prefix.
        helper.setText(R.id.amount, item.getAmount());
        helper.setText(R.id.balance, "余额 " + item.getBalance());
    }
}
