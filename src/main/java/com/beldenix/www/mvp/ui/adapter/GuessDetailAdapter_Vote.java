/*
 * Shows one vote result per row: the vote count, the animal name, the rate as a percentage, and a
 * progress bar filled from that rate.
 */
package com.beldenix.www.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenix.www.R;
import com.beldenix.www.app.view.CustomProgressbar;
import com.beldenix.www.mvp.model.bean.GuessDetailBean;

public class GuessDetailAdapter_Vote extends BaseQuickAdapter<GuessDetailBean.VoteResultBean.ListBean, BaseViewHolder>{

    public GuessDetailAdapter_Vote() {
        super(R.layout.item_liuhe_gallery_detail_vote);
    }

    @Override
    protected void convert(BaseViewHolder helper, GuessDetailBean.VoteResultBean.ListBean item) {
        TextView count = helper.getView(R.id.count);
        TextView name = helper.getView(R.id.name);
        TextView rate = helper.getView(R.id.rate);
        CustomProgressbar progressBar = helper.getView(R.id.progressBar);

        // The count gets the suffix 票 and the rate gets %. For example, a rate of 42.5 reads
        // 42.5%.
        count.setText(item.getVoteCount()+"票");
        name.setText(item.getAnimalName());
        rate.setText(item.getRate()+"%");
        // The bar receives the same rate as the text, cast to float, so the bar and the percentage
        // label always show the same value.
        progressBar.setProgress((float) item.getRate());
    }
}
