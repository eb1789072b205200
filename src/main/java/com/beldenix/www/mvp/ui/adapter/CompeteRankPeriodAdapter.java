/*
 * Shows a list of period names, one per row, in one of two fixed colors chosen by the bean's
 * selected flag. Selection is stored on the beans, so moving it means updating the flags and
 * rebinding the affected rows.
 */
package com.beldenix.www.mvp.ui.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenix.www.R;
import com.beldenix.www.mvp.model.bean.forum.CompeteRankNumberBean;

public class CompeteRankPeriodAdapter extends BaseQuickAdapter<CompeteRankNumberBean.ListBean, BaseViewHolder> {

    public CompeteRankPeriodAdapter() {
        super(R.layout.item_liuhe_gallery_detail_peroid);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompeteRankNumberBean.ListBean itemData) {
        TextView tvPeriod = (TextView) helper.getView(R.id.name);
        // Both branches set a color, because a recycled holder would otherwise keep the color of
        // the item it showed before.
        if (itemData.isSelected()) {
            tvPeriod.setTextColor(Color.parseColor("#F62733"));
        } else {
            tvPeriod.setTextColor(Color.parseColor("#434343"));
        }
        tvPeriod.setText(itemData.getNumberName());
    }



}
