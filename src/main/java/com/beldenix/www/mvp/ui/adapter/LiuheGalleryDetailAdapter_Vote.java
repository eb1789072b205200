/*
 * Shows vote results per animal in item_liuhe_gallery_detail_vote rows. Each row shows the vote
 * count with a votes suffix, the name, the rate with a percent sign, and a CustomProgressbar
 * filled from that same rate.
 */
package com.beldenix.www.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenix.www.R;
import com.beldenix.www.app.view.CustomProgressbar;
import com.beldenix.www.mvp.model.bean.DetailBean;

public class LiuheGalleryDetailAdapter_Vote extends BaseQuickAdapter<DetailBean.VoteResultBean.ListBean, BaseViewHolder> {


    public LiuheGalleryDetailAdapter_Vote() {
        super(R.layout.item_liuhe_gallery_detail_vote);
    }

    @Override
    protected void convert(BaseViewHolder helper, DetailBean.VoteResultBean.ListBean item) {

        TextView count = helper.getView(R.id.count);
        TextView name = helper.getView(R.id.name);
        TextView rate = helper.getView(R.id.rate);

        CustomProgressbar progressBar = helper.getView(R.id.progressBar);

        count.setText(item.getVoteCount()+"票");
        name.setText(item.getAnimalName());
        rate.setText(item.getRate()+"%");

        // The rate is cast to float and passed on unscaled, so a rate of 12.5 shows "12.5%" and
        // sets progress 12.5 on the custom bar.
        progressBar.setProgress((float) item.getRate());


    }
}
