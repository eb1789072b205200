/*
 * Lists period names, showing the one marked selected in a different text colour from the rest.
 */
package com.beldenix.www.mvp.ui.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenix.www.R;
import com.beldenix.www.mvp.model.bean.GuessDetailBean;

public class GuessDetailAdapter_Period extends BaseQuickAdapter<GuessDetailBean.PeriodListBean, BaseViewHolder> {

    public GuessDetailAdapter_Period() {
        super(R.layout.item_liuhe_gallery_detail_peroid);
    }

    @Override
    protected void convert(BaseViewHolder helper, GuessDetailBean.PeriodListBean item) {
        TextView name =  helper.getView(R.id.name);
        // Both branches set a colour, so a recycled row never keeps the highlight from an earlier
        // item.
        if(item.isSelected()){
            name.setTextColor(Color.parseColor("#F62733"));
        }else{
            name.setTextColor(Color.parseColor("#434343"));
        }

        name.setText(item.getName());
    }
}
