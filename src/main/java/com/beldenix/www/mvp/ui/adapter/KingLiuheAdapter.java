/*
 * Renders a ranking of ArticleMarketRankBean entries in item_king_liuhe rows. Each row shows a
 * rank marker, a rounded avatar, the nickname, lose, win and total counts, the win rate and the
 * longest win streak. Rank is taken from the row's layout position, so the list must already be
 * sorted in rank order.
 */
package com.beldenix.www.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenix.www.R;
import com.beldenix.www.mvp.model.bean.ArticleMarketRankBean;

public class KingLiuheAdapter extends BaseQuickAdapter<ArticleMarketRankBean, BaseViewHolder> {
    int recordType;

    /**
     * The type argument is kept in recordType; the layout is always item_king_liuhe.
     */
    public KingLiuheAdapter(int type) {
        super(R.layout.item_king_liuhe);
        recordType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleMarketRankBean item) {

        ImageView iv_level = helper.getView(R.id.iv_level);

        ImageView iv_user_img = helper.getView(R.id.iv_user_img);
        TextView tv_level = helper.getView(R.id.tv_level);
        TextView tv_user_nick_name = helper.getView(R.id.tv_user_nick_name);
        TextView tvLoseCount = helper.getView(R.id.tvLoseCount);
        TextView tvWinCount = helper.getView(R.id.tvWinCount);
        TextView tvTotalCount = helper.getView(R.id.tvTotalCount);
        TextView tvWinRate = helper.getView(R.id.tvWinRate);
        TextView tvMaxLotteryConsecutiveCount = helper.getView(R.id.tvMaxLotteryConsecutiveCount);

        // getLayoutPosition counts every row in the RecyclerView, so it equals the item's rank
        // only when no other rows come before the items. Positions 0 to 2 load a medal image into
        // iv_level and clear tv_level. Later positions show position + 1 as text, so position 3
        // shows "4", and clear the image with resource 0. Each branch writes both views because
        // rows are recycled between top and lower ranks.
        int position = helper.getLayoutPosition();
        if (position == 0) {
            Glide.with(mContext)
                    .load(R.mipmap.ic_pm_01)
                    .into(iv_level);
            tv_level.setText("");
            iv_level.setVisibility(View.VISIBLE);

        } else if (position == 1) {
            Glide.with(mContext)
                    .load(R.mipmap.ic_pm_02)
                    .into(iv_level);
            tv_level.setText("");
            iv_level.setVisibility(View.VISIBLE);
        } else if (position == 2) {
            Glide.with(mContext)
                    .load(R.mipmap.ic_pm_03)
                    .into(iv_level);
            tv_level.setText("");
            iv_level.setVisibility(View.VISIBLE);
        } else {
            tv_level.setText((position+1) + "");
            iv_level.setImageResource(0);
            tv_level.setVisibility(View.VISIBLE);
        }

        // RoundedCorners(90) rounds with a 90 pixel radius after the center crop. ic_user_normal
        // is the image on failure and ic_header the loading placeholder.
        Glide.with(mContext)
                .load(item.getImageUrl())
                .apply(new RequestOptions()
                        .transforms(new CenterCrop(), new RoundedCorners(90))
                        .error(R.mipmap.ic_user_normal)
                        .placeholder(R.mipmap.ic_header))
                .into(iv_user_img);

        // Appending an empty string turns each value into text, so the CharSequence overload of
        // setText is used rather than the int resource-id one. A null nickname shows as "null".
        tv_user_nick_name.setText(item.getNickname() + "");
        tvLoseCount.setText(item.getLoseCount() + "");
        tvWinCount.setText(item.getWinCount() + "");
        tvTotalCount.setText("总:"+item.getTotalCount());
        // The win rate gets a percent sign, so a value of 62.5 shows "62.5%". Total and streak get
        // fixed prefixes for total and maximum win streak.
        tvWinRate.setText(item.getWinRate() + "%");
        tvMaxLotteryConsecutiveCount.setText("最大连胜:"+item.getMaxLotteryConsecutiveCount());


    }


}
