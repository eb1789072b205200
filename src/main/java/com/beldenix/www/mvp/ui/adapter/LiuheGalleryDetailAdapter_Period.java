/*
 * Binds period entries of DetailBean into item_liuhe_gallery_detail_peroid rows, coloring the name
 * differently for the selected period.
 */
package com.beldenix.www.mvp.ui.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenix.www.R;
import com.beldenix.www.mvp.model.bean.DetailBean;

public class LiuheGalleryDetailAdapter_Period extends BaseQuickAdapter<DetailBean.PeriodListBean, BaseViewHolder> {


    public LiuheGalleryDetailAdapter_Period() {
        super(R.layout.item_liuhe_gallery_detail_peroid);
    }

    @Override
    protected void convert(BaseViewHolder helper, DetailBean.PeriodListBean item) {

        TextView name = helper.getView(R.id.name);
        // Both branches set a color, so a recycled row never keeps another row's selected color.
        // Selection is read from the bean, so the caller must update isSelected and rebind to move
        // it.
        if (item.isSelected()){
            name.setTextColor(Color.parseColor("#F62733"));
        }else {
            name.setTextColor(Color.parseColor("#434343"));
        }
        name.setText(item.getName());
    }
}
