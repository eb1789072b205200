/*
 * Lists year choices as buttons. The selected one gets its own background and white text, and the
 * rest get a stroked background and dark text.
 */
package com.beldenix.www.mvp.ui.adapter;

import android.graphics.Color;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenix.www.R;
import com.beldenix.www.mvp.model.bean.GuessDetailBean;

public class GuessDetailAdapter_Year extends BaseQuickAdapter<GuessDetailBean.YearListBean, BaseViewHolder>{

    public GuessDetailAdapter_Year() {
        super(R.layout.item_liuhe_gallery_detail_year);
    }

    @Override
    protected void convert(BaseViewHolder helper, GuessDetailBean.YearListBean item) {
        TextView name =  helper.getView(R.id.name);
        FrameLayout ff =  helper.getView(R.id.ff);
        // The background and text colour are both set on each branch, so reused rows drop the
        // previous item's selected look.
        if(item.isSelected()){
            ff.setBackgroundResource(R.drawable.shape_button_blue_for_liuhedetail);
            name.setTextColor(Color.parseColor("#FFFFFF"));
        }else{
            ff.setBackgroundResource(R.drawable.shape_button_gray_stroke_for_liuhedetail);
            name.setTextColor(Color.parseColor("#434343"));
        }
        name.setText(item.getName());
    }
}
