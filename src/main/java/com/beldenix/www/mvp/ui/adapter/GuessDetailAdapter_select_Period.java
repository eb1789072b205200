/*
 * Binds each period entry from a GuessDetailBean list to an item_select_detail_peroid row, showing
 * its name coloured by the entry's own selected flag. To move the highlight, the caller updates
 * the flags and refreshes the adapter.
 */
package com.beldenix.www.mvp.ui.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenix.www.R;
import com.beldenix.www.mvp.model.bean.GuessDetailBean;

//选择期数
public class GuessDetailAdapter_select_Period extends BaseQuickAdapter<GuessDetailBean.PeriodListBean, BaseViewHolder> {
    public GuessDetailAdapter_select_Period() {
        super(R.layout.item_select_detail_peroid);
    }

    @Override
    protected void convert(BaseViewHolder helper, GuessDetailBean.PeriodListBean item) {
        TextView name = (TextView) helper.getView(R.id.name);
        // Both branches set a colour because a recycled row otherwise keeps the previous item's
        // colour.
        if (item.isSelected()) {
            name.setTextColor(Color.parseColor("#F62733"));
        } else {
            name.setTextColor(Color.parseColor("#333333"));
        }
        name.setText(item.getName());
    }
}
