/*
 * Shows vote results in a dialog, one row per entry with the animal name and the vote count plus a
 * fixed suffix. The entry's selected flag switches the row between the blue and grey item shapes,
 * with matching text colours for name and count.
 */
package com.beldenix.www.mvp.ui.adapter;

import android.graphics.Color;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenix.www.R;
import com.beldenix.www.mvp.model.bean.GuessDetailBean;

import java.util.List;

public class GuessDialogVoteAdapter extends BaseQuickAdapter<GuessDetailBean.VoteResultBean.ListBean, BaseViewHolder> {

    public GuessDialogVoteAdapter( List<GuessDetailBean.VoteResultBean.ListBean> list) {
        super(R.layout.item_dialog_vote,list);

    }
    @Override
    protected void convert(BaseViewHolder helper, GuessDetailBean.VoteResultBean.ListBean item) {
        TextView name = (TextView) helper.getView(R.id.name);
        TextView num = (TextView) helper.getView(R.id.num);
        FrameLayout ff = (FrameLayout) helper.getView(R.id.ff);
        name.setText(item.getAnimalName());
        // Concatenation turns the count into text before the suffix is added, so a count of 12
        // shows as 12 followed by the suffix.
        num.setText(item.getVoteCount()+"票");
        // Each branch sets the background and both text colours, so a recycled row never keeps the
        // other state's look.
        if(item.isSelected()){
            ff.setBackgroundResource(R.drawable.shape_vote_item_blue);
            name.setTextColor(Color.parseColor("#FFFFFF"));
            num.setTextColor(Color.parseColor("#FFFFFF"));
        }else {
            ff.setBackgroundResource(R.drawable.shape_vote_item_grey);
            name.setTextColor(Color.parseColor("#434343"));
            num.setTextColor(Color.parseColor("#7e7e7e"));
        }
    }

}
