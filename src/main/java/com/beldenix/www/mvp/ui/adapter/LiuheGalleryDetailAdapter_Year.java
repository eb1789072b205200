/*
 * Binds year options of DetailBean into item_liuhe_gallery_detail_year rows as chips styled by
 * each bean's selected flag.
 */
package com.beldenix.www.mvp.ui.adapter;

import android.graphics.Color;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenix.www.R;
import com.beldenix.www.mvp.model.bean.DetailBean;

public class LiuheGalleryDetailAdapter_Year extends BaseQuickAdapter<DetailBean.YearListBean, BaseViewHolder> {


    public LiuheGalleryDetailAdapter_Year() {
        super(R.layout.item_liuhe_gallery_detail_year);
    }

    @Override
    protected void convert(BaseViewHolder helper, DetailBean.YearListBean item) {

        TextView name = helper.getView(R.id.name);
        FrameLayout ff = helper.getView(R.id.ff);
        // Selected years get the filled background with white text, and the others get the gray
        // outline background with dark text. Every bind sets both background and color, so
        // recycled chips always match their current item.
        if (item.isSelected()){
            ff.setBackgroundResource(R.drawable.shape_button_blue_for_liuhedetail);
            name.setTextColor(Color.parseColor("#FFFFFF"));
        }else {
            ff.setBackgroundResource(R.drawable.shape_button_gray_stroke_for_liuhedetail);
            name.setTextColor(Color.parseColor("#434343"));
        }
        name.setText(item.getName());
    }
}
