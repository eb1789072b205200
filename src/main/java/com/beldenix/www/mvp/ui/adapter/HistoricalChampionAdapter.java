/*
 * Renders a ranking of users' guessing records. Each row loads the user's avatar with Glide and
 * fills in the nickname, loss, win and total counts, win rate and longest streak. Rows are striped
 * by position, and a type badge is labelled from the record's numeric type. Everything shown comes
 * from the ArticleMarketRankBean passed to convert; the adapter itself keeps only the int given at
 * construction.
 */
package com.beldenix.www.mvp.ui.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenix.www.R;
import com.beldenix.www.mvp.model.bean.ArticleMarketRankBean;

public class HistoricalChampionAdapter extends BaseQuickAdapter<ArticleMarketRankBean, BaseViewHolder> {
    int recordType;

    public HistoricalChampionAdapter(int r) {
        super(R.layout.item_historical_champion);
        recordType = r;
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleMarketRankBean item) {
        RelativeLayout historicalLayouot = helper.getView(R.id.historicalLayouot);
        TextView tvTypeIcon = (TextView) helper.getView(R.id.tvTypeIcon);
        ImageView iv_user_img = (ImageView) helper.getView(R.id.iv_user_img);
        TextView tv_user_nick_name = (TextView) helper.getView(R.id.tv_user_nick_name);
        TextView tvLoseCount = (TextView) helper.getView(R.id.tvLoseCount);
        TextView tvWinCount = (TextView) helper.getView(R.id.tvWinCount);
        TextView tvTotalCount = (TextView) helper.getView(R.id.tvTotalCount);
        TextView tvWinRate = (TextView) helper.getView(R.id.tvWinRate);
        TextView tvMaxLotteryConsecutiveCount = (TextView) helper.getView(R.id.tvMaxLotteryConsecutiveCount);
        // Glide center-crops the avatar and then rounds its corners with a 90 pixel radius.
        // ic_header shows while loading, and ic_user_normal replaces it if the load fails.
        Glide.with(mContext)
                .load(item.getImageUrl())
                .apply(new RequestOptions().
                        transforms(new CenterCrop(), new RoundedCorners(90)).
                        error(R.mipmap.ic_user_normal).
                        placeholder(R.mipmap.ic_header)).into(iv_user_img);
        // Concatenating with an empty string makes a null nickname appear as the word null.
        tv_user_nick_name.setText("" + item.getNickname());
        // Concatenation converts each figure to text, whereas setText with a bare int would look
        // up a string resource instead.
        tvLoseCount.setText(item.getLoseCount() + "");
        tvWinCount.setText(item.getWinCount() + "");
        tvTotalCount.setText("总:" + item.getTotalCount());
        // The rate is shown as received with a percent sign appended, so 62.5 becomes 62.5%.
        tvWinRate.setText(item.getWinRate() + "%");
        tvMaxLotteryConsecutiveCount.setText("最大连胜:" + item.getMaxLotteryConsecutiveCount());
        // Odd positions get the bg colour and even ones white, so position 0 is white, 1 is bg and
        // 2 is white. A holder without a position reports -1, and -1 % 2 is -1, which takes the bg
        // branch.
        if (helper.getAdapterPosition() % 2 != 0) {
            historicalLayouot.setBackgroundColor(mContext.getResources().getColor(R.color.bg));
        } else {
            historicalLayouot.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }
        // Codes 1 to 12 each pick a fixed label and background. Codes 8, 10, 11 and 12 use the
        // lsgjb_sts image instead of the bac_solid_48a8ff_corner_3 shape, and codes 1 and 8 share
        // the same label text.
        switch (item.getType()) {
            case 1:
                tvTypeIcon.setText("特肖");
                tvTypeIcon.setBackgroundResource(R.drawable.bac_solid_48a8ff_corner_3);
                break;
            case 2:
                tvTypeIcon.setText("特码");
                tvTypeIcon.setBackgroundResource(R.drawable.bac_solid_48a8ff_corner_3);
                break;
            case 3:
                tvTypeIcon.setText("单双");
                tvTypeIcon.setBackgroundResource(R.drawable.bac_solid_48a8ff_corner_3);
                break;
            case 4:
                tvTypeIcon.setText("一肖");
                tvTypeIcon.setBackgroundResource(R.drawable.bac_solid_48a8ff_corner_3);
                break;
            case 5:
                tvTypeIcon.setText("大小");
                tvTypeIcon.setBackgroundResource(R.drawable.bac_solid_48a8ff_corner_3);
                break;
            case 6:
                tvTypeIcon.setText("波色");
                tvTypeIcon.setBackgroundResource(R.drawable.bac_solid_48a8ff_corner_3);
                break;
            case 7:
                tvTypeIcon.setText("连肖");
                tvTypeIcon.setBackgroundResource(R.drawable.bac_solid_48a8ff_corner_3);
                break;
            case 8:
                tvTypeIcon.setText("特肖");
                tvTypeIcon.setBackgroundResource(R.mipmap.lsgjb_sts);
                break;
            case 9:
                tvTypeIcon.setText("一尾");
                tvTypeIcon.setBackgroundResource(R.drawable.bac_solid_48a8ff_corner_3);
                break;
            case 10:
                tvTypeIcon.setText("肖");
                tvTypeIcon.setBackgroundResource(R.mipmap.lsgjb_sts);
                break;
            case 11:
                tvTypeIcon.setText("特尾");
                tvTypeIcon.setBackgroundResource(R.mipmap.lsgjb_sts);
                break;
            case 12:
                tvTypeIcon.setText("尾");
                tvTypeIcon.setBackgroundResource(R.mipmap.lsgjb_sts);
                break;
            // Any other code, including 0, still sets both the text and the background, so a
            // recycled badge does not keep an earlier row's label.
            default:
                tvTypeIcon.setText("未知");
                tvTypeIcon.setBackgroundResource(R.drawable.bac_solid_48a8ff_corner_3);
                break;
        }
    }

}
