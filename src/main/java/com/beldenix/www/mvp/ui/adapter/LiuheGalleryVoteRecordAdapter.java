/*
 * Shows a user's vote record per animal, reusing the item_liuhe_gallery_detail_vote layout for
 * count, name, rate and a platform ProgressBar.
 */
package com.beldenix.www.mvp.ui.adapter;

import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenix.www.R;
import com.beldenix.www.mvp.model.bean.VoteRecordBean;

public class LiuheGalleryVoteRecordAdapter extends BaseQuickAdapter<VoteRecordBean.ListBean, BaseViewHolder> {


    public LiuheGalleryVoteRecordAdapter() {
        super(R.layout.item_liuhe_gallery_detail_vote);
    }

    @Override
    protected void convert(BaseViewHolder helper, VoteRecordBean.ListBean item) {

        TextView count = helper.getView(R.id.count);
        TextView name = helper.getView(R.id.name);
        TextView rate = helper.getView(R.id.rate);

        ProgressBar progressBar = helper.getView(R.id.progressBar);

        count.setText(item.getVoteCount() + "票");
        name.setText(item.getAnimalName());
        rate.setText(item.getRate() + "%");

        // ProgressBar takes an int, so the rate is truncated: 12.9 shows "12.9%" as text but fills
        // only 12. With the default maximum of 100, the rate reads as a percentage.
        progressBar.setProgress((int) item.getRate());


    }
}
