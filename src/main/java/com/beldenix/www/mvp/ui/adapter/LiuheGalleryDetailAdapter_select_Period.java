/*
 * Binds period entries into item_select_detail_peroid rows, coloring the name by the bean's
 * selected flag. It differs from the period detail adapter only in layout and unselected color.
 */
package com.beldenix.www.mvp.ui.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenix.www.R;
import com.beldenix.www.mvp.model.bean.DetailBean;

public class LiuheGalleryDetailAdapter_select_Period extends BaseQuickAdapter<DetailBean.PeriodListBean, BaseViewHolder> {


    public LiuheGalleryDetailAdapter_select_Period() {
        super(R.layout.item_select_detail_peroid);
    }

    @Override
    protected void convert(BaseViewHolder helper, DetailBean.PeriodListBean item) {

        TextView name = helper.getView(R.id.name);
        // Setting the color in both branches keeps recycled rows from showing an earlier row's
        // selection.
        if (item.isSelected()){
            name.setTextColor(Color.parseColor("#F62733"));
        }else {
            name.setTextColor(Color.parseColor("#333333"));
        }
        name.setText(item.getName());
    }
}
