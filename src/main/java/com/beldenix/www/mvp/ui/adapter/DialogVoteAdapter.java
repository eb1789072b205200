/*
 * Renders vote results in a dialog list, one option per row with its name and its vote count
 * followed by 票. A selected bean gets the blue background drawable and white text. Other beans get
 * the grey drawable with two darker text colors. The data list is given at construction.
 */
package com.beldenix.www.mvp.ui.adapter;

import android.graphics.Color;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenix.www.R;
import com.beldenix.www.mvp.model.bean.DetailBean;

import java.util.List;

public class DialogVoteAdapter extends BaseQuickAdapter<DetailBean.VoteResultBean.ListBean,BaseViewHolder>{

    public DialogVoteAdapter(List<DetailBean.VoteResultBean.ListBean> data) {
        super(R.layout.item_dialog_vote, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DetailBean.VoteResultBean.ListBean item) {
        TextView name = (TextView) helper.getView(R.id.name);
        TextView num = (TextView) helper.getView(R.id.num);
        FrameLayout ff = (FrameLayout) helper.getView(R.id.ff);
        name.setText(item.getAnimalName());
        // For example, a vote count of 12 shows as "12票".
        num.setText(item.getVoteCount()+"票");
        // Both branches set the background and both text colors, so a recycled row never keeps
        // another item's highlight.
        if(item.isSelected()){
            ff.setBackgroundResource(R.drawable.shape_vote_item_blue);
            name.setTextColor(Color.parseColor("#FFFFFF"));
            num.setTextColor(Color.parseColor("#FFFFFF"));
        }else{
            ff.setBackgroundResource(R.drawable.shape_vote_item_grey);
            name.setTextColor(Color.parseColor("#434343"));
            num.setTextColor(Color.parseColor("#7e7e7e"));
        }
    }
}
