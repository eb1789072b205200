/*
 * Binds promotion record rows in one of two layouts, chosen once at construction from type. Type 0
 * shows time, status name and an amount coloured by status; every other type shows only the amount
 * and the date.
 */
package com.beldenix.www.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenix.www.R;
import com.beldenix.www.mvp.model.bean.PromotionalRecordsBean;

public class PromotionalRecordsAdapter extends BaseQuickAdapter<PromotionalRecordsBean.BetHistoryVOListBean, BaseViewHolder> {
    int type;

    public PromotionalRecordsAdapter(int type) {
        // Any non-zero type selects the second layout, not just 1, and convert follows the same
        // 0-versus-other split.
        super(type == 0 ? R.layout.item_promotional_records_zyj : R.layout.item_promotional_records_tzje);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, PromotionalRecordsBean.BetHistoryVOListBean item) {
        helper.setText(R.id.tvMoney, item.getAmount());

        if (type == 0) {
            helper.setText(R.id.tvTime, item.getCreateTime());
            helper.setText(R.id.tvStatus, item.getStatusName());
            // Status colour 3 gets the highlight colour and every other value gets grey, so the
            // amount colour is always reset on recycled rows.
            if (item.getStatusColor() == 3) {
                helper.setTextColor(R.id.tvMoney, mContext.getResources().getColor(R.color.color_ff5400));
            } else {
                helper.setTextColor(R.id.tvMoney, mContext.getResources().getColor(R.color.color_ababab));
            }
        } else {
            helper.setText(R.id.tvTime, item.getDate());
        }

    }
}
